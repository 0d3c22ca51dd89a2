/*
 * Finds the four views EventsFragment marks with BindView in the inflated layout and stores them
 * in its fields, then clears those fields on unbind. BaseFragment keeps the returned Unbinder and
 * calls unbind when the fragment is destroyed.
 */
package com.solnorex.agora.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnorex.agora.R;

public class EventsFragment_ViewBinding<T extends EventsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EventsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type.
    target.mADBMessageTxv = Utils.findRequiredViewAsType(source, R.id.events_frag_txt_adb_msg, "field 'mADBMessageTxv'", TextView.class);
    target.mADBImg = Utils.findRequiredViewAsType(source, R.id.events_frag_img_adb, "field 'mADBImg'", ImageView.class);
    target.mRcvEvents = Utils.findRequiredViewAsType(source, R.id.eventsfragment_rcv, "field 'mRcvEvents'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so it must run once per binding; BaseFragment nulls its reference
    // after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mADBMessageTxv = null;
    target.mADBImg = null;
    target.mRcvEvents = null;
    target.mRefreshLayout = null;

    // Dropping the target marks the binding as cleared and releases the fragment reference.
    this.target = null;
  }
}
