/*
 * Tests the rows of the 我的 tab and the helpers behind them. Each test opens a fresh MainActivity,
 * switches to the tab and taps rows by their label. It then checks what follows: stored settings,
 * toasts, started screens, dialogs, files written, and requests received by a local MockWebServer.
 * Network-backed features reach that server by pointing the static AppConfigInfo.HTTP_HOST at it.
 * Responses are queued before the tap that triggers them, because the server answers requests in
 * queue order.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.utils.MD5Util;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.StringUtil;
import com.zaltabex.module_home.TranslateUtils;
import com.zaltabex.module_host.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class MineTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * stopServer shuts it down afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The 我的 tab of a freshly started main screen. */
    private static View mineTab() {
        // The rows live inside the pager, so returning it lets later taps search the tab's content
        // for row labels rather than the tab bar.
        Activity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.tap(main.findViewById(com.zaltabex.module_host.R.id.tabbar), "我的");
        return main.findViewById(com.zaltabex.module_host.R.id.viewPager);
    }

    /**
     * Taps a row by its visible text and returns whichever activity the app starts next, for tests
     * that move on to a sub-page.
     */
    private static Activity open(View mine, String row) throws InterruptedException {
        Screens.tap(mine, row);
        return Screens.followNext(3000);
    }

    /** Chromium hands a long press to the view's OnLongClickListener; the shadow web view has no provider that does. */
    private static void longPress(WebView web) {
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        // Idles the main looper so work the listener posts, such as a toast or a dialog, has run
        // before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Loads switch settings from the mock server by queuing the JSON as the next response and
     * aiming the host at the server. It then waits for the success callback, so later screens read
     * the new values.
     */
    private void loadSwitchConfig(String json) throws InterruptedException {
        server.enqueue(new MockResponse().setBody(json));
        AppConfigInfo.HTTP_HOST = server.url("/").toString();
        // A one-element array lets the anonymous listener set a flag that the enclosing method can
        // read, because captured locals must be effectively final.
        boolean[] done = {false};
        SwitchKeyUtils.getSwitchKey(new BaseCallBackListener<String>() {
            public void onHandlerStart() {
            }

            public void onSuccess(String s) {
                done[0] = true;
            }

            // A failed fetch never sets the flag, so the wait cannot end early on an error.
            public void onFailed(String msg) {
            }
        });
        Screens.until(() -> done[0]);
    }

    @Test
    public void personalisedAdsSwitchStoresTheChoiceAndBoldsTheOptOutPart() throws Exception {
        View mine = mineTab();
        Activity page = open(mine, "个性化广告");
        Switch recommend = page.findViewById(com.sy.module_permission_center_hmy.R.id.stRecommend);
        assertTrue(recommend.isChecked());

        recommend.performClick();
        // The default here is true, so this only passes if false was actually written under the
        // key.
        assertFalse(MmkvUtils.get("recommend_switch", true));
        assertTrue(Screens.toasted("已关闭！"));
        // Reopening the page shows the switch off, which means the page reads the stored choice
        // rather than a fixed default.
        assertFalse(((Switch) open(mine, "个性化广告")
                .findViewById(com.sy.module_permission_center_hmy.R.id.stRecommend)).isChecked());

        // Turning the switch back on must store true, checked against a default of false, and must
        // show no toast; only turning it off announces itself.
        int toasts = ShadowToast.shownToastCount();
        recommend.performClick();
        assertTrue(MmkvUtils.get("recommend_switch", false));
        assertEquals(toasts, ShadowToast.shownToastCount());

        Spanned text = (Spanned) ((TextView) page.findViewById(com.sy.module_permission_center_hmy.R.id.tvDescribe)).getText();
        // Both spans must start where the opt-out sentence begins and run to the very end of the
        // text, so the whole sentence from 若您选择关闭 is bold and black.
        int start = text.toString().indexOf("若您选择关闭");
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        ForegroundColorSpan black = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(Color.BLACK, black.getForegroundColor());
        for (Object span : new Object[]{bold, black}) {
            assertEquals(start, text.getSpanStart(span));
            assertEquals(text.length(), text.getSpanEnd(span));
        }
        // The ad container on this page must stay empty.
        assertEquals(0, ((ViewGroup) page.findViewById(com.sy.module_permission_center_hmy.R.id.ad)).getChildCount());
    }

    @Test
    public void feedbackNeedsContentSendsItWithTheContactAndClosesOnSuccess() throws Exception {
        // The first send gets a 500 and the second gets an empty JSON body, so the test sees one
        // failure and then one success.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        AppConfigInfo.HTTP_HOST = server.url("/").toString();
        Activity page = open(mineTab(), "意见反馈");
        View root = page.getWindow().getDecorView();

        Screens.tap(root, "提交");
        assertTrue(Screens.toasted("请输入反馈内容"));
        // An empty content field is refused locally with a toast before any request goes out.
        assertEquals(0, server.getRequestCount());

        ((EditText) page.findViewById(R.id.et_feedback_content)).setText("壁纸加载太慢");
        Screens.tap(root, "提交");
        Screens.until(() -> Screens.toasted("提交失败，请稍后重试"));
        // A failed send keeps the page open so the user can retry.
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.et_feedback_contact)).setText("qq 10001");
        Screens.tap(root, "提交");
        Screens.until(() -> Screens.toasted("提交成功，感谢您的反馈"));
        assertTrue(page.isFinishing());
        // Discards the failed first attempt so the next recorded request is the successful one.
        server.takeRequest();
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST /feedback HTTP/1.1", sent.getRequestLine());
        // The form body is URL-decoded so the Chinese content and the space in the contact compare
        // as typed. The appId field carries the package name.
        assertEquals("appId=com.huoyon.yoebizhi&content=壁纸加载太慢&contact=qq 10001",
                URLDecoder.decode(sent.getBody().readUtf8(), "UTF-8"));
    }

    @Test
    public void contactUsLoadsTheChatCopiesLinksSavesImagesAndGoesBackInHistory() throws Exception {
        View mine = mineTab();
        // When the config provides mqServerUrl, the chat page loads that URL with a metadata
        // parameter holding an empty name and address appended.
        loadSwitchConfig("{\"mqServerUrl\":\"https://chat.example/?id=7\"}");
        Activity chat = open(mine, "联系客服");
        WebView web = chat.findViewById(R.id.web_view);
        assertEquals("https://chat.example/?id=7&metadata={\"name\":\"\",\"address\":\"\"}",
                shadowOf(web).getLastLoadedUrl());

        // With no mqServerUrl in the config, the page falls back to the fixed chat link.
        loadSwitchConfig("{}");
        chat = open(mine, "联系客服");
        web = chat.findViewById(R.id.web_view);
        ShadowWebView shadowWeb = shadowOf(web);
        String chatLink = "https://service.example/chatlink.html?eid=YOUR_EID&subSource=sub_source_2";
        assertEquals(chatLink, shadowWeb.getLastLoadedUrl());

        // A long press on a link copies its URL to the clipboard and confirms with a toast.
        shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://a.example/faq"));
        longPress(web);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://a.example/faq", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Screens.toasted("复制成功"));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG is served so the download yields decodable image bytes. Storage
        // permissions are granted first so saving is not blocked.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.url("/a.png").toString()));
        longPress(web);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("是否保存当前图片？"));
        Screens.tap(dialog, "保存");
        Screens.until(() -> Screens.toasted("图片保存成功"));
        // The image is expected under the public Pictures directory, in a folder named after the
        // app's label, as exactly one non-empty .png file.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);

        shadowWeb.pushEntryToHistory(chatLink); // the pages the engine has shown: the chat, then a link in it
        shadowWeb.pushEntryToHistory("https://service.example/faq.html");
        // Back first steps the web view back through its history to the chat link and keeps the
        // page open. With no earlier entry left, the next back finishes the page.
        chat.onBackPressed();
        assertFalse(chat.isFinishing());
        assertEquals(chatLink, web.getUrl());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void clearCacheAboutAndPrivacyRows() throws Exception {
        View mine = mineTab();
        // One file in the internal cache and one in the external cache must both be gone after
        // clearing.
        File cached = new File(app.getCacheDir(), "thumb.jpg");
        File externalCached = new File(app.getExternalCacheDir(), "video.mp4");
        assertTrue(cached.createNewFile() && externalCached.createNewFile());
        Screens.tap(mine, "清除缓存");
        assertFalse(cached.exists() || externalCached.exists());
        assertTrue(Screens.toasted("缓存已清除"));

        Screens.tap(mine, "关于我们");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The about dialog shows the app name and the version on two lines of one text.
        assertTrue(Screens.texts(dialog).contains("火萤壁纸\n当前版本：2.5"));
        Screens.tap(dialog, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Screens.tap(mine, "隐私政策");
        // The privacy row hands the policy URL to another app through an ACTION_VIEW intent rather
        // than opening an in-app page.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(AppConfigInfo.PRIVACY_URL), web.getData());
    }

    @Test
    public void translateRefusesEmptyTextWithoutSending() {
        // Empty input returns an empty string and shows a toast, and the shared OkHttp client has
        // no call running afterwards.
        assertEquals("", TranslateUtils.INSTANCE.translateWordToEn(""));
        assertTrue(Screens.toasted("需要翻译的文本不能为空！"));
        assertEquals(0, OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount());
    }

    @Test
    public void feedbackPageFollowsTheConfiguredNumber() {
        try {
            // Tries each page number from -1 to 11. Values 0 to 10 select FeedbackFragment of the
            // number plus one, for example 3 gives FeedbackFragment4, and -1 or 11 fall back to
            // FeedbackFragment1.
            for (int page = -1; page <= 11; page++) {
                AppConfigInfo.FEEDBACK_PAGE = page;
                FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
                assertEquals("FeedbackFragment" + (page >= 0 && page <= 10 ? page + 1 : 1),
                        activity.getSupportFragmentManager().findFragmentById(R.id.layout_feedback).getClass().getSimpleName());
            }
        } finally {
            // FEEDBACK_PAGE is static, so it is restored even when an assertion fails, keeping
            // later tests in the same process on page 0.
            AppConfigInfo.FEEDBACK_PAGE = 0;
        }
    }

    @Test
    public void md5AndChineseDetectionGiveKnownValues() {
        // The digest is returned as 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.md532(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md532("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Util.md532("中文"));
        // A single Han character anywhere makes the text count as Chinese. Japanese kana and
        // full-width punctuation do not count, and empty text is false.
        assertTrue(StringUtil.isChinese("hello 世界"));
        assertFalse(StringUtil.isChinese("hello, world 123"));
        assertFalse(StringUtil.isChinese("こんにちは，。"));
        assertFalse(StringUtil.isChinese(""));
    }
}
