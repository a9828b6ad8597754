/*
 * Lets the user pick a static wallpaper as a note's background and then posts the updated note
 * over EventBus. Wallpapers load from WallpaperDatabase page by page into a three-column grid, and
 * position tracks how far the query has gone. A tap only records selectItem. The apply button
 * writes that choice into data and then leaves the page.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.BgSelectAdapter
import com.zaltabex.module_home.base.BasePageLoadRvAdapter
import com.zaltabex.module_home.data.NoteDataChangeEvent
import com.zaltabex.module_home.databinding.ActivityNoteBgSelectBinding
import com.zaltabex.module_home.db.WallpaperDatabase
import com.zaltabex.module_home.entity.NoteEntity
import com.zaltabex.module_home.entity.StaticWallpaperEntity
import com.zaltabex.module_home.widget.SimpleLoadMoreView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/route/NOTE_BG_PAGE")
class NoteBgSelectActivity: BaseViewModelActivity2<BaseViewModel2, ActivityNoteBgSelectBinding>() {

    @JvmField
    var data: NoteEntity? = null


    /**
     * Holds only the most recently tapped wallpaper. It stays null until the first tap, so apply
     * does nothing before then.
     */
    var selectItem: StaticWallpaperEntity? = null

    /**
     * Starts at one page so the first query covers one page, and grows by one page after each
     * load-more.
     */
    var position = Constants.PAGE_SELECT_SIZE

    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivityNoteBgSelectBinding = ActivityNoteBgSelectBinding.inflate(layoutInflater)

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#00FFFFFF")
        EventBus.getDefault().register(this)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        lifecycleScope.launch {
            val db = WallpaperDatabase.getInstance(this@NoteBgSelectActivity)
            val adapter = BgSelectAdapter(this@NoteBgSelectActivity, getData(db, true)).apply {
                setLoadMoreView(SimpleLoadMoreView())
                setOnLoadMoreListener {
                    lifecycleScope.launch {
                        val lastPageData = getData(db)
                        addDataList(lastPageData)
                        position += Constants.PAGE_SELECT_SIZE
                        loadMoreComplete(true)
                        // A page shorter than the page size means the table is exhausted, so
                        // further load-more is switched off.
                        if (lastPageData.size < Constants.PAGE_SELECT_SIZE) {
                            loadMoreEnd(true)
                        }
                    }
                }
                setOnClickListener(object : BasePageLoadRvAdapter.OnClickListener<StaticWallpaperEntity> {
                    override fun onClick(data: StaticWallpaperEntity) {
                        selectItem = data
                    }
                })
            }
            binding.rv.adapter = adapter
        }
        binding.rv.layoutManager = GridLayoutManager(this, 3)

        binding.btnApply.setOnClickListener {
            if (selectItem == null) return@setOnClickListener
            // When data is null it stays null and nothing is posted, but the page still closes.
            data = data?.copy(
                thumbUrl = selectItem!!.thumbUrl,
                videoUrl = selectItem!!.videoUrl,
                timestamp = System.currentTimeMillis()
            )
            data?.let {
                // This activity is itself subscribed, so onDataChanged also receives the copy it
                // posts.
                EventBus.getDefault().post(NoteDataChangeEvent(it))
            }
            onBackPressed()
        }
    }

    /**
     * The first load passes (position, 0) and later loads pass (page size, position). With page
     * size S, the first load is (S, 0) and the first load-more is (S, S). After that, position
     * becomes 2S for the next load.
     */
    private suspend fun getData(db: WallpaperDatabase, isFirst: Boolean = false): List<StaticWallpaperEntity> = db.staticWallpaperDao().query(
        if (isFirst) position else Constants.PAGE_SELECT_SIZE,
        if (isFirst) 0 else position
    )

    /**
     * Any NoteDataChangeEvent posted while this activity is registered replaces data, whoever
     * posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChanged(event: NoteDataChangeEvent) {
        data = event.data
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }


}
