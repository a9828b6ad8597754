/*
 * Binds paged ImageInfo items into item_tuse rows, each loading the item's pic with Glide into the
 * row's image view, with a placeholder shown until the load finishes.
 */
package com.zaltabex.module_home.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BaseADPageLoadAdapter
import com.zaltabex.module_home.R
import com.ll.module_draw.bean.ImageInfo
import com.maxcion.pageloadadapter.BaseViewHolder

class TuSeRvAdapter(
    private val activity: FragmentActivity,
    imageInfos: List<ImageInfo>
) : BaseADPageLoadAdapter<ImageInfo>(
    imageInfos,
    activity,
    "TuSeRvAdapter"
) {
    override fun onBind(holder: BaseViewHolder, item: ImageInfo) {
        // Unlike the wallpaper adapter there is no null check, so item_tuse is expected to contain
        // item_img.
        val itemImg = holder.itemView.findViewById<ImageView>(R.id.item_img)
        Glide.with(activity)
            .load(item.pic)
            .placeholder(R.mipmap.load)
            .into(itemImg)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_tuse
    }
}
