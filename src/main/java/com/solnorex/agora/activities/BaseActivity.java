package com.solnorex.agora.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solnorex.agora.App;
import com.solnorex.agora.data.DataComponent;

import io.reactivex.disposables.CompositeDisposable;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base class for all the application Activities.
 * <p>
 * The class implements butterknife to not forget to bind the views, and save the activity reference for later use.
 *
 * @see android.support.v7.app.AppCompatActivity
 */
public abstract class BaseActivity extends AppCompatActivity
{
    private Unbinder mBinder;
    private ProgressDialog mProgressDialog;
    protected Context mContext;
    protected Activity mActivity;
    protected Resources mResources;
    protected CompositeDisposable mCompositeDisposable;

    @LayoutRes
    protected abstract int getContentView();

    /**
     * Runs once when the class loads, before any activity inflates a layout, so vector drawables
     * referenced from resources can be used by every subclass.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before onViewReady, because ButterKnife.bind in initData looks
        // the views up in it.
        setContentView(getContentView());
        onViewReady(savedInstanceState);
    }

    @CallSuper
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the context so Calligraphy can apply its fonts to every inflated view; overrides
        // must call super.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Executes when the subclass can initializate its views.
     *
     * @param savedInstanceState {@link android.os.Bundle} saved for state restoration
     */
    @CallSuper
    protected void onViewReady(Bundle savedInstanceState)
    {
        // The order matters: references, binder and disposables first, then extras, then
        // fragments, and injection last. Injected fields are therefore still null inside
        // retrieveExtras and addFragmentToActivity.
        initData();
        // Subclasses receive null when the activity was started without extras.
        retrieveExtras(getIntent() != null ? getIntent().getExtras() : null);
        addFragmentToActivity(savedInstanceState);
        injectComponent(App.getDataComponent());
    }

    /**
     * destroy called on the activity, realise data activity:
     * unbind the views, clear mCompositeDisposable and drop the activity references.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // After this, mContext, mActivity, mResources and mCompositeDisposable are null, so no
        // late callback may use them.
        realiseData();
        removeExtras(getIntent() != null ? getIntent().getExtras() : null);
    }

    /**
     * Override this function to inject class with all needed components.
     */
    protected void injectComponent(DataComponent dataComponent)
    {
    }

    /**
     * Override this function to add functionality to Retrieve the passed parameters to the activity.
     */
    protected void retrieveExtras(Bundle savedInstanceState)
    {
    }

    /**
     * Override this function to remove the extras passed to the activity.
     */
    protected void removeExtras(Bundle savedInstanceState)
    {
    }

    protected void addFragmentToActivity(Bundle savedInstanceState)
    {
    }

    /**
     * Used to save the activity's reference in global var and init the mCompositeDisposable and ButterKnife binder.
     */
    private void initData()
    {
        //set the global var with the activity reference.
        this.mActivity = this;
        this.mContext = this;
        this.mResources = getResources();
        this.mBinder = ButterKnife.bind(this);
        this.mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * realise data activity:
     * unbind the views, clear mCompositeDisposable and drop the activity references.
     */
    private void realiseData()
    {
        if (mBinder != null)
        {
            mBinder.unbind();
            mBinder = null;
        }
        if (mCompositeDisposable != null)
        {
            // clear() disposes every pending subscription, and the container is then dropped as
            // well.
            this.mCompositeDisposable.clear();
            this.mCompositeDisposable = null;
        }
        this.mActivity = null;
        this.mContext = null;
        this.mResources = null;
    }

    /**
     * Method to show a dialog.
     */
    public void showDialog(String pMessage)
    {
        // One dialog per activity is created on first use and reused; later calls only change the
        // message.
        if (mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.setMessage(pMessage);
        mProgressDialog.show();
    }

    /**
     * Method to hide dialog if visible.
     */
    public void hideDialog()
    {
        // Does nothing when no dialog was ever shown or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
        }
    }
}
