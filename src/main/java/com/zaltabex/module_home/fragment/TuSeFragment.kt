/*
 * Shows a tab strip linked to a pager whose adapter is built from this fragment's child fragment
 * manager and lifecycle. TabLayoutMediator calls onConfigureTab for each page, which gives every
 * tab a custom tab_badge view titled from tabList. The selection callbacks then restyle that
 * custom view: a 20sp title and a visible badge when selected, and a 16sp title with the badge
 * gone when not. The listener is added before the mediator attaches, and the callbacks assume
 * every tab already holds its custom view.
 */
package com.zaltabex.module_home.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.TuSeViewPagerAdapter
import com.zaltabex.module_home.databinding.FragmentTuseBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TuSeFragment : BaseViewModelFragment2<BaseViewModel2, FragmentTuseBinding>(),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Tab titles by page position; onConfigureTab indexes this list, so the pager must have at
     * most five pages or configuring a tab fails.
     */
    private val tabList = listOf(
        "推荐",
        "漫画系",
        "古风系",
        "现代系",
        "自然系"
    )

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentTuseBinding {
        return FragmentTuseBinding.inflate(layoutInflater)
    }


    override fun initView(containerView: View) {
        // The adapter is set before the mediator is attached below, because the mediator creates
        // one tab for each adapter page when attach() runs.
        binding.vp.adapter = TuSeViewPagerAdapter(childFragmentManager, lifecycle)
        //添加tab切换监听
        binding.tab.addOnTabSelectedListener(this)
        //关联viewpager和tabLayout
        TabLayoutMediator(
            binding.tab,
            binding.vp,
            this
        ).attach()
    }
    override fun initData() {

    }

    /**
     * The !! calls rely on onConfigureTab having set customView with tv_name and img_badge views;
     * a tab without one throws here.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tvTitle = tab!!.customView!!.findViewById<TextView>(R.id.tv_name)
        tvTitle.textSize = 20f
        tab.customView!!.findViewById<ImageView>(R.id.img_badge).visibility = View.VISIBLE
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvTitle = tab!!.customView!!.findViewById<TextView>(R.id.tv_name)
        tvTitle.textSize = 16f
        tab.customView!!.findViewById<ImageView>(R.id.img_badge).visibility = View.GONE
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {
        Log.d("HomeFragment", "onTabReselected$tab")
    }

    /**
     * Position 0 starts at 20sp, matching the selected size, and every other tab starts at 16sp;
     * the badge visibility is left as the layout sets it.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = LayoutInflater.from(requireContext())
            .inflate(R.layout.tab_badge, null)
        val tvTitle=tabView.findViewById<TextView>(R.id.tv_name)
        tvTitle.text = tabList[position]
        if (position==0){
            tvTitle.textSize = 20f
        }else{
            tvTitle.textSize = 16f
        }
        tab.customView = tabView
    }

}
