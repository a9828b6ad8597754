// Stand-in for com.maxcion.pageloadadapter (page-load RecyclerView adapter library): the load-more footer base.
package com.maxcion.pageloadadapter;

import android.view.View;

public abstract class LoadMoreView {
    static final int STATUS_DEFAULT = 0, STATUS_LOADING = 1, STATUS_FAIL = 2, STATUS_END = 3;
    int status = STATUS_DEFAULT;

    void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), status == STATUS_LOADING);
        show(holder, getLoadFailViewId(), status == STATUS_FAIL);
        show(holder, getLoadEndViewId(), status == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        holder.itemView.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();
}
