/*
 * Supplies the layout and the child view ids that the paging adapter's footer uses, one id for
 * each load state.
 */
package com.zaltabex.module_home.widget

import com.maxcion.pageloadadapter.LoadMoreView
import com.zaltabex.module_home.R

/**
 * 分页加载的底部视图(view_load):加载中、加载失败、没有更多三种状态
 */
class SimpleLoadMoreView : LoadMoreView() {
    override fun getLayoutId() = R.layout.view_load

    override fun getLoadingViewId() = R.id.ll_load_more_loading

    override fun getLoadFailViewId() = R.id.ll_load_more_fail

    override fun getLoadEndViewId() = R.id.ll_load_more_end
}
