package com.garrezo.syl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;

/**
 * Password login form of LoginActivity: phone number and password, each with a clear icon, and an
 * eye icon that shows or masks the password. LoginActivity reads the two fields when logging in.
 */
public class PasswordFragment extends Fragment {
    @BindView(R.id.edt_phonenum)
    public EditText edtPhonenum;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.img_passwordclear)
    AppCompatImageView imgPasswordclear;
    @BindView(R.id.img_eye)
    AppCompatImageView imgEye;
    Unbinder unbinder;
    /**
     * 0 masks the password and 1 shows it; PasswordVisibilityListener flips it.
     */
    int passwordEyeState = 0;

    public PasswordFragment() {
    }

    public static PasswordFragment newInstance() {
        PasswordFragment fragment = new PasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        edtPhonenum.addTextChangedListener(new PasswordPhoneTextWatcher(this));
        edtPassword.addTextChangedListener(new PasswordTextWatcher(this));
        imgClear.setOnClickListener(new ClearPhoneClickListener22(this));
        imgPasswordclear.setOnClickListener(new ClearPasswordClickListener(this));
        imgEye.setOnClickListener(new PasswordVisibilityListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
