/*
 * Shows the live wallpapers of one classify, read from the fragment's arguments, in a two-column
 * grid, and opens a detail page when one is tapped. The adapter is built first. Then a coroutine
 * tied to the fragment's lifecycle collects a database flow and hands each emitted list to the
 * adapter.
 */
package com.zaltabex.module_home.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.LiveWallpaperItemAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentRvBinding
import com.zaltabex.module_home.db.WallpaperDatabase
import com.zaltabex.module_home.entity.LiveWallpaperEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveWallpapersRVFragment :
    BaseFragment<FragmentRvBinding, ViewModel>(FragmentRvBinding::inflate, null) {

    /**
     * Set in initFragment before the collecting coroutine starts, so setNewData always finds it
     * initialised.
     */
    lateinit var adapter: LiveWallpaperItemAdapter

    override fun initFragment(
        binding: FragmentRvBinding, viewModel: ViewModel?, savedInstanceState: Bundle?
    ) {
        adapter = LiveWallpaperItemAdapter(requireActivity(), null).apply {
            setOnClickListener { entity -> openWallpaperInfo(entity) }
        }
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rv.adapter = adapter

        val classify = requireArguments().getString("classify")
        // Without a classify argument no query runs and the grid stays empty.
        if (classify != null) {
            val db = WallpaperDatabase.getInstance(requireContext())
            lifecycleScope.launch {
                // A LIMIT_COUNT of 0 loads every wallpaper of the classify
                val flow = if (Constants.LIMIT_COUNT == 0) {
                    db.liveWallpaperDao().queryAllFromClassify(classify)
                } else {
                    db.liveWallpaperDao()
                        .getLimitFromClassify(classify, Constants.LIMIT_COUNT)
                }
                // Each list the flow emits is passed to setNewData, so the grid follows the
                // database for as long as the flow keeps emitting.
                flow.collectLatest { data -> adapter.setNewData(data) }
            }
        }

    }

    private fun openWallpaperInfo(entity: LiveWallpaperEntity) {
        // The entity reaches the info page as a Serializable extra under the key data, and that
        // page has to read it with the same key.
        ARouter.getInstance().build("/home/route/LIVE_WALLPAPER_INFO_PAGE")
            .withSerializable("data", entity).navigation()
    }
}
