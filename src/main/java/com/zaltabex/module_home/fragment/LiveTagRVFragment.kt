/*
 * Shows the live wallpapers for one tag in a two-column grid. initFragment reads the tag from the
 * "title" argument and returns early if it is absent. Otherwise it observes the DAO's queryTag
 * flow and pushes each emitted list into the adapter. A click on an item opens the detail route
 * with the entity as a Serializable "data" extra.
 */
package com.zaltabex.module_home.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.LiveWallpaperItemAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentRvBinding
import com.zaltabex.module_home.db.WallpaperDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class LiveTagRVFragment : BaseFragment<FragmentRvBinding, ViewModel>(FragmentRvBinding::inflate, null) {
    override fun initFragment(binding: FragmentRvBinding, viewModel: ViewModel?, savedInstanceState: Bundle?) {
        val database = WallpaperDatabase.getInstance(requireContext())
        val title = arguments?.getString("title")
        // Without a tag the grid is left with no adapter or layout manager, and nothing is
        // queried.
        if (title == null) return
        val adapter = LiveWallpaperItemAdapter(requireActivity(), null)
        adapter.setOnClickListener { liveWallpaperEntity ->
            ARouter.getInstance().build("/home/route/LIVE_WALLPAPER_INFO_PAGE")
                .withSerializable("data", liveWallpaperEntity)
                .navigation()
        }
        binding.run {
            rv.layoutManager = GridLayoutManager(requireContext(), 2)
            rv.adapter = adapter
        }
        // lifecycleScope cancels this collection when the fragment is destroyed. collectLatest
        // drops an unfinished update when the database emits a newer result, so the adapter shows
        // the latest list.
        lifecycleScope.launch {
            database.liveWallpaperDao().queryTag(title).collectLatest {
                adapter.setNewData(it)
            }
        }


    }
}
