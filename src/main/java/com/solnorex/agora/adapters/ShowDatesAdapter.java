/*
 * Shows a list of date strings in a RecyclerView, one text row per entry. changeDataSource
 * replaces the list and redraws all rows; no click handling is attached to the rows.
 */
package com.solnorex.agora.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnorex.agora.R;
import com.solnorex.agora.viewHolders.ShowDatesViewHolder;

import java.util.List;

public class ShowDatesAdapter extends RecyclerView.Adapter<ShowDatesViewHolder> {

    private List<String> items;
    private Context context;

    // Constructor
    public ShowDatesAdapter(List<String> items, Context context)
    {
        this.items = items;
        this.context = context;
    }

    // Changer la datasource de notre liste.
    public void changeDataSource(List<String> aDates) {
        // A null list is ignored and the previous dates stay displayed.
        if (aDates != null) {
            this.items = aDates;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never reached for it.
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    @Override
    public ShowDatesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showdate,  viewGroup, false);
        return new ShowDatesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShowDatesViewHolder showDatesViewHolder, final int position) {
        String date = this.items.get(position);
        // Null entries are skipped; otherwise the same element is read again and shown as is.
        if(date != null){
            showDatesViewHolder.getShowDateTxv().setText(items.get(position));

        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}
