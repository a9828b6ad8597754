/*
 * Supplies the pages for one tag's screen: page 0 is a LiveTagRVFragment, every other position a
 * StaticTagRVFragment, and each receives the same tag title under the "title" key.
 */
package com.zaltabex.module_home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.module_home.base.BaseViewPagerAdapter
import com.zaltabex.module_home.fragment.LiveTagRVFragment
import com.zaltabex.module_home.fragment.StaticTagRVFragment

class TagInfoViewpagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    pagerNumber: Int,
    private val title: String
) : BaseViewPagerAdapter(fragmentManager, lifecycle, pagerNumber) {
    override fun getFragment(position: Int): Fragment {
        // Every position other than 0, not only 1, falls to the static branch.
        return when (position) {
            0 -> {
                LiveTagRVFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                    }
                }
            }
            else -> {
                StaticTagRVFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                    }
                }
            }
        }
    }

}
