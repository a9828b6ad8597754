// Stand-in for com.maxcion.pageloadadapter (page-load RecyclerView adapter library): the view holder.
package com.maxcion.pageloadadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
