/*
 * Sends text to a remote translation endpoint by HTTP GET and picks the direction by whether the
 * text is Chinese. Each request is signed with an MD5 over the app id, the text, a random salt and
 * the secret key. The translated text from the first trans_result entry is posted on the default
 * EventBus under UPDATE_TEA_LIST. Failures show up only as toasts.
 */
package com.zaltabex.module_home

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.utils.MD5Util
import com.zaltabex.libbasecoreui.utils.StringUtil
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

object TranslateUtils {
    private const val BASE_URL = "http://api.fanyi.baidu.com/api/trans/vip/translate"
    private const val APP_ID = "YOUR_APP_ID" //appid
    private const val SECRET_KEY = "YOUR_SECRET_KEY" //密钥
    fun translateWordToEn(content: String): String {
        var result = ""
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("需要翻译的文本不能为空！")
            return result
        }
        // The direction has only two cases: any text the helper does not class as Chinese is
        // treated as English and translated into Chinese.
        val isChinese = StringUtil.isChinese(content)
        val from = if (isChinese) "zh" else "en"
        val to = if (isChinese) "en" else "zh"
        // The salt is a decimal string from 0 to 999, for example "427".
        val salt = Random().nextInt(1000).toString() + ""
        // The parts are joined in this order with no separators. For example, app id "A", text
        // "hi", salt "427" and key "K" hash "Ahi427K". The same salt must be sent as the salt
        // parameter for the signature to match.
        val sign = MD5Util.md532(APP_ID + content + salt
                + SECRET_KEY)
        OkHttpUtils
                .get()
                .url(BASE_URL)
                .addParams("q", content)
                .addParams("from", from)
                .addParams("to", to)
                .addParams("appid", APP_ID)
                .addParams("salt", salt)
                .addParams("sign", sign)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        ToastUtils.showShort("结果有误！")
                    }

                    override fun onResponse(response: String, id: Int) {
                        // An empty body is ignored with no toast and no event.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                val jsonObject = JSONObject(response)
                                // A missing trans_result throws JSONException, which is caught
                                // below: nothing is posted and the error toast shows.
                                val jsonArray = jsonObject.getJSONArray("trans_result")
                                // An empty array posts nothing and shows no toast. If there are
                                // several entries, only the first one's dst is used.
                                if (jsonArray.length() > 0) {
                                    val jsonObjectTrans = jsonArray.getJSONObject(0)
                                    result = jsonObjectTrans.getString("dst")
                                    //获取到了翻译的结果
                                    EventBus.getDefault().post(EventEntity<String>(EventBusConstants.UPDATE_TEA_LIST, result))
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                ToastUtils.showShort("结果有误！")
                            }
                        }
                    }
                })
        return result
    }
}
