/*
 * Shows the saved notes from the local note database in a two-column grid, newest first, and
 * offers a side popup for deleting notes. The list is loaded in a coroutine when the fragment is
 * set up, and loaded again on every resume, so changes made on the edit or delete pages appear
 * when the user comes back. Tapping a note opens the edit page with that note. The popup either
 * clears all notes after a confirm dialog or opens the delete page.
 */
package com.zaltabex.module_home.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.NoteAdapter
import com.zaltabex.module_home.base.BaseFragment
import com.zaltabex.module_home.databinding.FragmentNoteBinding
import com.zaltabex.module_home.db.NoteDatabase
import com.zaltabex.module_home.widget.MyPopup
import android.widget.TextView
import kotlinx.coroutines.launch

@Route(path = "/home/route/NOTE_PAGE")
class NoteFragment : BaseFragment<FragmentNoteBinding, ViewModel>(FragmentNoteBinding::inflate, null) {
    /**
     * Stays null until the first query in initFragment returns, so the safe calls skip any use
     * before then.
     */
    private var adapter: NoteAdapter? = null
    /**
     * Assigned at the start of initFragment, and onResume reads it, so setup must run before the
     * first resume.
     */
    private lateinit var db: NoteDatabase

    override fun initFragment(
        binding: FragmentNoteBinding,
        viewModel: ViewModel?,
        savedInstanceState: Bundle?,
    ) {
        db = NoteDatabase.getInstance(requireContext())
        // The adapter, layout manager and click listeners are all set inside this coroutine after
        // the query returns, so the grid has no adapter until the data is ready.
        lifecycleScope.launch {
            val result = db.noteDao().queryAllByTimestampDesc()
            adapter = NoteAdapter(requireActivity()).apply {
                setShowAD(true)
                submit(result)
            }
            binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rv.adapter = adapter
            (binding.rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Opens the note page with isAddMode false, passing the tapped item as the
            // serializable "data" extra.
            adapter?.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/route/NOTE_ADD_PAGE")
                    .withBoolean("isAddMode", false)
                    .withSerializable("data", it)
                    .navigation()
            }
            binding.menu.setOnClickListener { view ->
                val popup = MyPopup(requireContext())
                popup.setPopupGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                val delete = popup.contentView.findViewById<TextView>(R.id.delete)
                val deleteAll = popup.contentView.findViewById<TextView>(R.id.delete_all)
                deleteAll.setOnClickListener {
                    val dialog = CommonTipsDialog(
                        requireContext(),
                        "是否删除全部的笔记",
                        "取消",
                        "删除"
                    )
                    dialog.setConfirmListener {
                        lifecycleScope.launch {
                            db.noteDao().deleteAllNote()
                            // Clears the shown list only after the database delete has returned,
                            // so the grid and the table stay in step.
                            adapter?.submit(mutableListOf())
                            ToastUtils.showShort("删除完成")
                        }
                    }
                    dialog.show()
                }
                delete.setOnClickListener {
                    // A null adapter counts as zero items. The delete page opens only when the
                    // adapter reports more than one item, so with one item a toast is shown
                    // instead.
                    if ((adapter?.itemCount ?: 0) > 1) {
                        ARouter.getInstance()
                            .build("/home/route/NOTE_DELETE_PAGE")
                            .navigation()
                    } else {
                        ToastUtils.showShort("没有数据")
                    }
                }
                popup.showPopupWindow(view)
            }
        }
        // Runs at once, before the coroutine above has finished loading.
        binding.btnDelete.visibility = View.GONE

    }

    override fun onResume() {
        lifecycleScope.launch {
            // Reloads the whole list each time, and does nothing until the first load has created
            // the adapter.
            adapter?.submit(db.noteDao().queryAllByTimestampDesc())
        }
        super.onResume()
    }
}
