/*
 * Connects the about screen's layout to AboutActivity. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also routes clicks on five images and the map
 * button to the activity's one onClick, which receives the clicked view. unbind must run once,
 * when the views are no longer needed; it clears both the fields and the listeners.
 */
package com.solnorex.agora.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorex.agora.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These six fields keep the clicked views only so unbind can remove their listeners. The last
   * one also holds the map button, which fills no field of the activity.
   */
  private View view2131558530;

  private View view2131558531;

  private View view2131558532;

  private View view2131558533;

  private View view2131558534;

  private View view2131558535;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when source has no view with that id or the view has another type. The
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_about_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMoreInfoTxv = Utils.findRequiredViewAsType(source, R.id.about_txv_more_information, "field 'mMoreInfoTxv'", TextView.class);
    target.mPoweredByTxv = Utils.findRequiredViewAsType(source, R.id.about_txv_poweredby, "field 'mPoweredByTxv'", TextView.class);
    target.mVersionTxv = Utils.findRequiredViewAsType(source, R.id.about_txv_lagora_version, "field 'mVersionTxv'", TextView.class);
    target.mPromotionTxv = Utils.findRequiredViewAsType(source, R.id.about_txv_lagora_promotion, "field 'mPromotionTxv'", TextView.class);
    target.mDescriptionTxv = Utils.findRequiredViewAsType(source, R.id.about_txv_lagora_description, "field 'mDescriptionTxv'", TextView.class);
    // The lookup and the cast are split because the same view both fills a field and gets a
    // listener. The description names both, so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.about_img_email, "field 'mEmailImg' and method 'onClick'");
    target.mEmailImg = Utils.castView(view, R.id.about_img_email, "field 'mEmailImg'", ImageView.class);
    view2131558530 = view;
    // The debounced listener drops a quick repeat tap instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_img_fb, "field 'mFbImg' and method 'onClick'");
    target.mFbImg = Utils.castView(view, R.id.about_img_fb, "field 'mFbImg'", ImageView.class);
    view2131558531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_img_instagram, "field 'mInstagramImg' and method 'onClick'");
    target.mInstagramImg = Utils.castView(view, R.id.about_img_instagram, "field 'mInstagramImg'", ImageView.class);
    view2131558532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_img_call, "field 'mCallImg' and method 'onClick'");
    target.mCallImg = Utils.castView(view, R.id.about_img_call, "field 'mCallImg'", ImageView.class);
    view2131558533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_img_tweeter, "field 'mTweeterImg' and method 'onClick'");
    target.mTweeterImg = Utils.castView(view, R.id.about_img_tweeter, "field 'mTweeterImg'", ImageView.class);
    view2131558534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map button only gets a listener, so view2131558535 is its one reference.
    view = Utils.findRequiredView(source, R.id.about_activity_btn_map, "method 'onClick'");
    view2131558535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields ends the activity's hold on the views.
    target.mToolbar = null;
    target.mMoreInfoTxv = null;
    target.mPoweredByTxv = null;
    target.mVersionTxv = null;
    target.mPromotionTxv = null;
    target.mDescriptionTxv = null;
    target.mEmailImg = null;
    target.mFbImg = null;
    target.mInstagramImg = null;
    target.mCallImg = null;
    target.mTweeterImg = null;

    // Each anonymous listener captured target, so removing it drops the view's path back to the
    // activity.
    view2131558530.setOnClickListener(null);
    view2131558530 = null;
    view2131558531.setOnClickListener(null);
    view2131558531 = null;
    view2131558532.setOnClickListener(null);
    view2131558532 = null;
    view2131558533.setOnClickListener(null);
    view2131558533 = null;
    view2131558534.setOnClickListener(null);
    view2131558534 = null;
    view2131558535.setOnClickListener(null);
    view2131558535 = null;

    this.target = null;
  }
}
