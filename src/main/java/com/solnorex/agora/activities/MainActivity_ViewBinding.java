/*
 * Butter Knife binding that looks up MainActivity's seven bound views by id in a source view when
 * constructed and sets them all to null on unbind. findRequiredViewAsType checks both presence and
 * class. A layout that lacks one of these ids, or uses another view class for it, fails when the
 * binding is created rather than at first use.
 */
package com.solnorex.agora.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorex.agora.R;
import com.solnorex.agora.views.CustomTabLayout;
import com.solnorex.agora.views.CustomViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mADBMessageTxv = Utils.findRequiredViewAsType(source, R.id.main_txt_adb_msg, "field 'mADBMessageTxv'", TextView.class);
    target.mADBImg = Utils.findRequiredViewAsType(source, R.id.main_img_adb, "field 'mADBImg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.main_loader, "field 'mLoader'", ProgressBar.class);
    // The separator is bound as a plain View, so only its presence is checked.
    target.mTabBarSeparator = Utils.findRequiredView(source, R.id.main_tab_bar_separator, "field 'mTabBarSeparator'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind can succeed once. target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mADBMessageTxv = null;
    target.mADBImg = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLoader = null;
    target.mTabBarSeparator = null;

    this.target = null;
  }
}
