/*
 * Shows a single page of the static-wallpaper pager, listing the wallpapers of the classify passed
 * in the "classify" argument in a two-column grid. Rows come as a Flow from staticWallpaperDao,
 * and each emission replaces the adapter's data, so later changes to the data show up while the
 * page is active. Tapping an item opens the static wallpaper info route through ARouter, with the
 * item passed as the "data" extra.
 */
package com.zaltabex.module_home.fragment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.StaticWallpaperItemAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentRvBinding
import com.zaltabex.module_home.db.WallpaperDatabase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 显示静态壁纸的页面载体之一
 * 在这里 需要根据classify加载对应的静态壁纸数据
 */
class StaticWallpapersRVFragment :
    BaseFragment<FragmentRvBinding, ViewModel>(FragmentRvBinding::inflate, null) {
    /**
     * Created in initFragment, and shared by the click handler and the Flow collector.
     */
    lateinit var adapter: StaticWallpaperItemAdapter


    override fun initFragment(binding: FragmentRvBinding, viewModel: ViewModel?, savedInstanceState: Bundle?) {

        adapter = StaticWallpaperItemAdapter(requireActivity(), null)
        // it is the clicked wallpaper, which is sent as a Serializable extra.
        adapter.setOnClickListener {
            ARouter.getInstance().build("/home/route/STATIC_WALLPAPER_INFO_PAGE")
                .withSerializable("data", it).navigation()

        }
        binding.rv.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.rv.adapter = adapter

        // When the argument is missing, no query runs and the grid stays empty.
        val classify = requireArguments().getString("classify")

        classify?.let { classifyStr ->
            val db = WallpaperDatabase.getInstance(requireContext())

            // Collection runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                //是否加载全部
                if (Constants.LIMIT_COUNT != 0) {
                    // For example, with LIMIT_COUNT set to 20, the classify and 20 go to
                    // getLimitFromClassify; a value of 0 falls through to the unlimited query.
                    db.staticWallpaperDao()
                        .getLimitFromClassify(classifyStr, Constants.LIMIT_COUNT)
                } else {
                    db.staticWallpaperDao().queryAllFromClassify(classifyStr)
                }.collectLatest {
                    Log.e("测试", "数据长度" + it.size)
                    adapter.setNewData(it)
                }
            }
        }
    }

}
