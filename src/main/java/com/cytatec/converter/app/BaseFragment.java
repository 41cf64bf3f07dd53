/*
 * Fragment counterpart of BaseActivity. It inflates the subclass's layout, binds ButterKnife views
 * to it, then runs initData and initViews. Ads are resumed when the view is created and paused
 * when it is destroyed.
 */
package com.cytatec.converter.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytatec.helper.GoogleAds;

public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected GoogleAds ads;

    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initData(savedInstanceState);
        initViews(savedInstanceState);
        if (ads != null)
            ads.resume();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views along with the root view; this step relies on
        // onCreateView having set unbinder first.
        unbinder.unbind();
        unbinder = null;
        rootView = null;
        if (ads != null)
            ads.pause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);


}
