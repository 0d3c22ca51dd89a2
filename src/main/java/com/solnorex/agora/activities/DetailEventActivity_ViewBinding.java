package com.solnorex.agora.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorex.agora.R;

public class DetailEventActivity_ViewBinding<T extends DetailEventActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the booking button's listener.
   */
  private View view2131558589;

  /**
   * Kept only so that unbind can remove the trailer button's listener.
   */
  private View view2131558569;

  @UiThread
  public DetailEventActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType requires the id to exist in source with the given type, and the
    // quoted field name goes into its error message.
    target.eventImg = Utils.findRequiredViewAsType(source, R.id.detail_img_event, "field 'eventImg'", ImageView.class);
    target.eventDescriptionTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_description_event, "field 'eventDescriptionTxv'", TextView.class);
    target.eventEspaceTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_espace_value, "field 'eventEspaceTxv'", TextView.class);
    target.eventTimeTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_time_value, "field 'eventTimeTxv'", TextView.class);
    target.eventActorsTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_actors_value, "field 'eventActorsTxv'", TextView.class);
    target.eventRealisateurTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_realisateur_value, "field 'eventRealisateurTxv'", TextView.class);
    target.trailerImg = Utils.findRequiredViewAsType(source, R.id.detail_img_trailer, "field 'trailerImg'", ImageView.class);
    target.trailerArrowImg = Utils.findRequiredViewAsType(source, R.id.detail_img_trailer_arrow, "field 'trailerArrowImg'", ImageView.class);
    target.trailerTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_trailer, "field 'trailerTxv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_detail_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mShowDateRecyv = Utils.findRequiredViewAsType(source, R.id.showdate_recyv, "field 'mShowDateRecyv'", RecyclerView.class);
    target.eventActorsLabel = Utils.findRequiredViewAsType(source, R.id.detail_txv_actors_label, "field 'eventActorsLabel'", TextView.class);
    target.eventRealisateurLabel = Utils.findRequiredViewAsType(source, R.id.detail_txv_realisateur_label, "field 'eventRealisateurLabel'", TextView.class);
    target.eventSynopsisLabel = Utils.findRequiredViewAsType(source, R.id.detail_txv_synopsis, "field 'eventSynopsisLabel'", TextView.class);
    target.versionFilmLabel = Utils.findRequiredViewAsType(source, R.id.detail_film_version, "field 'versionFilmLabel'", TextView.class);
    target.versionFilmTxv = Utils.findRequiredViewAsType(source, R.id.detail_txv_version_film_value, "field 'versionFilmTxv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_booking_btn, "method 'onClickBooking'");
    view2131558589 = view;
    // The debouncing listener forwards through doClick and drops taps that arrive in quick
    // succession, so a double tap opens the browser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_trailer_btn, "method 'onClickTrailer'");
    view2131558569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrailer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eventImg = null;
    target.eventDescriptionTxv = null;
    target.eventEspaceTxv = null;
    target.eventTimeTxv = null;
    target.eventActorsTxv = null;
    target.eventRealisateurTxv = null;
    target.trailerImg = null;
    target.trailerArrowImg = null;
    target.trailerTxv = null;
    target.mToolbar = null;
    target.mShowDateRecyv = null;
    target.eventActorsLabel = null;
    target.eventRealisateurLabel = null;
    target.eventSynopsisLabel = null;
    target.versionFilmLabel = null;
    target.versionFilmTxv = null;

    // Each listener captures target, so removing the listeners stops the views from holding the
    // activity after unbind.
    view2131558589.setOnClickListener(null);
    view2131558589 = null;
    view2131558569.setOnClickListener(null);
    view2131558569 = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
