/*
 * Feeds a ViewPager2 with five TuSeRvFragment pages, each given its own page index under the
 * "position" key so the fragment can tell which page it is.
 */
package com.zaltabex.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle
import com.zaltabex.module_home.fragment.TuSeRvFragment

class TuSeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return TuSeRvFragment().apply {
            arguments = Bundle().apply {
                putInt("position",position)
            }
        }
    }

    /**
     * The page count is fixed and does not depend on any data.
     */
    override fun getItemCount() = 5
}
