package com.solnorex.agora.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorex.agora.R;
import com.solnorex.agora.data.DataComponent;
import com.solnorex.agora.utils.NavigationUtils;

import java.util.Calendar;

public class AboutActivity extends BaseActivity
{
    private ActionBar mActionBar;

    @BindView(R.id.activity_about_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.about_txv_more_information)
    TextView mMoreInfoTxv;
    @BindView(R.id.about_txv_poweredby)
    TextView mPoweredByTxv;
    @BindView(R.id.about_txv_lagora_version)
    TextView mVersionTxv;
    @BindView(R.id.about_txv_lagora_promotion)
    TextView mPromotionTxv;
    @BindView(R.id.about_txv_lagora_description)
    TextView mDescriptionTxv;

    @BindView(R.id.about_img_email)
    ImageView mEmailImg;
    @BindView(R.id.about_img_fb)
    ImageView mFbImg;
    @BindView(R.id.about_img_instagram)
    ImageView mInstagramImg;
    @BindView(R.id.about_img_call)
    ImageView mCallImg;
    @BindView(R.id.about_img_tweeter)
    ImageView mTweeterImg;

    @Override
    protected void injectComponent(DataComponent dataComponent)
    {
        super.injectComponent(dataComponent);
        dataComponent.inject(this);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.activity_about;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState)
    {
        super.onViewReady(savedInstanceState);
        setViews();
    }

    public void setViews()
    {
        initToolbar();

        // The version is a literal here, not read from the package data, so it changes only when
        // this line is edited.
        mVersionTxv.setText(
                getString(R.string.about_lagora_version, "1.1.0"));
        // The year comes from the device clock, in its default time zone, when the screen is
        // created, and fills the placeholder in about_lagora_poweredby.
        mPoweredByTxv.setText(
                getString(R.string.about_lagora_poweredby, Calendar.getInstance().get(Calendar.YEAR)));
    }

    private void initToolbar()
    {
        if (mToolbar != null)
        {
            setSupportActionBar(mToolbar);

            mActionBar = getSupportActionBar();
            if (mActionBar != null)
            {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
                // Null clears the action bar's own title so that only the TextView inside the
                // toolbar layout shows text, and that TextView is given about_lagora_titleBar
                // below.
                mActionBar.setTitle(null);

                TextView mTitleTxv = mToolbar.findViewById(R.id.toolbar_txv_title);
                mTitleTxv.setText(R.string.about_lagora_titleBar);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow acts as the back button and closes this screen; the item is still passed on
        // to super afterwards.
        if (item != null && item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves all six ids, and an id without a matching case does nothing, so a new
     * icon needs both an entry here and a case below.
     */
    @OnClick({R.id.about_img_instagram, R.id.about_img_call, R.id.about_img_email, R.id.about_img_fb,
            R.id.about_img_tweeter, R.id.about_activity_btn_map})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.about_img_call:
                // mContext is this activity itself, assigned in BaseActivity.initData during
                // super.onViewReady.
                NavigationUtils.openCallIntent(mContext, "70000000");
                break;

            case R.id.about_img_fb:
                NavigationUtils.openWebBrowser(mContext, "https://www.facebook.com/sampleaccount/");
                break;

            case R.id.about_activity_btn_map:
                NavigationUtils.openMapIntent(mContext, "http://maps.google.com/maps?daddr=0.0,0.0");
                break;

            case R.id.about_img_email:
                NavigationUtils.openMailActivity(mContext, "contact@mail.example", "", "", getString(R.string.about_lagora_contactus));
                break;

            case R.id.about_img_instagram:
                NavigationUtils.openWebBrowser(mContext, "https://www.instagram.com/sampleaccount/");
                break;

            case R.id.about_img_tweeter:
                NavigationUtils.openWebBrowser(mContext, "https://twitter.com/sampleaccount");
                break;
        }
    }
}
