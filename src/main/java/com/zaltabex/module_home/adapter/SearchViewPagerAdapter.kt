/*
 * Builds the search screen's pages: each position becomes a TagInfoFragment whose arguments carry
 * one title from a fixed list, plus a flag asking the page to hide its own toolbar.
 */
package com.zaltabex.module_home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zaltabex.module_home.base.BaseViewPagerAdapter
import com.zaltabex.module_home.fragment.TagInfoFragment

class SearchViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    pagerNumber: Int
) : BaseViewPagerAdapter(fragmentManager, lifecycle, pagerNumber) {

    /**
     * Six fixed tag titles, indexed by page position, so any position passed to getFragment must
     * be below six.
     */
    private val list = listOf("原神", "宫崎骏", "和平精英", "王者荣耀", "唯美", "日漫")

    override fun getFragment(position: Int): Fragment {
        return TagInfoFragment().apply {
            arguments = Bundle().apply {
                putString("title", list[position])
                // The search screen has its own toolbar, so its pages hide theirs.
                putBoolean("hideToolbar", true)
            }
        }
    }
}
