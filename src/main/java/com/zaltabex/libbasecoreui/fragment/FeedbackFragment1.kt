/*
 * A feedback form that checks its input and posts it as a form to the feedback endpoint from the
 * fragment's lifecycle scope. On success it closes its activity. Ten subclasses reuse it unchanged
 * and differ only by class.
 */
package com.zaltabex.libbasecoreui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 意见反馈页：内容必填、联系方式选填，提交到 AppConfigInfo.HTTP_HOST 的 feedback 接口，成功后关闭页面
 */
open class FeedbackFragment1 : Fragment(R.layout.fragment_feedback) {

    /**
     * Retrofit implements this on each submit. The suspend call throws on a non-2xx reply or a
     * network error, which runCatching below captures.
     */
    private interface FeedbackService {
        @FormUrlEncoded
        @POST("feedback")
        suspend fun feedback(
            @Field("appId") appId: String,
            @Field("content") content: String,
            @Field("contact") contact: String
        ): ResponseBody
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etContent = view.findViewById<EditText>(R.id.et_feedback_content)
        val etContact = view.findViewById<EditText>(R.id.et_feedback_contact)
        val btnSubmit = view.findViewById<View>(R.id.btn_feedback_submit)
        btnSubmit.setOnClickListener {
            val content = etContent.text.toString().trim()
            // Blank input, including spaces only, stops here before any request.
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnClickListener
            }
            // Disabled while the request is in flight, so repeated taps cannot send duplicates.
            btnSubmit.isEnabled = false
            lifecycleScope.launch {
                // An invalid HTTP_HOST throws while building and is caught here too, so every
                // failure ends in the same toast.
                val result = runCatching {
                    // The reply body is only closed, never read; reaching close counts as success.
                    RetrofitUtils.getRetrofitBuilder(AppConfigInfo.HTTP_HOST).build()
                        .create(FeedbackService::class.java)
                        .feedback(AppConfigInfo.APPLICATION_ID, content, etContact.text.toString().trim())
                        .close()
                }
                // Re-enabled on both outcomes, before the page may be finished.
                btnSubmit.isEnabled = true
                if (result.isSuccess) {
                    toast("提交成功，感谢您的反馈")
                    requireActivity().finish()
                } else {
                    toast("提交失败，请稍后重试")
                }
            }
        }
    }

    private fun toast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}

//以下为同一反馈页的其它样式编号，由 AppConfigInfo.FEEDBACK_PAGE 选择
class FeedbackFragment2 : FeedbackFragment1()
class FeedbackFragment3 : FeedbackFragment1()
class FeedbackFragment4 : FeedbackFragment1()
class FeedbackFragment5 : FeedbackFragment1()
class FeedbackFragment6 : FeedbackFragment1()
class FeedbackFragment7 : FeedbackFragment1()
class FeedbackFragment8 : FeedbackFragment1()
class FeedbackFragment9 : FeedbackFragment1()
class FeedbackFragment10 : FeedbackFragment1()
class FeedbackFragment11 : FeedbackFragment1()
