/*
 * Request callbacks: onHandlerStart first, then onSuccess or onFailed.
 */
package com.zaltabex.libbasecoreui.listener;

/**
 * 请求回调
 */
public interface BaseCallBackListener<T> {
    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String msg);
}
