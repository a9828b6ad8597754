/*
 * Builds one pager page per tab string. The page count comes from tabList.size when the adapter is
 * built. Each page is a new LiveWallpapersRVFragment that gets its tab's string under the
 * "classify" argument.
 */
package com.zaltabex.module_home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.module_home.base.BaseViewPagerAdapter
import com.zaltabex.module_home.fragment.LiveWallpapersRVFragment

class LiveWallpapersRvAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabList: MutableList<String>
) : BaseViewPagerAdapter(fragmentManager, lifecycle,tabList.size) {
    override fun getFragment(position: Int): Fragment {
        val fragment = LiveWallpapersRVFragment()
        val bundle = Bundle()
        // The fragment reads its category from this key, so the key must match on both sides.
        bundle.putString("classify", tabList[position])
        fragment.arguments = bundle
        return fragment
    }

}
