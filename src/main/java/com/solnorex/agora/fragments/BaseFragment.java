/*
 * Base for fragments that inflates a layout, binds its views and runs setup in a fixed order.
 * Subclasses supply the layout and may override three hooks. onViewReady sets the shared fields,
 * reads the arguments, then injects dependencies. onDestroy releases bindings and subscriptions
 * and passes the arguments to removeExtras.
 */
package com.solnorex.agora.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solnorex.agora.App;
import com.solnorex.agora.activities.BaseActivity;
import com.solnorex.agora.data.DataComponent;

import io.reactivex.disposables.CompositeDisposable;

abstract public class BaseFragment extends Fragment {

    protected BaseActivity mActivity;
    protected Context mContext;
    private Unbinder mBinder;
    protected CompositeDisposable mCompositeDisposable;
    private ProgressDialog mProgressDialog;
    protected Resources mResources;

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getContentView(), container, false);
        // The Unbinder is kept so realiseData can null the bound view fields later.
        mBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onViewReady(savedInstanceState);
    }

    @CallSuper
    protected void onViewReady(final Bundle savedInstanceState) {
        // Fields are set before arguments are read, and injection comes last. Overrides of
        // retrieveExtras therefore cannot use injected members yet.
        initData();
        retrieveExtras(getArguments());
        injectComponent(App.getDataComponent());
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy, so bindings and subscriptions last until the fragment itself is
        // destroyed, not just its view.
        realiseData();
        removeExtras(getArguments());
    }

    @LayoutRes
    protected abstract int getContentView();

    protected void injectComponent(final DataComponent dataComponent) {
    }

    protected void retrieveExtras(final Bundle bundle) {
    }

    protected void removeExtras(final Bundle bundle) {
    }


    private void initData() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        mContext = mActivity;
        mCompositeDisposable = new CompositeDisposable();
        mResources = getResources();
    }

    private void realiseData() {
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        if (mCompositeDisposable != null) {
            // clear disposes every subscription added by subclasses, so their callbacks stop
            // touching views.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        mActivity = null;
        mContext = null;
        mResources = null;
    }
}
