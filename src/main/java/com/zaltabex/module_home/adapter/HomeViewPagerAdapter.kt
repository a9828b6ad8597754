/*
 * Supplies the two home pages: position 0 builds a new LiveWallpapersFragment, and every other
 * position builds a new StaticWallpapersFragment; the count of 2 goes to the base adapter.
 */
package com.zaltabex.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.module_home.base.BaseViewPagerAdapter
import com.zaltabex.module_home.fragment.LiveWallpapersFragment
import com.zaltabex.module_home.fragment.StaticWallpapersFragment

class HomeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle):BaseViewPagerAdapter(fragmentManager,lifecycle,2) {
    override fun getFragment(position: Int): Fragment {
        return if (position == 0) LiveWallpapersFragment()
        else StaticWallpapersFragment()
    }
}
