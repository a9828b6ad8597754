/*
 * Tests the launcher, the consent dialog, the remote switch config, the app-data request, the
 * main-screen tabs, the update prompt and the router. Each test points the app at a local
 * MockWebServer by writing its URL into the host settings. The jobs group follows what a user
 * sees; the rules group pins defaults, failure handling and behaviour without consent. After each
 * test, stopServer shuts the server, restores the empty host and runs one failing fetch so kept
 * switch config cannot leak, and AppTest then drops the process singletons. launchAgreed stores
 * consent and follows the launcher to the next activity.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jpeng.jptabbar.JPTabBar;
import com.ll.module_draw.db.DrawDatabase;
import com.sc.lib_ad.AdUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_home.Constants;
import com.zaltabex.module_home.activity.LiveWallpaperInfoActivity;
import com.zaltabex.module_home.activity.NoteAddActivity;
import com.zaltabex.module_home.activity.NoteBgSelectActivity;
import com.zaltabex.module_home.activity.NoteDeleteActivity;
import com.zaltabex.module_home.activity.SearchActivity;
import com.zaltabex.module_home.activity.StaticWallpaperInfoActivity;
import com.zaltabex.module_home.entity.LiveWallpaperEntity;
import com.zaltabex.module_home.entity.NoteEntity;
import com.zaltabex.module_home.entity.StaticWallpaperEntity;
import com.zaltabex.module_home.fragment.HomeFragment;
import com.zaltabex.module_home.fragment.NoteFragment;
import com.zaltabex.module_home.fragment.TuSeFragment;
import com.zaltabex.module_host.LauncherActivity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.fragment.NotUserModuleMineFragment;
import com.zaltabex.moduledev.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The launcher's other paths, the switch config, app data, the main screen, update check and routes. */
public class LaunchFlowTest extends AppTest {
    /**
     * Name of the MMKV key holding the consent flag; tests read and write it directly to skip the
     * dialog or check its outcome.
     */
    private static final String CONSENT = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One server per test, since JUnit builds a new instance for each; a test points the app at it
     * by writing its URL into HTTP_HOST or the base URL.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // Restores the shipped empty host, which the fetch below needs in order to fail.
        AppConfigInfo.HTTP_HOST = "";
        fetchSwitch(); // a failed fetch clears the kept switch config for the tests after this one
    }

    // ---- jobs

    @Test
    public void privacyDialogNamesAppAndLinks_backIsIgnored_rejectClosesAndOpensNothing() throws Exception {
        AppConfigInfo.HTTP_HOST = server.url("/").toString();
        Activity launcher = Screens.launchFromHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(com.zaltabex.libbasecoreui.R.id.tv_privacy_content);
        assertTrue(text.getText().toString().contains("感谢您信任并使用火萤壁纸！示例公司"));
        List<String> opened = new ArrayList<>();
        // Each clickable span is clicked in text order and the data of the intent it starts is
        // recorded: the user agreement first, then the privacy policy.
        for (ClickableSpan link : ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(text);
            opened.add(shadowOf(app).getNextStartedActivity().getDataString());
        }
        assertEquals(Arrays.asList(AppConfigInfo.USER_PROTOCOL_URL, AppConfigInfo.PRIVACY_URL), opened);

        // Back on the dialog and on the launcher is ignored: the dialog stays up and the launcher
        // keeps running.
        dialog.onBackPressed();
        launcher.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());

        // Rejecting closes the dialog and the launcher and leaves no trace: nothing opens, consent
        // stays false, the draw database is never built and the server gets no request.
        Screens.tap(dialog.getWindow().getDecorView(), "拒绝并退出");
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
        assertNull(Screens.followNext(1_000));
        assertFalse(MmkvUtils.get(CONSENT, false));
        assertNull(drawDatabase());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void consentStartsThirdPartySdksAndFetchesTheSwitchConfig() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"adSwitch\":false}"));
        AppConfigInfo.HTTP_HOST = server.url("/").toString();
        Screens.launchFromHome();
        // The draw database marks that consent-gated initialisation has run: it is absent before
        // the tap and present right after it.
        assertNull(drawDatabase());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阅读并同意");
        assertNotNull(drawDatabase());
        // The query carries the package id, the channel and the version code; 25 is the code the
        // update test treats as current.
        assertEquals("/switch?appId=com.huoyon.yoebizhi&channel=OPPO&versionCode=25",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(Screens.followNext(10_000) instanceof MainActivity);
    }

    @Test
    public void adSwitchOnInitialisesTheAdSdkWithTheConfigIdsAsksForTheSplashAndOpensMainOnce() throws Exception {
        Activity main = launchAgreed("{\"adSwitch\":true,\"adChannel\":2,\"adAppId\":\"app-1\",\"splashId\":\"sp-1\","
                + "\"interactionIds\":[\"in-1\"],\"bannerIds\":[\"bn-1\"],\"rewardVideoIds\":[\"rv-1\"],"
                + "\"flowIds\":[\"fl-1\"],\"rewardVideoNum\":3,\"firstStartup\":true}");
        assertTrue(main instanceof MainActivity);
        AdUtils.AdUtilsData data = AdUtils.getInstance().getData();
        // Each ID list contributes its first element to the ad data; adChannel, rewardVideoNum and
        // firstStartup pass through unchanged.
        assertEquals(Arrays.asList("app-1", "sp-1", "in-1", "bn-1", "rv-1", "fl-1", 2, 3, true), Arrays.asList(
                data.adAppId, data.splashId, data.interactionNewId, data.bannerId, data.rewardVideoId,
                data.informationId, data.ad_channel, data.rewardVideoNum, data.firstStartup));
        // The splash request is seen only through an AdUtils log line, and no second screen opens
        // within 500 ms after main.
        assertTrue(splashAsked());
        assertNull(Screens.followNext(500));
    }

    @Test
    public void adSwitchOffOpensMainWithoutTheSplash() throws Exception {
        // With the switch off, the IDs are still copied, adAppId included, but no splash is
        // requested.
        assertTrue(launchAgreed("{\"adSwitch\":false,\"adAppId\":\"app-2\"}") instanceof MainActivity);
        assertEquals("app-2", AdUtils.getInstance().getData().adAppId);
        assertFalse(splashAsked());
    }

    @Test
    public void malformedSwitchConfigIsAFailure_mainOpensWithoutAds() throws Exception {
        // The body lacks its closing brace. The parse failure counts like any failed fetch: the
        // switch is off, adAppId is not copied and no splash is requested, yet main still opens.
        assertTrue(launchAgreed("{\"adSwitch\":true,\"adAppId\":\"app-3\"") instanceof MainActivity);
        assertFalse(SwitchKeyUtils.getAdSwitch());
        assertFalse("app-3".equals(AdUtils.getInstance().getData().adAppId));
        assertFalse(splashAsked());
    }

    @Test
    public void appDataFromTheServerSetsBaseUrlAndLimitCount() throws Exception {
        // Constants is a process-wide object that AppTest does not reset, so the base URL is saved
        // and restored here, and the limit count is put back to 0.
        String base = Constants.INSTANCE.getBASE_URL();
        try {
            server.enqueue(new MockResponse().setBody("{\"bizhibase\":\"https://res.example/w/\",\"limitcount\":12}"));
            Constants.INSTANCE.setBASE_URL(server.url("/").toString());
            ((MyApplication) app).initNormalSdk();
            // Waits until something is logged under the AppData tag, which is taken as the sign
            // that the response was handled.
            Screens.until(() -> !ShadowLog.getLogsForTag("AppData").isEmpty());
            assertEquals("/appdata.json", server.takeRequest().getPath());
            // The server's bizhibase replaces BASE_URL, and limitcount becomes LIMIT_COUNT.
            assertEquals("https://res.example/w/", Constants.INSTANCE.getBASE_URL());
            assertEquals(12, Constants.INSTANCE.getLIMIT_COUNT());
        } finally {
            Constants.INSTANCE.setBASE_URL(base);
            Constants.INSTANCE.setLIMIT_COUNT(0);
        }
    }

    @Test
    public void mainTabsShowTheirPagesWhenTappedOrSwiped() throws Exception {
        // Null config sets no server host, so the switch fetch fails on the empty host and main
        // still opens.
        FragmentActivity main = (FragmentActivity) launchAgreed(null);
        JPTabBar bar = main.findViewById(R.id.tabbar);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Class<?>[] pages = {HomeFragment.class, TuSeFragment.class, NoteFragment.class, NotUserModuleMineFragment.class};
        assertShown(main, bar, pages, 0);
        // Tabs are tapped in the order 3, 1, 0, 2 so each is entered from a different one; the
        // last, index 2, is where the swipe starts.
        for (int i : new int[]{3, 1, 0, 2}) {
            Screens.tap(bar, new String[]{"首页", "涂色", "放松", "我的"}[i]);
            assertShown(main, bar, pages, i);
        }
        swipeLeft(pager); // on 放松: its list scrolls only vertically
        // A left swipe moves the pager from index 2 to index 3.
        assertShown(main, bar, pages, 3);
    }

    @Test
    public void mainOffersTheUpdateOnlyForANewerVersionCode() throws Exception {
        // 25 matches the version code the app sends and 26 is newer; only the 26 launch leaves a
        // CommonTipsDialog showing.
        for (int code : new int[]{25, 26}) {
            // The reset makes the dialog read below come from this launch alone.
            ShadowDialog.reset();
            launchAgreed("{\"versionCode\":" + code + "}");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(code > 25, dialog instanceof CommonTipsDialog && dialog.isShowing());
        }
        // Taps 立即更新 (update now) on the dialog from the version 26 launch, which opens the store
        // page for this package.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        assertEquals("market://details?id=com.huoyon.yoebizhi", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyRouteOpensItsClassWithTheCallersExtras() throws Exception {
        ARouter router = ARouter.getInstance();
        // Fragment routes return an instance from navigation(); activity routes start the
        // activity, which next() then picks up.
        assertTrue(router.build("/home/route/HOME_PAGE").navigation() instanceof HomeFragment);
        assertTrue(router.build("/home/route/NOTE_PAGE").navigation() instanceof NoteFragment);
        assertTrue(open("/route/common/MainActivity") instanceof MainActivity);
        assertTrue(open("/home/route/SEARCH_PAGE") instanceof SearchActivity);
        assertTrue(open("/home/route/NOTE_DELETE_PAGE") instanceof NoteDeleteActivity);

        // Each entity goes in as the data extra and must come out equal in the opened screen's
        // data field.
        StaticWallpaperEntity still = new StaticWallpaperEntity(7, "s", null, null, null, null, null, null, null, null);
        router.build("/home/route/STATIC_WALLPAPER_INFO_PAGE").withSerializable("data", still).navigation();
        assertEquals(still, ((StaticWallpaperInfoActivity) next()).data);
        LiveWallpaperEntity live = new LiveWallpaperEntity(8, "l", null, null, null, null, null, null, null, null);
        router.build("/home/route/LIVE_WALLPAPER_INFO_PAGE").withSerializable("data", live).navigation();
        assertEquals(live, ((LiveWallpaperInfoActivity) next()).data);
        NoteEntity note = new NoteEntity(3, "note", null, null, 1L, false);
        router.build("/home/route/NOTE_BG_PAGE").withSerializable("data", note).navigation();
        assertEquals(note, ((NoteBgSelectActivity) next()).data);
        router.build("/home/route/NOTE_ADD_PAGE").withBoolean("isAddMode", false).withSerializable("data", note).navigation();
        NoteAddActivity edit = (NoteAddActivity) next();
        assertEquals(note, edit.data);
        assertFalse(edit.isAddMode);
        // A null data extra with isAddMode true opens the editor in add mode.
        router.build("/home/route/NOTE_ADD_PAGE").withBoolean("isAddMode", true).withSerializable("data", null).navigation();
        assertTrue(((NoteAddActivity) next()).isAddMode);
    }

    // ---- rules

    @Test
    public void switchConfigGettersDefaultWhenAbsent_failuresClearTheConfig() throws Exception {
        // Two answers are queued: a valid config first, then an HTTP 500 whose body would turn the
        // switch on.
        server.enqueue(new MockResponse().setBody("{\"adSwitch\":true,\"interactionIds\":[\"i0\",\"i1\"]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"adSwitch\":true}"));
        AppConfigInfo.HTTP_HOST = server.url("/").toString();
        assertTrue(fetchSwitch().startsWith("ok"));
        assertTrue(SwitchKeyUtils.getAdSwitch());
        // ID getters index into their list, so index 1 of [i0, i1] gives i1.
        assertEquals("i1", SwitchKeyUtils.getInteractionId(1));
        // An index past the end of a list, and every field the config leaves out, fall back to an
        // empty string, 0 or false.
        assertEquals(Arrays.asList("", "", "", "", "", "", "", 0, 0, false, 0), Arrays.asList(
                SwitchKeyUtils.getInteractionId(2), SwitchKeyUtils.getBannerId(0), SwitchKeyUtils.getRewardVideoId(0),
                SwitchKeyUtils.getFlowId(0), SwitchKeyUtils.getAdAppId(), SwitchKeyUtils.getSplashId(),
                SwitchKeyUtils.getMQServerUrl(), SwitchKeyUtils.getAdChannel(), SwitchKeyUtils.getRewardVideoNum(),
                SwitchKeyUtils.getFirstStartup(), SwitchKeyUtils.getVersionCode()));

        // The failed fetch clears the config kept from the first one: the switch reads false again
        // and i1 is gone.
        assertTrue(fetchSwitch().startsWith("failed")); // HTTP 500
        assertFalse(SwitchKeyUtils.getAdSwitch());
        assertEquals("", SwitchKeyUtils.getInteractionId(1));
        // With the empty host the fetch fails as well, which stopServer relies on.
        AppConfigInfo.HTTP_HOST = "";
        assertTrue(fetchSwitch().startsWith("failed"));
    }

    @Test
    public void appDataFailuresLeaveBaseUrlAndLimitCountAndAreLogged() throws Exception {
        String base = Constants.INSTANCE.getBASE_URL();
        try {
            // Two failures in turn: an HTTP 500, then a JSON array where an object is expected,
            // which is rejected with JsonSyntaxException.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setBody("[\"not app data\"]"));
            String url = server.url("/").toString();
            Constants.INSTANCE.setBASE_URL(url);
            Constants.INSTANCE.setLIMIT_COUNT(5);
            for (String error : new String[]{"HTTP 500", "JsonSyntaxException"}) {
                ((MyApplication) app).initNormalSdk();
                // Waits for the error tag's log to name this round's failure; 请求AppData错误 reads as
                // an AppData request error.
                Screens.until(() -> ShadowLog.getLogsForTag("请求AppData错误").stream().anyMatch(l -> l.msg.contains(error)));
                // Neither failure changes BASE_URL or LIMIT_COUNT from the values set before.
                assertEquals(url, Constants.INSTANCE.getBASE_URL());
                assertEquals(5, Constants.INSTANCE.getLIMIT_COUNT());
            }
        } finally {
            Constants.INSTANCE.setBASE_URL(base);
            Constants.INSTANCE.setLIMIT_COUNT(0);
        }
    }

    @Test
    public void launcherUnderAnotherActivityClosesWithoutAskingOrOpeningAgain() throws Exception {
        MmkvUtils.save(CONSENT, true);
        AppConfigInfo.HTTP_HOST = server.url("/").toString();
        // Relaunches from the home screen while the launcher is not the task root, with consent
        // stored. The launcher finishes during create, shows no dialog, opens nothing and sends no
        // request.
        ActivityController<LauncherActivity> relaunch = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(relaunch.get()).setIsTaskRoot(false);
        assertTrue(relaunch.create().get().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Screens.followNext(1_000));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void storedConsentStartsThirdPartySdksWithTheApp_noneWithoutIt() {
        // A fresh test has no stored consent, and the application's start built no database; once
        // consent is saved, running onCreate again builds it.
        assertFalse(MmkvUtils.get(CONSENT, false));
        assertNull(drawDatabase());
        MmkvUtils.save(CONSENT, true);
        app.onCreate();
        assertNotNull(drawDatabase());
    }

    // ---- helpers

    /** A launch after consent, with the switch config the local server answers (none: the shipped empty host). */
    private Activity launchAgreed(String config) throws InterruptedException {
        // Consent is saved before the launch so no dialog tap is needed.
        MmkvUtils.save(CONSENT, true);
        if (config != null) {
            server.enqueue(new MockResponse().setBody(config));
            AppConfigInfo.HTTP_HOST = server.url("/").toString();
        }
        Activity launcher = Screens.launchFromHome();
        Activity next = Screens.followNext(10_000);
        // The launcher must finish once it has handed over to the next screen.
        assertTrue(launcher.isFinishing());
        return next;
    }

    private static boolean splashAsked() {
        // Scans Robolectric's captured logs for the AdUtils line that marks a splash request.
        return ShadowLog.getLogsForTag("AdUtils").stream().anyMatch(l -> l.msg.startsWith("splash:"));
    }

    private static Object drawDatabase() {
        try {
            // Reads the private static instance by reflection; null means the draw database has
            // not been built in this test.
            Field instance = DrawDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            return instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String fetchSwitch() throws InterruptedException {
        // One-element array so the anonymous callback can set the result; the result is prefixed
        // ok or failed, and the method waits until it is set.
        String[] result = new String[1];
        SwitchKeyUtils.getSwitchKey(new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {
            }

            @Override
            public void onSuccess(String json) {
                result[0] = "ok " + json;
            }

            @Override
            public void onFailed(String message) {
                result[0] = "failed " + message;
            }
        });
        Screens.until(() -> result[0] != null);
        return result[0];
    }

    /**
     * Navigates by route path and returns the activity that starts, failing if none starts within
     * 5 s.
     */
    private Activity open(String path) throws InterruptedException {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    private static Activity next() throws InterruptedException {
        Activity next = Screens.followNext(5_000);
        assertNotNull(next);
        return next;
    }

    /**
     * Checks three views of one selection: the pager's current item, that among the four page
     * classes only the page at index is resumed, and that only that tab child is selected.
     */
    private static void assertShown(FragmentActivity main, JPTabBar bar, Class<?>[] pages, int index) {
        assertEquals(index, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        List<Class<?>> resumed = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.isResumed() && Arrays.asList(pages).contains(page.getClass())) resumed.add(page.getClass());
        }
        assertEquals(Arrays.asList(pages[index]), resumed);
        for (int i = 0; i < bar.getChildCount(); i++) assertEquals(i == index, bar.getChildAt(i).isSelected());
    }

    private static void swipeLeft(ViewPager pager) {
        long t = SystemClock.uptimeMillis();
        // Drags from 90% to 10% of the width at mid-height in ten moves 10 ms apart, then lifts at
        // 110 ms.
        float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.9f, to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        // 40 steps of 50 ms, 2 s in all; each advances the clock and lets computeScroll move the
        // scroller toward the new page.
        for (int frame = 0; frame < 40; frame++) { // the frames that draw the settling scroll
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
