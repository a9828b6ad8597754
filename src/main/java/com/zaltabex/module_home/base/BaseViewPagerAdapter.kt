/*
 * ViewPager2 adapter base whose page count is fixed by the constructor argument.
 * FragmentStateAdapter calls createFragment when a position needs a page, and that call is
 * delegated to the subclass's getFragment.
 */
package com.zaltabex.module_home.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val pagerNumber: Int):FragmentStateAdapter(fragmentManager,lifecycle) {
    override fun getItemCount(): Int {
        return pagerNumber
    }

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    abstract fun getFragment(position:Int):Fragment

}
