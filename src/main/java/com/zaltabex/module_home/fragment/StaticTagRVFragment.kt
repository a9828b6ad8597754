/*
 * Shows, in a two-column grid, the static wallpapers that carry one tag, read from the fragment's
 * "title" argument. The adapter is built first and then fed from a database flow, so the list
 * refreshes whenever the matching rows change while the fragment's lifecycle scope is active.
 * Tapping an item opens the wallpaper info page with that item.
 */
package com.zaltabex.module_home.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.StaticWallpaperItemAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentRvBinding
import com.zaltabex.module_home.db.WallpaperDatabase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 静态壁纸中根据标签详情列表fragment
 */
class StaticTagRVFragment :
    BaseFragment<FragmentRvBinding, ViewModel>(FragmentRvBinding::inflate, null) {
    override fun initFragment(
        binding: FragmentRvBinding,
        viewModel: ViewModel?,
        savedInstanceState: Bundle?,
    ) {
        val db = WallpaperDatabase.getInstance(requireContext())
        val tag = arguments?.getString("title")
        // Without a title argument, nothing is set up and the list stays empty.
        if (tag != null) {
            val adapter = StaticWallpaperItemAdapter(requireActivity(), null).apply {
                setOnClickListener {
                    ARouter.getInstance()
                        .build("/home/route/STATIC_WALLPAPER_INFO_PAGE")
                        .withSerializable("data", it)
                        .navigation()
                }
            }
            binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rv.adapter = adapter
            lifecycleScope.launch {
                // collectLatest cancels an unfinished update when a newer list arrives, so only
                // the most recent query result is applied.
                db.staticWallpaperDao().queryTag(tag).collectLatest { list ->
                    adapter.setNewData(list)
                }
            }
        }
    }
}
