/*
 * Shows a two-column grid of picture items for one category and opens ColorPaintActivity for the
 * tapped item. The "position" argument picks the category index, which selects matching entries
 * from pathList and pathPicList. Those entries are paired by index into ImageInfo objects. Without
 * arguments, no adapter is set and the grid stays empty.
 */
package com.zaltabex.module_home.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.TuSeRvAdapter
import com.zaltabex.module_home.databinding.FragmentRvBinding
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.bean.ImageInfo

class TuSeRvFragment : BaseViewModelFragment2<BaseViewModel2, FragmentRvBinding>() {

    /**
     * The order must match pathPicList and the tab order, because the same "position" index reads
     * both lists.
     */
    private val pathList = listOf(
        Constants.ImagePath.TUIJIAN_PATH,
        Constants.ImagePath.KATON_PATH,
        Constants.ImagePath.GUFENG_PATH,
        Constants.ImagePath.XIANDAI_PATH,
        Constants.ImagePath.ZHIWU_PATH
    )

    private val pathPicList = listOf(
        Constants.ImagePath.TUIJIAN_PIC_PATH,
        Constants.ImagePath.KATON_PIC_PATH,
        Constants.ImagePath.GUFENG_PIC_PATH,
        Constants.ImagePath.XIANDAI_PIC_PATH,
        Constants.ImagePath.ZHIWU_PIC_PATH
    )


    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentRvBinding {
        return FragmentRvBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.rv.layoutManager = GridLayoutManager(requireContext(),2)

        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without "position" shows the
            // first category.
            val type = it.getInt("position")

            val list = mutableListOf<ImageInfo>()

            // Pairs items by index: for type 2, item i takes GUFENG_PATH[i] and
            // GUFENG_PIC_PATH[i]. The picture entry must have at least as many elements as the
            // path entry.
            for (i in pathList[type].indices) {
                val info = ImageInfo()
                info.path = pathList[type][i]
                info.pic = pathPicList[type][i]
                list.add(info)
            }

            val adapter = TuSeRvAdapter(requireActivity(),list)
            // The clicked ImageInfo's path and pic are passed as "path" and "pic" extras.
            adapter.setOnClickListener{
                val intent = Intent(activity, ColorPaintActivity::class.java)
                intent.putExtra("path",it.path)
                intent.putExtra("pic",it.pic)
                startActivity(intent)
            }
            binding.rv.adapter = adapter

        }
    }

    override fun initData() {
    }

}
