/*
 * Template for fragment screens. onCreateView inflates the subclass layout and binds its
 * ButterKnife views. It then calls initViews before setupListeners, so listeners see initialised
 * views, and tells googleAds the view exists. onDestroyView undoes this: it unbinds the views,
 * drops rootView and notifies googleAds.
 */
package com.cytatec.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytatec.helper.GoogleAds;

public abstract class BaseFragment extends Fragment
{
    protected View rootView;
    private Unbinder unbinder;
    protected GoogleAds googleAds;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(getLayoutResId(), container, false);

        unbinder = ButterKnife.bind(this, rootView);

        initViews(savedInstanceState);
        setupListeners(savedInstanceState);

        // googleAds stays null unless a subclass assigns it, so the ad hooks are optional.
        if(googleAds != null)
            googleAds.onViewCreated();

        return rootView;
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void setupListeners(Bundle savedInstanceState);

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Relies on onCreateView having set unbinder; it is then nulled so the destroyed view is
        // not held.
        unbinder.unbind();
        unbinder = null;

        rootView = null;

        if(googleAds != null)
            googleAds.onViewDestroyed();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }
}
