/*
 * Creates one wallpaper list page per tab name; isLive chooses live or static list fragments for
 * every page, and each page receives its tab name under the "classify" key.
 */
package com.zaltabex.module_home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.base.BaseViewPagerAdapter
import com.zaltabex.module_home.fragment.LiveWallpapersRVFragment
import com.zaltabex.module_home.fragment.StaticWallpapersRVFragment

class WallpapersRvAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabList: List<String>,
    private val isLive: Boolean
) : BaseViewPagerAdapter(fragmentManager, lifecycle, tabList.size) {

    override fun getFragment(position: Int): Fragment {
        // Typed as BaseFragment so either branch can receive its arguments through the one
        // assignment below.
        val fragment: BaseFragment<*, *> = if (isLive) {
            LiveWallpapersRVFragment()
        } else {
            StaticWallpapersRVFragment()
        }
        val bundle = Bundle().apply {
            putString("classify", tabList[position])
        }
        fragment.arguments = bundle
        return fragment
    }


}
