/*
 * Base for paged list adapters: convert attaches a click handler for the bound item and then hands
 * drawing to the subclass's onBind.
 */
package com.zaltabex.libbasecoreui.adapter

import androidx.fragment.app.FragmentActivity
import com.maxcion.pageloadadapter.BaseViewHolder
import com.maxcion.pageloadadapter.PageLoadRecyclerVewAdapter

/**
 * 分页列表适配器基类：绑定交给onBind，点击项回调setOnClickListener。
 * activity和tag留给信息流广告项使用；广告sdk没有广告，列表只有数据项。
 */
@Suppress("UNUSED_PARAMETER")
abstract class BaseADPageLoadAdapter<T>(data: List<T>?, activity: FragmentActivity, tag: String) :
    PageLoadRecyclerVewAdapter<T>(data) {

    private var onClickListener: ((T) -> Unit)? = null

    abstract fun onBind(holder: BaseViewHolder, item: T)

    fun setOnClickListener(listener: (T) -> Unit) {
        onClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // The listener is read at click time, so one set after binding still fires; with none set,
        // clicks do nothing.
        holder.itemView.setOnClickListener { onClickListener?.invoke(item) }
        onBind(holder, item)
    }
}
