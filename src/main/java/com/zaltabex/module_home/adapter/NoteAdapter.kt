/*
 * Shows notes in a list whose position 0 is always an add tile, with each note at its list index
 * plus one. The notes live in an AsyncListDiffer, and every committed list makes the select
 * listener report whether any ids are selected. In select mode a row click toggles the note's id
 * in selectItemIdList; otherwise it hands the note to the click listener. getDeleteData removes
 * the selected notes from the shown list. When ads are on, some positions get the AD type, and in
 * a grid those rows span the full width.
 */
package com.zaltabex.module_home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaltabex.libbasecoreui.FeedAdConfig
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.entity.NoteEntity
import com.zaltabex.module_home.util.OtherUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a row binds, so rows already on screen change only when they are bound again.
     */
    private var isSelectMode = false

    /**
     * Ids of the selected notes; a null id is never added.
     */
    private var selectItemIdList = mutableListOf<Int?>()

    private var isShowAD = false

    fun changeSelectMode(){
        isSelectMode = !isSelectMode
    }

    fun setShowAD(isShowAD:Boolean){
        this.isShowAD = isShowAD
    }

    /**
     * Returns the selection list itself, not a copy, and it is not cleared here. The list listener
     * then still reports a selection while it holds ids.
     */
    fun getDeleteData() : MutableList<Int?>{
        val deleteList = selectItemIdList
        val oldList = mDiffer.currentList.toMutableList()
        val newList = oldList.filter {
            !selectItemIdList.contains(it.id)
        }
        mDiffer.submitList(newList)
        return deleteList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view :View
        // Every type other than Empty, AD included, gets a note row.
        return if(viewType==NoteType.Empty.type){
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_note_add, parent, false)
            EmptyViewHolder(view)
        }else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_note, parent, false)
            NoteViewHolder(view)
        }
    }

    /**
     * For example, if the interval were 5 and ads were on, positions 5 and 10 would be AD and
     * position 0 would stay the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == 0) NoteType.Empty.type
        else if (isShowAD && position % FeedAdConfig.adDisplayInterval == 0) NoteType.AD.type
        else NoteType.Note.type
    }

    private var onClickListener : OnClickListener? = null

    private var onSelectListener : OnSelectListener? = null

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener){
        this.onSelectListener = onSelectListener
    }

    fun interface OnClickListener {
        fun onClick(data : NoteEntity)
    }

    interface OnSelectListener {
        fun onSelect(isSelect:Boolean)
    }


    /**
     * Both branches give size plus one: no notes gives 1, the add tile alone; three notes give 4.
     */
    override fun getItemCount(): Int {
        return if(mDiffer.currentList.isEmpty()) 1 else 1+ mDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoteViewHolder) {
            // Minus one skips the add tile at position 0.
            val dataItem = mDiffer.currentList[position - 1]

            holder.changeSelectMode(isSelectMode)
            if(isSelectMode){
                holder.itemView.setOnClickListener{
                    // The row's position now, not the one it was bound at: rows move without a rebind.
                    val position = holder.bindingAdapterPosition
                    val id = mDiffer.currentList[position-1].id
                    if(selectItemIdList.contains(id)) selectItemIdList.remove(id) else if(id!=null) selectItemIdList.add(id)
                    // A copy: the differ ignores its own current list and would not tell the select listener.
                    mDiffer.submitList(mDiffer.currentList.toList())
                    // Rebinds this row so the select icon below is redrawn for the new state.
                    notifyItemChanged(position)
                }
            } else{
                // Uses the note captured at bind time.
                holder.itemView.setOnClickListener {
                    onClickListener?.onClick(dataItem)
                }
            }
            // The icon follows membership of the note's id in the selection list.
            Glide.with(activity)
                .load(
                    if(selectItemIdList.contains(mDiffer.currentList[position-1].id)) R.mipmap.relax_select else R.mipmap.relax_noselect
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.select)

            // Passes the adapter position, so pos 1 is the first note.
            holder.bind(dataItem,position,activity)
        } else if(holder is EmptyViewHolder){
            // The add tile opens the note page in add mode with no data.
            holder.itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/home/route/NOTE_ADD_PAGE")
                    .withBoolean("isAddMode", true)
                    .withSerializable("data", null)
                    .navigation()
            }
        }
    }

    enum class NoteType(
        val type : Int
    ) {
        Empty(0),
        Note(1),
        AD(2)
    }

    class ADViewHolder(adContainer: FrameLayout) : RecyclerView.ViewHolder(adContainer)

    /**
     * Replaces the grid's span lookup only if it already has one. With a span count of 2, an AD
     * row takes 2 spans and every other row takes 1.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spanCount = layoutManager.spanCount
            spanSizeLookup?.let {
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) == NoteType.AD.type) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        }
    }

    /**
     * The differ must exist before submit or getItemCount is called. Its listener runs after each
     * committed list.
     */
    private val mDiffer: AsyncListDiffer<NoteEntity> = AsyncListDiffer(this, ItemCallback()).apply {
        addListListener { _, _ ->
            onSelectListener?.onSelect(selectItemIdList.isNotEmpty())
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val newLabel: TextView = itemView.findViewById(R.id.tv_new)
        private val content: TextView = itemView.findViewById(R.id.tv_content)
        private val date: TextView = itemView.findViewById(R.id.tv_date)
        private val img: ImageView = itemView.findViewById(R.id.img_note_bg)
        val select : ImageView = itemView.findViewById(R.id.img_select)

        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        fun bind(dataItem: NoteEntity,pos:Int,context: Context) {

            // The "new" label shows only on the first note.
            if(pos==1){
                newLabel.visibility = View.VISIBLE
            }else{
                newLabel.visibility = View.INVISIBLE
            }

            // Data
            if (!dataItem.content.isBlank()) {
                content.text = dataItem.content
            } else {
                content.setText(R.string.note_empty)
            }

            // The timestamp is read as milliseconds and formatted in the CHINA locale, e.g.
            // 2024-01-05 09:30.
            date.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(Date(dataItem.timestamp.toLong()))

            // Glide
            // Cancels any load still bound to this recycled view and empties it, so an earlier
            // thumbnail cannot stay or land here.
            Glide.with(context).clear(img)
            img.setImageDrawable(null)
            dataItem.thumbUrl?.let {
                Glide.with(context)
                    .load(Constants.BASE_URL + OtherUtil.decrypt(it))
                    .placeholder(R.mipmap.load)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img)
            }
        }

        /**
         * Shows the select icon in select mode and removes it from layout otherwise.
         */
        fun changeSelectMode(isSelect:Boolean){
            select.visibility = if(isSelect) View.VISIBLE else View.GONE
        }
    }


    fun submit(newList: MutableList<NoteEntity>) {
        // The "new" label follows the position, so the note rows are rebound once the list is committed.
        mDiffer.submitList(newList) { notifyItemRangeChanged(1, newList.size) }
    }

    /**
     * Items match by id. Contents are equal only when all the listed fields match, so any other
     * field can change without a rebind.
     */
    class ItemCallback : DiffUtil.ItemCallback<NoteEntity>() {
        override fun areItemsTheSame(oldItem: NoteEntity, newItem: NoteEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NoteEntity, newItem: NoteEntity): Boolean {
            return oldItem.id == newItem.id
                    && oldItem.content == newItem.content
                    && oldItem.thumbUrl == newItem.thumbUrl
                    && oldItem.videoUrl == newItem.videoUrl
                    && oldItem.timestamp == newItem.timestamp
                    && oldItem.isSelect == newItem.isSelect
        }
    }

    companion object {
        private const val FEED_AD_TAG = "FEED_AD_TAG"
    }
}
