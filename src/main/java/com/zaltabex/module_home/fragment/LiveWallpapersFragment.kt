/*
 * Shows the live wallpaper categories as a row of tabs over a swipeable pager, with one page per
 * entry in tabList, and an information-flow ad below. TabLayoutMediator links the tabs to the
 * pages and calls onConfigureTab to give each tab its own custom view, which the selection
 * callbacks then restyle. The ad loaded during setup is released in onDestroy.
 */
package com.zaltabex.module_home.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.WallpapersRvAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentWallpapersBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class LiveWallpapersFragment
    : BaseFragment<FragmentWallpapersBinding, ViewModel>(FragmentWallpapersBinding::inflate, null),
        TabLayout.OnTabSelectedListener ,TabLayoutMediator.TabConfigurationStrategy{

    // Tab titles in display order; the same list goes to the pager adapter and to onConfigureTab,
    // so the title at index i labels page i.
    private val tabList: List<String> = Constants.WallpaperClassify.liveTabList
    override fun initFragment(
        binding: FragmentWallpapersBinding, viewModel: ViewModel?, savedInstanceState: Bundle?
    ) {
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.viewPager.adapter = WallpapersRvAdapter(childFragmentManager, lifecycle, tabList, true)
        // Attaching fills the tab layout from the adapter's pages, asking onConfigureTab for each
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, this).attach()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // This needs the custom view set in onConfigureTab; a tab with a null customView makes
        // this cast throw.
        val v = tab?.customView as View
        // A selected tab gets the selected background and black text, the reverse of the white
        // unselected look used below and in onConfigureTab.
        v.findViewById<ConstraintLayout>(R.id.layout).setBackgroundResource(R.drawable.tab_background_selected)
        v.findViewById<TextView>(R.id.tv_name).setTextColor(Color.BLACK)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val v = tab?.customView as View
        v.findViewById<ConstraintLayout>(R.id.layout).setBackgroundResource(R.drawable.tab_background_unselected)
        v.findViewById<TextView>(R.id.tv_name).setTextColor(Color.WHITE)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        Log.d(javaClass.simpleName,"onTabReselected"+tab)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Each tab inflates its own tab_item view with no parent, and its text starts white to
        // match the unselected style.
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null)
        v.findViewById<TextView>(R.id.tv_name).let {
            it.text = tabList[position]
            it.setTextColor(Color.WHITE)
        }
        tab.customView = v
    }
}
