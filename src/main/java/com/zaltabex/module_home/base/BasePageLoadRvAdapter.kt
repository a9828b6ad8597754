/*
 * Base page-loading RecyclerView adapter that connects each row's click to subclass hooks and
 * hands row binding to onBind. Subclasses supply the row layout through getLayoutId, which backs
 * getItemLayoutId. A click first runs setExtraOnClickEvent and then the optional listener set
 * through setOnClickListener.
 */
package com.zaltabex.module_home.base

import android.content.Context
import com.maxcion.pageloadadapter.BaseViewHolder
import com.maxcion.pageloadadapter.PageLoadRecyclerVewAdapter

abstract class BasePageLoadRvAdapter<DATA>(private val context: Context, private val data: List<DATA>) : PageLoadRecyclerVewAdapter<DATA>(data) {

    override fun convert(holder: BaseViewHolder?, item: DATA) {

        // When the holder is null, no click is wired, but onBind still receives the null holder.
        holder?.itemView?.setOnClickListener {
            setExtraOnClickEvent(item)
            onClickListener?.onClick(item)
        }
        onBind(holder,item)
    }

    override fun getItemLayoutId(): Int {
        return getLayoutId()
    }

    abstract fun getLayoutId():Int

    abstract fun onBind(holder: BaseViewHolder?, item: DATA)

    abstract fun setExtraOnClickEvent(item: DATA)

    private var onClickListener: OnClickListener<DATA>? = null

    fun setOnClickListener(onClickListener: OnClickListener<DATA>){
        this.onClickListener = onClickListener
    }

    interface OnClickListener<DATA> {
        fun onClick(data: DATA)
    }
}
