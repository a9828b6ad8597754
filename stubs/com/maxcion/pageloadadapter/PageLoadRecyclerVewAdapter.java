// Stand-in for com.maxcion.pageloadadapter (page-load RecyclerView adapter library): one item layout, a data list
// and a load-more footer that asks the OnLoadMoreListener for the next page when it comes into view.
package com.maxcion.pageloadadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PageLoadRecyclerVewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_LOAD_MORE = 1;

    protected List<T> dataList = new ArrayList<>();
    private LoadMoreView loadMoreView;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean footerGone;

    public PageLoadRecyclerVewAdapter(List<T> data) {
        if (data != null) dataList.addAll(data);
    }

    public abstract int getItemLayoutId();

    public abstract void convert(BaseViewHolder holder, T item);

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setNewData(List<T> data) {
        dataList = new ArrayList<>(data);
        footerGone = false;
        if (loadMoreView != null) loadMoreView.status = LoadMoreView.STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void addDataList(List<T> data) {
        int start = dataList.size();
        dataList.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** success false shows the fail row, which a tap retries. */
    public void loadMoreComplete(boolean success) {
        setFooterStatus(success ? LoadMoreView.STATUS_DEFAULT : LoadMoreView.STATUS_FAIL);
    }

    /** No more pages: gone true drops the footer, false shows its end row. */
    public void loadMoreEnd(boolean gone) {
        if (!hasFooter()) return;
        if (gone) {
            footerGone = true;
            notifyItemRemoved(dataList.size());
        } else {
            setFooterStatus(LoadMoreView.STATUS_END);
        }
    }

    private void setFooterStatus(int status) {
        if (!hasFooter()) return;
        loadMoreView.status = status;
        notifyItemChanged(dataList.size());
    }

    private boolean hasFooter() {
        return loadMoreView != null && onLoadMoreListener != null && !footerGone && !dataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == dataList.size() ? TYPE_LOAD_MORE : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOAD_MORE ? loadMoreView.getLayoutId() : getItemLayoutId();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_LOAD_MORE) {
            convert(holder, dataList.get(position));
            return;
        }
        if (loadMoreView.status == LoadMoreView.STATUS_DEFAULT) requestMore(holder);
        holder.itemView.findViewById(loadMoreView.getLoadFailViewId()).setOnClickListener(v -> {
            requestMore(holder);
            loadMoreView.convert(holder);
        });
        loadMoreView.convert(holder);
    }

    private void requestMore(BaseViewHolder holder) {
        loadMoreView.status = LoadMoreView.STATUS_LOADING;
        holder.itemView.post(onLoadMoreListener::onLoadMoreRequested);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_LOAD_MORE ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
