/*
 * Tells a GridLayoutManager how many columns each adapter position spans: view types 1, 2 and 3
 * take the full spanCount, and any other type takes one cell. With spanCount 3, a type 2 item
 * spans 3.
 */
package com.zaltabex.libbasecoreui.widget

import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.adapter.BaseADPageLoadAdapter

class BaseGridSpanSizeLookup<T>(private val adapter: BaseADPageLoadAdapter<T>,
                                private val layoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val itemType = adapter.getItemViewType(position)
        var spanSize=1
        // 类型 1、2、3 占满整行，其余占一格
        when (itemType) {
            1 -> spanSize = layoutManager.spanCount
            2 -> spanSize = layoutManager.spanCount
            3 -> spanSize = layoutManager.spanCount
        }
        return spanSize
    }
}
