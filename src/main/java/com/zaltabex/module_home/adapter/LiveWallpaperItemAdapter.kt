/*
 * Binds live wallpaper entries into item_wallpaper rows for a page-loading adapter base that takes
 * the activity and a tag string. Each row shows the entry's title. Its thumbnail loads with Glide
 * from Constants.BASE_URL plus thumbUrl passed through OtherUtil.decrypt, using a placeholder and
 * a cross-fade.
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
import com.zaltabex.module_home.entity.LiveWallpaperEntity
import com.zaltabex.module_home.util.OtherUtil
import com.maxcion.pageloadadapter.BaseViewHolder

class LiveWallpaperItemAdapter(private val activity: FragmentActivity, data: MutableList<LiveWallpaperEntity>?) :
    BaseADPageLoadAdapter<LiveWallpaperEntity>(data,activity,"LiveWallpaperItemAdapter") {

    override fun getItemLayoutId(): Int {
        return R.layout.item_wallpaper
    }

    override fun onBind(holder: BaseViewHolder, item: LiveWallpaperEntity) {
        val name = holder.itemView.findViewById<TextView>(R.id.item_name)
        val img = holder.itemView.findViewById<ImageView>(R.id.item_img)
        // Safe calls: a view missing from the layout is skipped instead of throwing.
        name?.text = item.title
        img?.let {
            Glide.with(activity)
                .load(Constants.BASE_URL + item.thumbUrl?.let { url -> OtherUtil.decrypt(url) })
                .placeholder(R.mipmap.load)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img)
        }
    }

}
