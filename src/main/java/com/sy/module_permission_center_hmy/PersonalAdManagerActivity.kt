/*
 * Shows a settings screen where the user turns personalised ad recommendations on or off and sees
 * an explanation of what turning them off means. The switch state is stored in MMKV under the key
 * "recommend_switch" and is written again on every change. The explanatory text has its last
 * sentence styled bold and black. A banner ad is loaded into the layout when the view is set up
 * and destroyed together with the activity.
 */
package com.sy.module_permission_center_hmy

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sc.lib_ad.AdUtils
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityPersonaladBinding
import com.sy.module_permission_center_hmy.model.PrivacyViewModel

class PersonalAdManagerActivity : BaseViewModelActivity2<PrivacyViewModel, ModulePermissionActivityPersonaladBinding>() {


    override fun createViewModel(): PrivacyViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(
            PrivacyViewModel::class.java
        )
    }

    override fun createViewBinding(): ModulePermissionActivityPersonaladBinding {
        return ModulePermissionActivityPersonaladBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this,"#FFFFFF")
        //个性化推荐开关
        binding.stRecommend.isChecked = MmkvUtils.get("recommend_switch",true)
        binding.stRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvUtils.save("recommend_switch",isChecked)
            if (!isChecked)
                showToast("已关闭！")
        }
        //黑体化加粗
        val text = "若您不想接受个性化广告服务，您可点击相应按钮进行关闭管理。若您选择关闭，您看到的广告数量不会减少，但本产品将不再向您展示个性化广告，您看到的广告将可能与您的偏好相关度降低。"
        val textBuilder = SpannableStringBuilder(text)
        // The span starts where the sentence beginning with this phrase starts and runs to the end
        // of the text, so that whole final sentence is drawn black and bold.
        val boldStart = text.indexOf("若您选择关闭")
        val boldEnd = text.length
        textBuilder.setSpan(ForegroundColorSpan(Color.BLACK),boldStart,boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textBuilder.setSpan(StyleSpan(Typeface.BOLD),boldStart,boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDescribe.text = textBuilder

        // The banner is shown in the binding.ad container and is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(this,binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
}
