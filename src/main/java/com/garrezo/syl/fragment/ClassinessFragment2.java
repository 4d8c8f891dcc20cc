/*
 * Shows a goods detail page in a WebView for the item whose id the host activity holds. When the
 * view is created, it binds the layout and configures the WebView. If the network is available, it
 * then sends a GET for the goods details with the stored token and passes the reply to
 * DetailWebCallback, which receives this fragment; otherwise it shows a toast. The binder obtained
 * during view creation is released in onDestroyView.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.LocalWebViewClient;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ClassinessFragment2 extends Fragment {


    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;


    /**
     * Supplies an empty argument Bundle, so onCreate finds arguments but reads null for both
     * "param1" and "param2".
     */
    public static ClassinessFragment2 newInstance() {
        ClassinessFragment2 fragment = new ClassinessFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_classiness_fragment2, container, false);
        // Must run before any use of webView, which stays null until this call fills it.
        unbinder = ButterKnife.bind(this, view);


        //开启支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new LocalWebViewClient(webView));
        webView.setVerticalScrollBarEnabled(false);

        // The host must be a CommondityDetailActivity; any other activity makes this cast throw
        // ClassCastException.
        String goodID= ((CommondityDetailActivity)getActivity()).goodId;
        // Falls back to an empty token when none is stored, and the request is still sent with it.
        String token= SpUtils.getValue("token","");

        Map<String,String> params=new HashMap<>();
        params.put("token",token);
        params.put("good_id",goodID);
        boolean result = HttpUtils.isNetworkAvailable(getContext());
        if (result) {
            HttpUtils.sendRequest("/syl/v1/syl_goods_details", getContext(), "GET", params, new DetailWebCallback(ClassinessFragment2.this));
        } else {
            ToastUtils.showToast(getContext(), "网络不可用");
        }

        return view;
    }


    @Override
    public void onPause() {
        // Reloads the current page whenever the fragment pauses, before the superclass pause runs.
        webView.reload();
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinder is only assigned in onCreateView, so this depends
        // on that call having run.
        unbinder.unbind();
    }
}
