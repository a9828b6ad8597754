/*
 * Screen for adding or editing one note: it shows the note's text and a background image, saves,
 * updates or deletes the note through the NoteDatabase DAO, and opens a page for choosing the
 * background. The isAddMode and data fields are filled from intent extras by the Autowired
 * injector class. The note can later be replaced by a NoteDataChangeEvent arriving over EventBus,
 * which is registered in initView and unregistered in onDestroy. onResume reloads the image, so a
 * background changed elsewhere appears when the user returns.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.data.NoteDataChangeEvent
import com.zaltabex.module_home.databinding.ActivityNoteAddBinding
import com.zaltabex.module_home.db.NoteDatabase
import com.zaltabex.module_home.entity.NoteEntity
import com.zaltabex.module_home.util.OtherUtil
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/route/NOTE_ADD_PAGE")
class NoteAddActivity : BaseViewModelActivity2<BaseViewModel2, ActivityNoteAddBinding>(),
    View.OnClickListener {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityNoteAddBinding {
        return ActivityNoteAddBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the "isAddMode" extra. When true, save inserts a new note and delete only leaves
     * the screen; when false, save updates the note and delete removes it.
     */
    @JvmField
    var isAddMode: Boolean = false

    /**
     * Filled from the "data" extra. If it is null, initData replaces it with an empty note
     * timestamped now.
     */
    @JvmField
    var data: NoteEntity? = null

    private lateinit var db: NoteDatabase


    override fun initView() {
        // Registering here lets onDataChanged receive events while the background page is open.
        EventBus.getDefault().register(this)
        MyStatusBarUtils.setStatusBarWhite(this,"#00FFFFFF")
        initData()
        binding.tvSelect.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        loadInformationFlowAd(binding.ad)
    }


    private fun initData() {
        db = NoteDatabase.getInstance(this)
        if (data != null) {
            binding.etvContent.setText(data?.content)
            // The image loads only when videoUrl has non-blank text. The stored value is decrypted
            // and appended to BASE_URL.
            if (data?.videoUrl != null && data?.videoUrl!!.isNotBlank()){
                Glide.with(this).load(Constants.BASE_URL + OtherUtil.decrypt(data?.videoUrl!!)).placeholder(
                    R.mipmap.load_info).into(binding.imgBg)
            }
        }
        // This placeholder lets the add path save even when no note was passed in.
        if (data == null) {
            data = NoteEntity(
                content = "",
                timestamp = System.currentTimeMillis()
            )
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChanged(event: NoteDataChangeEvent) {
        // Replaces the whole note, so later image reloads and saves use the event's URLs.
        data = event.data
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        destroyInformationFlowAd()
    }

    /**
     * Runs on every return to this screen and redraws the image from the current note.
     */
    override fun onResume() {
        if (data != null) {
            if (data?.videoUrl != null && data?.videoUrl!!.isNotBlank()){
                Glide.with(this).load(Constants.BASE_URL + OtherUtil.decrypt(data?.videoUrl!!)).placeholder(
                    R.mipmap.load_info).into(binding.imgBg)
            }
        }
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                if (isAddMode) {
                    val content = binding.etvContent.text?.toString() ?: return
                    if (data == null) {
                        ToastUtils.showShort("数据为空")
                    }
                    if (data != null) {
                        lifecycleScope.launch {
                            // The copy and insert run inside the coroutine, while onBackPressed
                            // below runs at once without waiting for addNote.
                            data = data?.copy(content = content, timestamp = System.currentTimeMillis())
                            data?.let { db.noteDao().addNote(it) }
                        }
                        onBackPressed()
                    }
                } else {
                    lifecycleScope.launch {
                        data?.let { entity ->
                            binding.etvContent.text?.toString()?.let { content ->
                                db.noteDao().updateNoteImg(entity.id!!, content,entity.thumbUrl,
                                    entity.videoUrl,
                                    System.currentTimeMillis())
                                // Unlike the add path, this navigates back only after the update
                                // call returns.
                                onBackPressed()
                            }
                        }
                    }
                }
            }
            R.id.btn_delete -> {
                if (isAddMode){
                    onBackPressed()
                }else{
                    lifecycleScope.launch {
                        data?.let {
                            db.noteDao().deleteNote(it)
                        }
                        // Leaves even when data is null. When a note exists, this runs only after
                        // deleteNote has finished.
                        onBackPressed()
                    }
                }
            }
            R.id.tv_select -> {
                // Sends the current note as the "data" extra to the background-selection page.
                ARouter.getInstance()
                    .build("/home/route/NOTE_BG_PAGE")
                    .withSerializable("data", data)
                    .navigation()
            }
            R.id.btn_back -> {
                onBackPressed()
            }
        }
    }
}
