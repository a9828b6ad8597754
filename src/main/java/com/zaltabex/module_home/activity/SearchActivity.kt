/*
 * Drives a search screen made of a text field, six tag shortcut labels filled from stored tags,
 * and a tab strip over a view pager whose pages come from a fixed list of six titles. Typed text,
 * the hint of an empty field, or the text of a tapped label is put into a bundle under "title" and
 * passed to a TagInfoFragment, which OtherUtil.replace places in the container view. initView
 * loads the tags inside a coroutine, and only after that fills the labels and starts a loop that
 * keeps changing the hint. The tab callbacks restyle the custom TextView that onConfigureTab gives
 * each tab.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.SearchViewPagerAdapter
import com.zaltabex.module_home.databinding.ActivitySearchBinding
import com.zaltabex.module_home.db.WallpaperDatabase
import com.zaltabex.module_home.fragment.TagInfoFragment
import com.zaltabex.module_home.util.KeyboardUtils
import com.zaltabex.module_home.util.OtherUtil
import com.zaltabex.module_home.viewmodel.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/route/SEARCH_PAGE")
class SearchActivity : BaseViewModelActivity2<SearchViewModel, ActivitySearchBinding>(),
    View.OnClickListener, TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Stays empty until the coroutine in initView assigns it, and setTag and the hint loop read it
     * only after that assignment.
     */
    private var tags: List<String> = listOf()
    /**
     * Fixed tab titles: the size sets the pager's page count, and onConfigureTab reads a title by
     * page index.
     */
    private val list = listOf("原神", "宫崎骏", "和平精英", "王者荣耀", "唯美", "日漫")
    private lateinit var db: WallpaperDatabase
    /**
     * Cursor into tags that is shared across setTag calls, so each label receives the next tag.
     */
    private var position = 0


    override fun createViewModel(): SearchViewModel {
        return SearchViewModel()
    }

    override fun createViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#00FFFFFF")
        binding.btnBack.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        lifecycleScope.launch {
            // The database handle and tags are set inside the coroutine, so they are ready only
            // after this point and not when initView returns.
            db = WallpaperDatabase.getInstance(this@SearchActivity)
            tags = model.getTags(db)
            // Labels are filled in order, so with five tags, labels 1 to 5 get tags 0 to 4 and
            // label 6 wraps around to tag 0.
            listOf(binding.tvTag1, binding.tvTag2, binding.tvTag3, binding.tvTag4, binding.tvTag5, binding.tvTag6).forEach { setTag(it) }
            // Show a random stored tag as the search hint, changing every 10 seconds
            while (true) {
                binding.etvSearch.hint = tags[tags.indices.random()]
                // delay suspends the coroutine instead of blocking the main thread, and
                // lifecycleScope cancels this endless loop when the activity is destroyed.
                delay(10 * 1000)
            }
        }
        binding.tvTag1.setOnClickListener(this)
        binding.tvTag2.setOnClickListener(this)
        binding.tvTag3.setOnClickListener(this)
        binding.tvTag4.setOnClickListener(this)
        binding.tvTag5.setOnClickListener(this)
        binding.tvTag6.setOnClickListener(this)
        binding.viewPager.adapter =
            SearchViewPagerAdapter(supportFragmentManager, lifecycle, list.size)
        binding.tabLayout.addOnTabSelectedListener(this)
        // Attaching the mediator calls onConfigureTab for every page, which gives every tab the
        // TextView that the selection callbacks cast.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, this).attach()
    }

    /**
     * Wraps around the tag list. With three tags, six calls give tags 0, 1, 2; then position 3
     * fails the check, so the label gets tags[0] and position becomes 1; then tags 1 and 2 follow.
     */
    private fun setTag(tv: TextView) {
        if (position < tags.size) {
            tv.text = tags[position]
            position++
        } else {
            tv.text = tags[0]
            position = 1
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.btn_back -> {
                    onBackPressed()
                }
                R.id.btn_search -> {
                    lifecycleScope.launch {
                        doSearch(binding.etvSearch)
                    }
                }
                else -> {
                    lifecycleScope.launch {
                        val title = (it as TextView).text.toString()
                        val bundle = Bundle().apply { putString("title", title) }
                        val infoFragment = TagInfoFragment()
                        infoFragment.arguments = bundle
                        OtherUtil.replace(
                            supportFragmentManager,
                            R.id.container,
                            infoFragment,
                            "tag"
                        )
                    }
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        event?.let {
            // Only non-UP events pass, so one press searches once instead of again on release, and
            // returning true keeps this event from reaching the focused field.
            if (it.keyCode == KeyEvent.KEYCODE_ENTER && it.action != KeyEvent.ACTION_UP) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    KeyboardUtils.hideKeyboard(this)
                }
                doSearch(binding.etvSearch)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Opens TagInfoFragment for the typed text, and falls back to the hint when the field is
     * blank.
     */
    private fun doSearch(et: TextInputEditText) {
        KeyboardUtils.hideKeyboard(this)
        lifecycleScope.launch {
            val input = et.text?.toString()
            // Null text from the field leads to no search and no message.
            input?.let {
                if (it.isBlank()) {
                    // Empty input: search for the hint shown in the field instead
                    val hint = et.hint?.toString()?.takeIf { it.isNotBlank() }
                    hint?.let {
                        // Writes the hint into the field so the visible text matches the searched
                        // title.
                        et.setText(it)
                        val bundle = Bundle().apply { putString("title", it) }
                        val infoFragment = TagInfoFragment()
                        infoFragment.arguments = bundle
                        OtherUtil.replace(
                            supportFragmentManager,
                            R.id.container,
                            infoFragment,
                            "tag"
                        )
                    }
                    // The toast shows only when a hint exists but is blank; a null hint shows
                    // nothing.
                    et.hint?.let { s ->
                        if (s.toString().isBlank()) {
                            ToastUtils.showShort("请输入您喜欢的关键词")
                        }
                    }

                } else {
                    val bundle = Bundle().apply { putString("title", it) }
                    val infoFragment = TagInfoFragment()
                    infoFragment.arguments = bundle
                    OtherUtil.replace(
                        supportFragmentManager,
                        R.id.container,
                        infoFragment,
                        "tag"
                    )
                }
            }

        }
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The cast holds because onConfigureTab set the customView of every tab to a TextView.
        val tv: TextView = tab?.customView as TextView
        tv.setTextColor(Color.parseColor("#F9EF8D"))

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tv: TextView = tab?.customView as TextView
        tv.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Here position is the page index, which shadows the field that setTag uses.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(this)
        textView.text = list[position]
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.textSize = 20f
        textView.setTextColor(Color.WHITE)
        tab.customView = textView
    }
}
