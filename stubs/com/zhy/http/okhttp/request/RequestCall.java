// Stand-in for okhttputils' RequestCall: runs the request asynchronously; a failure or an unsuccessful code reaches
// onError, a body onResponse, both on the main thread.
package com.zhy.http.okhttp.request;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Unlike okhttputils, whose execute swaps a null callback for a default and calls onBefore and
     * onAfter around the request, this stub does neither, and every id it passes is 0.
     */
    public void execute(StringCallback callback) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                OkHttpUtils.getDelivery().post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " from " + request.url());
                    }
                    String body = r.body().string();
                    OkHttpUtils.getDelivery().post(() -> callback.onResponse(body, 0));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
