/*
 * Builds the home screen: a search button that opens the search route, and a ViewPager2 whose tabs
 * come from TabLayoutMediator. initFragment sets the pager adapter, registers this fragment as the
 * tab selection listener, then attaches the mediator, which calls onConfigureTab for each page to
 * give its tab a custom view. The selection callbacks then enlarge the label and show the badge on
 * the selected tab, and shrink the label and hide the badge on the tab being left. This means
 * every tab needs a custom view containing tv_name and img_badge.
 */
package com.zaltabex.module_home.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.HomeViewPagerAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentHomeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/home/route/HOME_PAGE")
class HomeFragment : BaseFragment<FragmentHomeBinding, ViewModel>(FragmentHomeBinding::inflate, null),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun initFragment(
        binding: FragmentHomeBinding,
        viewModel: ViewModel?,
        savedInstanceState: Bundle?
    ) {
        binding.run {
            btnSearch.setOnClickListener {
                ARouter.getInstance().build("/home/route/SEARCH_PAGE").navigation()
            }
            // Passing childFragmentManager and this fragment's lifecycle ties the page fragments
            // to this fragment rather than to the activity.
            viewPager.adapter = HomeViewPagerAdapter(childFragmentManager, lifecycle)
            tabLayout.addOnTabSelectedListener(this@HomeFragment)
            TabLayoutMediator(tabLayout, viewPager, this@HomeFragment).attach()
        }
    }



    /**
     * The 20 and 16 sizes here must match the initial sizes in onConfigureTab, so the look of a
     * tab is the same whether it was styled at creation or on selection.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab!!.customView!!.run {
            findViewById<TextView>(R.id.tv_name).textSize = 20f
            findViewById<ImageView>(R.id.img_badge).visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab!!.customView!!.run {
            findViewById<TextView>(R.id.tv_name).textSize = 16f
            findViewById<ImageView>(R.id.img_badge).visibility = View.GONE
        }
    }

    /**
     * Reselecting a tab only logs it and changes no styling.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        Log.d(TAG, "onTabReselected$tab")
    }


    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position indexes this two-entry list, so the pager adapter must supply no more than
        // two pages. Position 0 starts at the selected size of 20, which matches the first page
        // being shown first.
        val tabArray = listOf("动态壁纸", "静态壁纸")
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_badge, null)
        val tvName = tabView.findViewById<TextView>(R.id.tv_name) // 为tab项设置自定义布局
        tvName.text = tabArray[position]
        if (position == 0) {
            tvName.textSize = 20f
        } else {
            tvName.textSize = 16f
        }
        tab.customView = tabView
    }
    companion object{
        private const val TAG = "HomeFragment"
    }
}
