/*
 * Turns a list of Event objects into cards in a RecyclerView. Each bound row gets the title, a
 * time string derived from the event date by DateUtils, a category label and a category color, and
 * an image loaded by Picasso. A tap on a card reports the row position to an optional
 * OnItemClickListener. changeDataSource swaps the backing list and redraws every row, and binding
 * reads only items, listener and context.
 */
package com.solnorex.agora.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnorex.agora.R;
import com.solnorex.agora.data.models.Event;
import com.solnorex.agora.utils.DateUtils;
import com.solnorex.agora.viewHolders.EventViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {

    /**
     * May be null when a caller passes null; getItemCount then reports zero rows, so binding never
     * runs.
     */
    private List<Event> items;
    private Context context;
    /**
     * Stays null with the two-argument constructor, and card taps then do nothing.
     */
    private OnItemClickListener listener;

    // Constructor
    public EventAdapter(List<Event> items, Context context)
    {
        this.items = items;
        this.context = context;
    }
    public EventAdapter(List<Event> items, Context context, OnItemClickListener listener)
    {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    // Changer la datasource de notre liste.
    public void changeDataSource(List<Event> aEvents) {
        // A null list is ignored: the old items stay and no refresh is triggered.
        if (aEvents != null) {
            this.items = aEvents;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_event,  viewGroup, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder eventViewHolder, final int position) {
        Event event = this.items.get(position);
        // Null entries are skipped, so nothing on the holder is updated for that row.
        if(event != null){
            // Titre de l'événement.
            eventViewHolder.getEventTitle().setText(event.getTitle());

            // Période de l'événement.
            String time = DateUtils.getTimeFromDate(event.getDate());
            eventViewHolder.getEventTime().setText(time);

            // Catégorie de l'événement.
            String category = (event.getCategory().equalsIgnoreCase("cinema")) ? "Cinéma" : event.getCategory();
            eventViewHolder.getEventCategory().setText(category);

            // The tap reports the position this holder was bound at, for example 3 for the fourth
            // item; the null check on the listener happens at tap time.
            eventViewHolder.getCardView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(position);
                    }
                }
            });

            // Mettre de la couleur selon la catégorie.
            switch(event.getCategory().toLowerCase()){
                case "cinema" :
                    eventViewHolder.getCategoryView().setBackgroundColor(ContextCompat.getColor(context, R.color.category_cinema_red));
                    break;
                case "concert" :
                    eventViewHolder.getCategoryView().setBackgroundColor(ContextCompat.getColor(context, R.color.category_concert_orange));
                    break;
                case "conférences" :
                    eventViewHolder.getCategoryView().setBackgroundColor(ContextCompat.getColor(context, R.color.category_conference_grey));
                    break;
                case "signature de livre" :
                    eventViewHolder.getCategoryView().setBackgroundColor(ContextCompat.getColor(context, R.color.category_signature_blue));
                    break;
                case "expo" :
                    eventViewHolder.getCategoryView().setBackgroundColor(ContextCompat.getColor(context, R.color.category_expo_green));
                    break;
                case "event" :
                    eventViewHolder.getCategoryView().setBackgroundColor(ContextCompat.getColor(context, R.color.category_event_purple));
                    break;
            }

            // Affichage de l'image
            Picasso.with(context).load(event.getImage().getSrc()).into(eventViewHolder.getEventImg());
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}
