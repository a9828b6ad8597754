/*
 * Fetches a remote switch configuration on each call and keeps the parsed JSON in a static object
 * that every getter reads. getSwitchKey signals start synchronously, then enqueues a GET request.
 * The outcome goes either to a posted success or to the shared failed path, both run on the main
 * looper. Getters can be called at any time; before a successful fetch they see the initial empty
 * object.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 开关配置：从 AppConfigInfo.HTTP_HOST 的 switch 接口获取（JSON），保存后由各getter读取，缺少的项为空/false/0。
 * 配置示例：{"adSwitch":true,"adChannel":1,"adAppId":"","splashId":"","interactionIds":[""],"bannerIds":[""],
 * "rewardVideoIds":[""],"flowIds":[""],"rewardVideoNum":0,"firstStartup":false,"mqServerUrl":"","versionCode":0}
 */
public class SwitchKeyUtils {
    /**
     * Only reassigned inside tasks posted to the main looper, never mutated in place.
     */
    private static JSONObject config = new JSONObject();

    interface SwitchService {
        @GET("switch")
        Call<ResponseBody> getSwitch(@Query("appId") String appId, @Query("channel") String channel,
                                     @Query("versionCode") int versionCode);
    }

    /**
     * 获取开关配置，结果在主线程回调；地址无效、请求失败或不是JSON对象时onFailed，配置清空
     */
    public static void getSwitchKey(BaseCallBackListener<String> listener) {
        // Runs on the caller's thread before the request starts.
        listener.onHandlerStart();
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Query values come from AppConfigInfo at call time, so they must be set first, as
            // BaseApplication does for HTTP_HOST and CHANNEL.
            RetrofitUtils.getRetrofitStringBuilder(AppConfigInfo.HTTP_HOST).build().create(SwitchService.class)
                    .getSwitch(AppConfigInfo.APPLICATION_ID, AppConfigInfo.CHANNEL, AppConfigInfo.VERSION_CODE)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            try (ResponseBody body = response.body()) {
                                // A non-2xx status or a missing body is turned into an exception,
                                // so it takes the same failure path as a network error.
                                if (!response.isSuccessful() || body == null) {
                                    throw new IOException("HTTP " + response.code());
                                }
                                String json = body.string();
                                // Parsing happens before posting, so a body that is not a JSON
                                // object fails here and never reaches the success task.
                                JSONObject result = new JSONObject(json);
                                main.post(() -> {
                                    config = result;
                                    listener.onSuccess(json);
                                });
                            } catch (Exception e) {
                                // Routes any exception from reading or parsing into onFailure,
                                // which resets config.
                                onFailure(call, e);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            failed(main, listener, t);
                        }
                    });
        } catch (IllegalArgumentException e) {
            // Thrown synchronously while building, for example when HTTP_HOST is not a valid
            // http(s) URL.
            failed(main, listener, e);
        }
    }

    private static void failed(Handler main, BaseCallBackListener<String> listener, Throwable t) {
        main.post(() -> {
            // A failed fetch drops any earlier successful configuration, so getters fall back to
            // their defaults.
            config = new JSONObject();
            listener.onFailed(String.valueOf(t.getMessage()));
        });
    }

    /**
     * For "bannerIds":["a","b"], index 1 gives "b", while index 2, a negative index or a missing
     * key gives an empty string.
     */
    private static String id(String key, int index) {
        JSONArray ids = config.optJSONArray(key);
        return ids == null ? "" : ids.optString(index);
    }

    public static boolean getAdSwitch() {
        return config.optBoolean("adSwitch");
    }

    public static int getAdChannel() {
        return config.optInt("adChannel");
    }

    public static String getAdAppId() {
        return config.optString("adAppId");
    }

    public static String getSplashId() {
        return config.optString("splashId");
    }

    public static String getInteractionId(int index) {
        return id("interactionIds", index);
    }

    public static String getBannerId(int index) {
        return id("bannerIds", index);
    }

    public static String getRewardVideoId(int index) {
        return id("rewardVideoIds", index);
    }

    public static String getFlowId(int index) {
        return id("flowIds", index);
    }

    public static int getRewardVideoNum() {
        return config.optInt("rewardVideoNum");
    }

    public static boolean getFirstStartup() {
        return config.optBoolean("firstStartup");
    }

    public static String getMQServerUrl() {
        return config.optString("mqServerUrl");
    }

    public static int getVersionCode() {
        return config.optInt("versionCode");
    }
}
