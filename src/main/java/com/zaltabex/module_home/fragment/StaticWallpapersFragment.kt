/*
 * Hosts a ViewPager with one static-wallpaper page per entry in
 * Constants.WallpaperClassify.staticTabList, and keeps a TabLayout in step with it through
 * TabLayoutMediator. The fragment is both the tab configurator and the selection listener:
 * onConfigureTab inflates a custom tab view with white text, and the select and unselect callbacks
 * restyle that same view. An information-flow ad is loaded into the ad container on each resume
 * and destroyed on each pause. Because ad is lateinit, initFragment must have assigned it before
 * onResume runs.
 */
package com.zaltabex.module_home.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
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
import com.sc.lib_ad.loadInformationFlowAd
import com.sc.lib_ad.destroyInformationFlowAd

/**
 * 显示静态壁纸的页面载体
 * 他内部加载所有添加的的标签 并根据标签加载对应的数据
 */
class StaticWallpapersFragment :
    BaseFragment<FragmentWallpapersBinding, ViewModel>(FragmentWallpapersBinding::inflate, null),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {
    private lateinit var ad: FrameLayout
    /**
     * Index i names both page i and tab i, because the adapter and onConfigureTab both read this
     * list.
     */
    private val tabList = Constants.WallpaperClassify.staticTabList
    override fun initFragment(
        binding: FragmentWallpapersBinding,
        viewModel: ViewModel?,
        savedInstanceState: Bundle?
    ) {
        // Registered before attach so that the mediator's selection of the current page, made
        // while it fills the tabs, reaches onTabSelected and styles the first tab.
        binding.tabLayout.addOnTabSelectedListener(this)
        // The adapter receives the same tabList, so the page count equals the tab count.
        binding.viewPager.adapter =
            WallpapersRvAdapter(childFragmentManager, lifecycle, tabList, false)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, this).attach()
        ad = binding.ad
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(ad)
    }

    override fun onPause() {
        super.onPause()
        destroyInformationFlowAd()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

        // The custom view is the one inflated in onConfigureTab; selection swaps in the selected
        // background and black text.
        val view = tab?.customView!!
        view.findViewById<ConstraintLayout>(R.id.layout)
            .setBackgroundResource(R.drawable.tab_background_selected)
        view.findViewById<TextView>(R.id.tv_name).setTextColor(Color.BLACK)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

        // This undoes onTabSelected and restores the white text that onConfigureTab first set.
        val view = tab?.customView!!
        view.findViewById<ConstraintLayout>(R.id.layout)
            .setBackgroundResource(R.drawable.tab_background_unselected)
        view.findViewById<TextView>(R.id.tv_name).setTextColor(Color.WHITE)


    }

    /**
     * Reselecting a tab only logs it and leaves the styling as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        Log.d(javaClass.simpleName, "onTabReselected" + tab)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The view is inflated without a parent; assigning it to tab.customView puts it inside the
        // tab.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tv_name)
        textView.text = tabList[position]
        textView.setTextColor(Color.WHITE)
        tab.customView = view
    }
}
