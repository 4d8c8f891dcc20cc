/*
 * newInstance stores the URL in the fragment's arguments under "url", and onCreateView reads it
 * back from there, so a fragment rebuilt from its arguments shows the same image. The view is
 * built in code, with no layout file.
 */
package com.garrezo.syl.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of the image pagers: the image at a URL or local path, fitted to the screen.
 */
public class ImageDetailFragment extends Fragment {

    public static ImageDetailFragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide.with(this) ties the load to this fragment's lifecycle. Arguments exist only when
        // the fragment was made through newInstance.
        Glide.with(this).load(getArguments().getString("url")).into(imageView);
        return imageView;
    }
}
