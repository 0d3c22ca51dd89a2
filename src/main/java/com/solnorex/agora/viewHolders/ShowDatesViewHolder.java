package com.solnorex.agora.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solnorex.agora.R;

public class ShowDatesViewHolder  extends RecyclerView.ViewHolder {

    private TextView showDateTxv ;

    /**
     * Requires showdate_txv to be a TextView in the item layout, or the assignment throws.
     */
    public ShowDatesViewHolder(View itemView) {
        super(itemView);
        showDateTxv = itemView.findViewById(R.id.showdate_txv);
    }

    public TextView getShowDateTxv() {
        return showDateTxv;
    }

    public void setShowDateTxv(TextView showDateTxv) {
        this.showDateTxv = showDateTxv;
    }
}
