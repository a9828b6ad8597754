/*
 * Binds paged wallpaper entities into item_wallpaper rows: each row shows the entity title and
 * loads its thumbnail with Glide, tying the image request to the activity's lifecycle.
 */
package com.zaltabex.module_home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaltabex.libbasecoreui.adapter.BaseADPageLoadAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.entity.StaticWallpaperEntity
import com.zaltabex.module_home.util.OtherUtil
import com.maxcion.pageloadadapter.BaseViewHolder

/**
 * The activity is kept for Glide and also passed to the base class together with a fixed tag
 * string.
 */
class StaticWallpaperItemAdapter(
    private val activity: FragmentActivity,
    data: List<StaticWallpaperEntity>?
) : BaseADPageLoadAdapter<StaticWallpaperEntity>(data, activity, "StaticWallpaperItemAdapter") {
    override fun onBind(holder: BaseViewHolder, item: StaticWallpaperEntity) {
        // Either lookup may come back null; the safe calls below then skip the text or the image
        // for that row.
        val itemName = holder.itemView.findViewById<TextView>(R.id.item_name)
        val itemImg = holder.itemView.findViewById<ImageView>(R.id.item_img)
        //设置数据
        itemName?.text = item.title
        // The image address is the thumbnail field passed through OtherUtil.decrypt and appended
        // to Constants.BASE_URL; the placeholder shows until loading ends, then the image
        // cross-fades in.
        itemImg?.let {
            Glide.with(activity)
                .load(
                    Constants.BASE_URL +
                            item.thumbUrl?.let { thumbUrl -> OtherUtil.decrypt(thumbUrl) }
                )
                .placeholder(R.mipmap.load)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(it)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_wallpaper
    }
}
