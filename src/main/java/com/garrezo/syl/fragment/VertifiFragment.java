/*
 * Builds the code-login form. onCreateView binds five views, gives each edit text its own text
 * watcher and each clear icon its own click listener, all created with this fragment, then calls
 * the host activity. Three bound fields are public so code outside the package can read them; the
 * two clear icons stay package-private.
 */
package com.garrezo.syl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.LoginActivity;

/**
 * SMS-code login form of LoginActivity: phone number and verification code, each with a clear
 * icon, and the get-code button, which LoginActivity wires in bindSendCodeButton.
 */
public class VertifiFragment extends Fragment {
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.edt_phonenum)
    public EditText edtPhonenum;
    @BindView(R.id.img_passwordclear)
    AppCompatImageView imgPasswordclear;
    @BindView(R.id.txt_getverfication)
    public TextView txtGetverfication;
    @BindView(R.id.edt_verfication)
    public EditText edtVerfication;
    Unbinder unbinder;

    /**
     * Empty public constructor; newInstance creates it and sets an empty argument Bundle.
     */
    public VertifiFragment() {
    }

    public static VertifiFragment newInstance() {
        VertifiFragment fragment = new VertifiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertifi_login, container, false);
        // Binding comes first because the following lines use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        edtPhonenum.addTextChangedListener(new VertifyPhoneTextWatcher(this));
        edtVerfication.addTextChangedListener(new VertifyPasswordTextWatcher(this));
        imgClear.setOnClickListener(new VertifyPhoneClearListener(this));
        imgPasswordclear.setOnClickListener(new VertifyVerificationClearListener(this));
        // The get-code button sends through the activity, which holds the captcha.
        ((LoginActivity) getActivity()).bindSendCodeButton();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
