/*
 * Shows a customer-service chat page in a web view and lets users copy links or save images from
 * it. onCreate builds the page URL, then installs the download and long-press handlers. It
 * forwards lifecycle, activity-result and back events to the web view. A long press on an image
 * leads to a confirm dialog, a permission request and then a background download that writes the
 * bitmap to public storage. parameterValue is written once in onCreate and read only there.
 */
package com.zaltabex.libbasecoreui.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.databinding.ActivityCustomerServiceBinding;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.FileUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PermissionUtil;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {
    private ActivityCustomerServiceBinding binding;
    private String parameterValue = "";

    /**
     * Static launcher; it adds no extras, so the page depends only on the switch config and the
     * login state.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBarWhite(this, "#007aff");

        // The choice between the fixed link and a server-built URL rests on whether this value is
        // empty.
        String mqServerUrl = SwitchKeyUtils.getMQServerUrl();

        // With no server URL, parameterValue holds the whole fixed link; otherwise it holds only a
        // suffix appended to mqServerUrl.
        if (TextUtils.isEmpty(mqServerUrl)) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvServerDesc.setVisibility(View.GONE);
            binding.tvServerQQ.setVisibility(View.GONE);
            parameterValue = "https://service.example/chatlink.html?eid=YOUR_EID&subSource=sub_source_2";
            // In this branch mqServerUrl is empty, so the log shows just the fixed link.
            Log.d("客服链接", mqServerUrl + parameterValue);
            binding.webView.loadUrl(parameterValue);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvServerDesc.setVisibility(View.GONE);
            binding.tvServerQQ.setVisibility(View.GONE);

            String userId = "";
            String shareId = "";
            //用户信息
            boolean login = UserInfoUtils.getInstance().isLogin();
            if (login) {
                userId = String.valueOf(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id());
                shareId = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id();
            }
            // For example, user_id 42 with share_id "abc" gives
            // &metadata={"name":"42","address":"abc"}. When logged out, both values are empty
            // strings.
            parameterValue = "&metadata=" + "{\"name\":\"" + userId + "\",\"address\":\"" + shareId + "\"}";
            Log.d("客服链接", mqServerUrl + parameterValue);
            binding.webView.loadUrl(mqServerUrl + parameterValue);
        }
        initWebViewClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passing the result on lets the web view finish its own pending actions that returned
        // through this activity.
        binding.webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The web view's own back handling decides the outcome. The activity closes only when that
        // call returns true.
        if (!binding.webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void initWebViewClickListener() {
        // Downloads are handed to an external browsable activity; a failure, such as no app for
        // the URL, says 下载失败.
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.d("onDownloadStart: " + url + "--" + userAgent + "--" + contentDisposition + "--" + mimetype);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // getStackTrace only builds the trace array; the toast is the sole visible
                    // sign of the failure.
                    e.getStackTrace();
                    ToastUtils.showShort("下载失败");
                }
            }
        });

        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the last touch. Its extra holds the
                // link, phone, email or image source used below.
                WebView.HitTestResult hitTestResult = binding.webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                String tempStr = hitTestResult.getExtra();
                // Returning false keeps the default long-press handling.
                if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE || type == WebView.HitTestResult.PHONE_TYPE
                        || type == WebView.HitTestResult.EMAIL_TYPE) {//文本
                    // Anchor, phone and email hits copy their extra text as plain text. Other text
                    // types fall through without copying.
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);    //创建系统剪切板
                    clip.setPrimaryClip(ClipData.newPlainText("Label", tempStr));
                    ToastUtils.showShort("复制成功");
                } else if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {//下载或保存图片
                    downloadAndSave(tempStr);
                }
                return false;
            }
        });

    }

    /**
     * 保存图片
     */
    private void downloadAndSave(String picUrl) {
        // Only values starting with "http" reach the dialog, so data URIs and empty extras are
        // ignored without any message.
        if (!TextUtils.isEmpty(picUrl) && picUrl.startsWith("http")) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(this, "是否保存当前图片？", "取消", "保存");
            commonTipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtil.requestPermisions(CustomerServiceActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            save(picUrl);
                        }
                    });
                }
            });
            commonTipsDialog.show();
        }
    }

    private void save(String picUrl) {
        // The download runs on a new thread because network I/O is not allowed on the main thread.
        // Each toast is posted back through runOnUiThread.
        new Thread(() -> {
            InputStream inputStream = null;
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(picUrl).openConnection();
                // Connect timeout is 5 * 1000 = 5000 ms; no read timeout is set.
                con.setConnectTimeout(5 * 1000);
                con.setRequestMethod("GET");
                // Any status other than 200 ends the thread with no toast at all.
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = con.getInputStream();
                    Bitmap bm = BitmapFactory.decodeStream(inputStream);
                    //保存
                    FileUtils.saveBitmapToPublic(CustomerServiceActivity.this, bm);
                    runOnUiThread(() -> ToastUtils.showShort("图片保存成功"));
                }
            } catch (Exception e) {
                // The failure toast is skipped once the activity is destroyed, since there is no
                // longer a UI to report to.
                if (!isDestroyed()) {
                    runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                }
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

}
