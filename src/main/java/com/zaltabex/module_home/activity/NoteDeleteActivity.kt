/*
 * Shows all notes newest first in a two-column grid that starts in select mode, and deletes the
 * chosen ones. The delete icon switches between highlighted and normal as the adapter reports
 * selection. The delete button removes adapter.getDeleteData() from NoteDatabase and then closes
 * the page.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.NoteAdapter
import com.zaltabex.module_home.databinding.FragmentNoteBinding
import com.zaltabex.module_home.db.NoteDatabase
import com.zaltabex.module_home.entity.NoteEntity
import kotlinx.coroutines.launch

@Route(path = "/home/route/NOTE_DELETE_PAGE")
class NoteDeleteActivity : BaseViewModelActivity2<BaseViewModel2, FragmentNoteBinding>() {

    /**
     * Assigned only after the query completes; until then the delete button does nothing.
     */
    lateinit var adapter: NoteAdapter

    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): FragmentNoteBinding = FragmentNoteBinding.inflate(layoutInflater)

    override fun initView() {
        // One database handle serves both the initial query and the later delete.
        val db = NoteDatabase.getInstance(this)

        lifecycleScope.launch {
            // The list is loaded inside the coroutine, so the list and adapter appear only after
            // the query returns.
            val data: MutableList<NoteEntity> = db.noteDao().queryAllByTimestampDesc()

            NoteAdapter(this@NoteDeleteActivity).apply {
                submit(data)
                adapter = this
                changeSelectMode()
                setOnSelectListener(object : NoteAdapter.OnSelectListener {
                    override fun onSelect(isSelect: Boolean) {
                        // isSelect comes from the adapter, so the icon follows the adapter's
                        // selection state.
                        binding.btnDelete.setImageResource(if (isSelect) R.mipmap.relax_delete_h else R.mipmap.relax_delete_n)
                    }

                })

                binding.rv.layoutManager = GridLayoutManager(this@NoteDeleteActivity, 2)
                binding.rv.adapter = this
                (binding.rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }

        binding.btnDelete.setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            lifecycleScope.launch {
                // onBackPressed runs only after deleteNotes returns, so the page closes after the
                // delete call finishes.
                db.noteDao().deleteNotes(adapter.getDeleteData())
                onBackPressed()
            }
        }
    }
}
