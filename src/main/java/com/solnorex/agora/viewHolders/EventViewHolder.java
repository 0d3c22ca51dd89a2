/*
 * Holds the views of one event row in a RecyclerView, looked up once by id in the constructor so
 * an adapter can bind data without searching the layout again. The getters expose those views and
 * the setters swap them out, except setEventTitle(String), which writes text into the current
 * title view.
 */
package com.solnorex.agora.viewHolders;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorex.agora.R;

public class EventViewHolder extends RecyclerView.ViewHolder {

    private CardView cardView;
    private TextView eventTitle;
    private TextView eventCategory;
    private TextView eventTime;
    private ImageView eventImg;
    /**
     * No id lookup assigns this field, so it stays null until setViewImg is called.
     */
    private View viewImg;
    private View categoryView;


    public View getCategoryView() {
        return categoryView;
    }

    public View getViewImg() {
        return viewImg;
    }

    public void setViewImg(View viewImg) {
        this.viewImg = viewImg;
    }

    public TextView getEventTime() {
        return eventTime;
    }

    public void setEventTime(TextView eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * The assignments require those ids to be those widget types in the item layout, or a
     * ClassCastException is thrown. An id that is absent leaves its field null.
     */
    public EventViewHolder(View itemView) {
        super(itemView);
        this.cardView = itemView.findViewById(R.id.event_cardview);
        this.eventTitle = itemView.findViewById(R.id.event_title);
        this.eventImg = itemView.findViewById(R.id.event_img_view);
        this.eventCategory = itemView.findViewById(R.id.event_category);
        this.eventTime = itemView.findViewById(R.id.event_time);
        this.categoryView = itemView.findViewById(R.id.category_view);
    }

    public TextView getEventCategory() {
        return eventCategory;
    }

    public void setEventCategory(TextView eventCategory) {
        this.eventCategory = eventCategory;
    }

    /**
     * This overload replaces the title view itself, while the String overload below only changes
     * its text.
     */
    public void  setEventTitle(TextView eventTitle){   this.eventTitle = eventTitle;      }

    public CardView getCardView() {       return cardView;  }
    public void setCardview(CardView cv ) {          this.cardView = cv;      }
    public TextView getEventTitle() {       return eventTitle;  }
    /**
     * Throws NullPointerException if the layout had no event_title and no title view was set.
     */
    public void  setEventTitle(String title){   this.eventTitle.setText(title);      }

    public ImageView getEventImg() {
        return eventImg;
    }

    public void setEventImg(ImageView eventImg) {
        this.eventImg = eventImg;
    }
}
