/*
 * Shows wallpaper thumbnails in a paged list and highlights one selected item. A click stores the
 * item and its id, then refreshes the rows of the previous and the new selection. onBind compares
 * each item's id with the stored id to show or hide the highlight views. Each thumbnail loads with
 * Glide from Constants.BASE_URL plus the thumbUrl passed through OtherUtil.decrypt.
 */
package com.zaltabex.module_home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.base.BasePageLoadRvAdapter
import com.zaltabex.module_home.entity.StaticWallpaperEntity
import com.zaltabex.module_home.util.OtherUtil
import com.maxcion.pageloadadapter.BaseViewHolder

class BgSelectAdapter(
    private val context: Context,
    data: List<StaticWallpaperEntity>
) : BasePageLoadRvAdapter<StaticWallpaperEntity>(context, data) {

    override fun getLayoutId(): Int {
        return R.layout.item_select_wallpaper
    }

    /**
     * After the first click this holds the item picked before the latest one.
     */
    private var prevSelectItem: StaticWallpaperEntity? = null
    private var currentSelectItem: StaticWallpaperEntity? = null

    /**
     * -1 until the first click, so no row is highlighted at first.
     */
    private var selectItemId = -1

    /**
     * The old current item is moved to prevSelectItem before it is overwritten, so both rows can
     * be redrawn with the new id in place.
     */
    override fun setExtraOnClickEvent(item: StaticWallpaperEntity) {
        currentSelectItem?.let {
            prevSelectItem = it
        }
        currentSelectItem = item
        selectItemId = item.id
        if (prevSelectItem != null) {
            notifyItemChanged(dataList.indexOf(prevSelectItem))
            notifyItemChanged(dataList.indexOf(currentSelectItem))
        } else {
            notifyItemChanged(dataList.indexOf(currentSelectItem))
        }
    }

    override fun onBind(holder: BaseViewHolder?, item: StaticWallpaperEntity) {
        holder?.let { h ->
            val img = h.itemView.findViewById<ImageView>(R.id.item_img)
            Glide.with(context)
                .load(Constants.BASE_URL + item.thumbUrl?.let { OtherUtil.decrypt(it) })
                .placeholder(R.mipmap.load)
                .into(img)

            val bgSelect = h.itemView.findViewById<View>(R.id.bg_select)
            val select = h.itemView.findViewById<ImageView>(R.id.ic_select)
            // Matching is by id rather than by object, so an item loaded again with the same id
            // stays highlighted.
            if (item.id == selectItemId) {
                bgSelect.visibility = View.VISIBLE
                select.visibility = View.VISIBLE
            } else {
                bgSelect.visibility = View.GONE
                select.visibility = View.GONE
            }
        }
    }
}
