/*
 * Shows one tag's page: the "title" argument becomes the title text, and a two-page pager shows
 * dynamic and static wallpapers for that tag. The "hideToolbar" argument can hide the toolbar, and
 * the back button calls OtherUtil.back with the "tag" key.
 */
package com.zaltabex.module_home.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.zaltabex.module_home.adapter.TagInfoViewpagerAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentTagInfoBinding
import com.zaltabex.module_home.util.OtherUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TagInfoFragment : BaseFragment<FragmentTagInfoBinding, ViewModel>(FragmentTagInfoBinding::inflate, null),TabLayoutMediator.TabConfigurationStrategy {
    override fun initFragment(binding: FragmentTagInfoBinding, viewModel: ViewModel?, savedInstanceState: Bundle?) {
    // Missing arguments or a missing title give an empty name, and that name still goes to the
    // pager adapter.
    val tagName = arguments?.getString("title")?:""
    val hideToolbar  = arguments?.getBoolean("hideToolbar")?:false

        if(hideToolbar){
            binding.toolbar.visibility= View.GONE
        }
        binding.tvTitle.text=tagName

        binding.btnBack.setOnClickListener {
            OtherUtil.back(parentFragmentManager,this,"tag")
        }
        // The page count of 2 has to match the two labels set in onConfigureTab.
        binding.viewPager.adapter=TagInfoViewpagerAdapter(childFragmentManager,lifecycle,2,tagName)
        TabLayoutMediator(binding.tabLayout,binding.viewPager,this).attach()

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is labelled dynamic wallpapers; every other position is labelled static
        // wallpapers.
        if (position == 0) {
            tab.setText("动态壁纸")
        } else {
            tab.setText("静态壁纸")
        }
    }
}
