/*
 * Drives the wallpaper flows against a local MockWebServer: browsing categories, detail pages,
 * downloading, applying, the live-wallpaper service, and permission handling. One server serves
 * the whole class, and before each test Constants.BASE_URL is pointed at it. Its dispatcher
 * records each requested path in requested and answers from answers, or 404 otherwise. Tests
 * therefore register bodies by path before acting and read requested to see what the app fetched.
 * After each test, LIMIT_COUNT and BASE_URL are restored. System pages, permission grants, the
 * media scanner and the wallpaper manager are played through Robolectric shadows.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.module_home.Constants;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.LiveWallpaperInfoActivity;
import com.zaltabex.module_home.activity.StaticWallpaperInfoActivity;
import com.zaltabex.module_home.entity.LiveWallpaperEntity;
import com.zaltabex.module_home.entity.StaticWallpaperEntity;
import com.zaltabex.module_home.service.WallpaperService;
import com.zaltabex.module_home.util.OtherUtil;
import com.zaltabex.module_home.util.WallpaperUtils;
import com.zaltabex.module_home.util.permission.PermissionUtils;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_home.widget.EmptyControlVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class WallpaperTest extends AppTest {
    /** One server for the class: WallpaperUtils keeps the BASE_URL it first sees. */
    private static MockWebServer server;
    /**
     * Synchronized because the dispatcher runs on the server's threads while tests fill and clear
     * the map on the test thread.
     */
    private static final Map<String, MockResponse> answers = Collections.synchronizedMap(new HashMap<>());
    /**
     * Written by the dispatcher and read by waits on the test thread, so access is synchronized.
     */
    private static final List<String> requested = Collections.synchronizedList(new ArrayList<>());

    /**
     * Granted through the shadow application before live pages whose downloads must go ahead
     * without the authorization dialog.
     */
    private static final String MANAGE_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String DEFAULT_BASE_URL = Constants.INSTANCE.getBASE_URL();
    /**
     * Served as the response body and compared byte for byte with what the app saved or copied.
     */
    private static final byte[] FILE = "file".getBytes();
    /** Rows of the asset database, as stored. */
    private static final LiveWallpaperEntity LIVE_WAVES = new LiveWallpaperEntity(4, "海浪拍岸", "动态壁纸", "风景",
            "海浪拍岸", "风景|唯美|大海", "VpaDWdolrFA/mfnCht+nrGsma8TUPaMUxQt0kCJs9io=",
            "XZM1cOsU4auVsGqoU09Vf/ba4RaFAka1hmKVZwfPTgs=", "6.5MB", "1080x1920");
    /**
     * Detail-page tests pass these rows. Their two encoded url fields go through OtherUtil.decrypt
     * to get the path the app requests, and equality with info.data checks that the page got the
     * whole row.
     */
    private static final StaticWallpaperEntity STATIC_SUNRISE = new StaticWallpaperEntity(4, "雪山日出", "静态壁纸", "风景",
            "雪山日出", "唯美|风景|自然", "rT50YYH4JNrM8Zb80mgHFkg7hxO3LwayrF7YdIn/Dp8=",
            "ELsg7pJw7FrxnH8HLjOV8WQePgcjfS5Qu7jhgiT2plA=", "1.5MB", "1080x2340");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointBaseUrlAtServer() throws Exception {
        // The server starts only in the first @Before and keeps its port. Later tests just clear
        // the shared maps and point BASE_URL at it again.
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    requested.add(request.getPath());
                    MockResponse answer = answers.get(request.getPath());
                    return answer != null ? answer : new MockResponse().setResponseCode(404);
                }
            });
            // Bound to loopback. Port 0 lets the system pick a free port.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        answers.clear();
        requested.clear();
        // server.url("/") ends in a slash, so the app's URLs are this base plus the path without
        // its leading slash.
        Constants.INSTANCE.setBASE_URL(server.url("/").toString());
    }

    @After
    public void resetConstants() {
        // LIMIT_COUNT is reset to 0 after each test, so a cap set by one test does not carry into
        // the next.
        Constants.INSTANCE.setLIMIT_COUNT(0);
        Constants.INSTANCE.setBASE_URL(DEFAULT_BASE_URL);
    }

    @Test
    public void liveWallpapersByCategoryOpenTheirPage() throws Exception {
        View root = openMain().getWindow().getDecorView();
        // The first live cell appearing means the default category has loaded.
        Screens.until(() -> Screens.texts(root).contains("樱花飘落"));
        List<String> shown = Screens.texts(root);
        // After the first two shown texts come the live category tabs, indexes 2 through 12, which
        // makes eleven, then the first three cells.
        assertEquals(Constants.WallpaperClassify.INSTANCE.getLiveTabList(), shown.subList(2, 13));
        assertEquals(List.of("樱花飘落", "魔女宅急便", "旅行者"), shown.subList(13, 16));
        assertEquals(2, ((GridLayoutManager) grid(root, "樱花飘落").getLayoutManager()).getSpanCount());
        press(root, "风景");
        Screens.until(() -> Screens.texts(root).containsAll(List.of("海浪拍岸", "海上列车", "极光")));
        // The thumbnail fetch hits the decrypted thumb path on the test server.
        assertTrue(requested.contains("/" + OtherUtil.INSTANCE.decrypt(LIVE_WAVES.getThumbUrl())));
        ImageView thumb = ((View) find(root, "海浪拍岸").getParent()).findViewById(R.id.item_img);
        assertEquals(R.mipmap.load, shadowOf(thumb.getDrawable()).getCreatedFromResId()); // the server answers 404
        press(root, "海浪拍岸");
        // Tapping a cell starts the live detail page with the full row as its data.
        LiveWallpaperInfoActivity info = (LiveWallpaperInfoActivity) Screens.followNext(5000);
        assertEquals(LIVE_WAVES, info.data);
    }

    @Test
    public void staticWallpapersByCategoryOpenTheirPage() throws Exception {
        View root = openMain().getWindow().getDecorView();
        press(root, "静态壁纸");
        Screens.until(() -> Screens.texts(root).contains("海边的少女"));
        List<String> shown = Screens.texts(root);
        // Eight static category tabs fill indexes 2 through 9, and the first three cells follow at
        // 10 to 12.
        assertEquals(Constants.WallpaperClassify.INSTANCE.getStaticTabList(), shown.subList(2, 10));
        assertEquals(List.of("海边的少女", "天空之城", "璃月港夜景"), shown.subList(10, 13));
        assertEquals(2, ((GridLayoutManager) grid(root, "天空之城").getLayoutManager()).getSpanCount());
        press(root, "风景");
        Screens.until(() -> Screens.texts(root).containsAll(List.of("雪山日出", "龙猫的森林", "星空草原")));
        press(root, "雪山日出");
        StaticWallpaperInfoActivity info = (StaticWallpaperInfoActivity) Screens.followNext(5000);
        assertEquals(STATIC_SUNRISE, info.data);
    }

    @Test
    public void staticWallpaperPageDownloadsAppliesAndGoesBack() throws Exception {
        String path = "/" + OtherUtil.INSTANCE.decrypt(STATIC_SUNRISE.getVideoUrl());
        answers.put(path, new MockResponse().setBody(new Buffer().write(FILE)));
        Activity page = open(StaticWallpaperInfoActivity.class, STATIC_SUNRISE);
        View root = page.getWindow().getDecorView();
        assertTrue(Screens.texts(root).contains("雪山日出"));
        // Opening the page alone requests the file's path, before any button is pressed.
        Screens.until(() -> requested.contains(path));

        // MODE_DEFAULT leaves all-files access ungranted, so 下载 first shows the authorization
        // dialog.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        press(root, "下载");
        press(dialog(), "去授权");
        // The mode changes before the result comes back, as it would while the user is on the
        // settings page, so the app sees access granted on return.
        allFilesAccess(AppOpsManager.MODE_ALLOWED); // the user allows it on the settings page
        returnFromSystem(page, Activity.RESULT_OK);
        Screens.until(() -> Screens.toasted("保存成功,可前往相册查看"));
        File saved = scanned();
        // The file lands under Pictures in a folder named after the app's label, keeping the last
        // path segment as its name.
        assertTrue(saved.getPath().endsWith("/Pictures/" + appName() + path.substring(path.lastIndexOf('/'))));
        assertArrayEquals(FILE, Files.readAllBytes(saved.toPath()));

        // The same path now answers 500, so a second download reports failure.
        answers.put(path, new MockResponse().setResponseCode(500));
        press(root, "下载");
        Screens.until(() -> Screens.toasted("保存失败"));

        press(root, "应用");
        Screens.until(() -> Screens.toasted("设置成功!返回桌面查看"));
        // Applying a static wallpaper sets the system bitmap through WallpaperManager.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        press(root, "喜爱");
        assertTrue(Screens.toasted("点击了喜爱"));
        press(root, "返回");
        assertTrue(page.isFinishing());
    }

    @Test
    public void liveWallpaperPagePlaysSavesAndSetsTheLiveWallpaper() throws Exception {
        // The live file's path on the server, taken from the row's encoded video field.
        String path = "/" + OtherUtil.INSTANCE.decrypt(LIVE_WAVES.getVideoUrl());
        answers.put(path, new MockResponse().setBody(new Buffer().write(FILE)));
        shadowOf(app).grantPermissions(MANAGE_STORAGE);
        LiveWallpaperInfoActivity page = (LiveWallpaperInfoActivity) open(LiveWallpaperInfoActivity.class, LIVE_WAVES);
        View root = page.getWindow().getDecorView();
        assertTrue(Screens.texts(root).contains("海浪拍岸"));
        EmptyControlVideo player = page.findViewById(R.id.video);
        // The player streams BASE_URL plus the path. The substring drops the leading slash because
        // BASE_URL already ends with one.
        assertEquals(Constants.INSTANCE.getBASE_URL() + path.substring(1), player.getUrl());
        assertTrue(player.isLooping());

        // Storage permission was granted before opening, so the download runs with no dialog.
        press(root, "下载");
        Screens.until(() -> Screens.toasted("保存成功,可前往相册查看"));
        File saved = scanned();
        // Live files are saved under Movies in the app-label folder.
        assertTrue(saved.getPath().endsWith("/Movies/" + appName() + path.substring(path.lastIndexOf('/'))));
        assertArrayEquals(FILE, Files.readAllBytes(saved.toPath()));

        press(root, "应用");
        // 应用 first copies the file to LIVE_WALLPAPER_DIR, then starts the live-wallpaper chooser
        // for a result.
        Intent chooser = idleUntilStartedForResult(page).intent;
        assertArrayEquals(FILE, Files.readAllBytes(WallpaperUtils.INSTANCE.getLIVE_WALLPAPER_DIR().toPath()));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = new ComponentName(app, WallpaperService.class);
        assertEquals(service, chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT"); // the chooser's, as the system
        // The system chooser would set the component. The test does it instead, which needs the
        // permission granted just above.
        WallpaperManager.getInstance(app).setWallpaperComponent(service);
        // The page shows its success toast when the chooser returns RESULT_OK.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(Screens.toasted("设置壁纸成功"));

        press(root, "应用");
        // A canceled chooser result yields the failure toast instead.
        shadowOf(page).receiveResult(idleUntilStartedForResult(page).intent, Activity.RESULT_CANCELED, null);
        assertTrue(Screens.toasted("设置壁纸失败"));

        // With no answers the server returns 404, so applying fails at its download step, and the
        // latest dialog is left dismissed.
        answers.clear();
        press(root, "应用");
        Screens.until(() -> Screens.toasted("下载失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Under the "XM" channel a newly opened live page hides its apply button.
        AppConfigInfo.CHANNEL = "XM";
        View xm = open(LiveWallpaperInfoActivity.class, LIVE_WAVES).findViewById(R.id.btn_apply);
        assertEquals(View.GONE, xm.getVisibility());
    }

    @Test
    public void liveWallpaperServicePlaysTheDownloadedFileLooped() throws Exception {
        File file = WallpaperUtils.INSTANCE.getLIVE_WALLPAPER_DIR();
        // The live file's fixed location inside the app's files directory.
        assertTrue(file.getPath().endsWith("/files/wallpaper.mp4"));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), FILE);
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it. This one has a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Captures each player the engine creates, so the test can read its shadow state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        WallpaperService service = Robolectric.setupService(WallpaperService.class);
        SurfaceHolder holder = new SurfaceView(app).getHolder();

        android.service.wallpaper.WallpaperService.Engine engine = service.onCreateEngine();
        // A created surface starts looping playback. Visibility pauses and resumes it, and a
        // destroyed surface ends the player.
        engine.onSurfaceCreated(holder);
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(players.get(0).isLooping());
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        engine.onVisibilityChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        engine.onSurfaceDestroyed(holder);
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        // the platform's player throws FileNotFoundException for a missing file
        file.delete();
        // After the file is deleted, setting this data source throws, and a new engine's surface
        // creation reports it with a toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(file.getPath()), new FileNotFoundException());
        service.onCreateEngine().onSurfaceCreated(holder);
        Screens.until(() -> Screens.toasted("没有找到文件"));
    }

    @Test
    public void limitCountCapsEachCategoryPage() throws Exception {
        // A cap of 2 must cut every category page down to two cells, checked on one live and one
        // static grid.
        Constants.INSTANCE.setLIMIT_COUNT(2);
        View root = openMain().getWindow().getDecorView();
        // 魔女宅急便 is the second live cell, so waiting for it means the capped page has filled.
        Screens.until(() -> Screens.texts(root).contains("魔女宅急便"));
        assertEquals(2, grid(root, "樱花飘落").getAdapter().getItemCount());
        press(root, "静态壁纸");
        Screens.until(() -> Screens.texts(root).contains("天空之城"));
        assertEquals(2, grid(root, "海边的少女").getAdapter().getItemCount());
    }

    @Test
    public void pathsThatDoNotDecryptLeadNowhere() throws Exception {
        // Both inputs come back null from decrypt, which is what the rows below rely on.
        assertNull(OtherUtil.INSTANCE.decrypt("bm90IGVuY3J5cHRlZA=="));
        assertNull(OtherUtil.INSTANCE.decrypt("not base64!"));
        shadowOf(app).grantPermissions(MANAGE_STORAGE);
        // Both url fields are "x", so no usable path can be decrypted from them.
        LiveWallpaperEntity bad = new LiveWallpaperEntity(9, "坏", null, null, null, null, "x", "x", null, null);
        View live = open(LiveWallpaperInfoActivity.class, bad).getWindow().getDecorView();
        press(live, "下载");
        press(live, "应用");
        Activity page = open(StaticWallpaperInfoActivity.class,
                new StaticWallpaperEntity(9, "坏", null, null, null, null, "x", "x", null, null));
        press(page.getWindow().getDecorView(), "下载");
        settle();
        // No toast, no page started for a result and no scanned file: the buttons did nothing
        // visible.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void refusedStoragePermissionSavesNothing() throws Exception {
        String path = "/" + OtherUtil.INSTANCE.decrypt(STATIC_SUNRISE.getVideoUrl());
        answers.put(path, new MockResponse().setBody(new Buffer().write(FILE)));
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        Activity page = open(StaticWallpaperInfoActivity.class, STATIC_SUNRISE);
        View root = page.getWindow().getDecorView();
        // Clears the fetch made on opening, so the final check sees only requests from the
        // download attempts.
        Screens.until(() -> requested.contains(path));
        requested.clear();

        press(root, "下载");
        // Refusing in the dialog starts no settings page.
        press(dialog(), "拒绝");
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        press(root, "下载");
        press(dialog(), "去授权");
        // A canceled return from settings shows the dialog again, and this time it is refused.
        returnFromSystem(page, Activity.RESULT_CANCELED);
        press(dialog(), "拒绝");
        settle();
        assertTrue(requested.isEmpty());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void audioRequestsSucceedOnceAudioIsGranted() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> granted = new ArrayList<>();
        // With the audio permission granted, the callback must run for both an activity and a
        // fragment host. The calls and the assertion have no looper idling between them.
        PermissionUtils.INSTANCE.doOnHasMediaAudioPermission(main, null, "去设置", null, () -> {
            granted.add("activity");
            return Unit.INSTANCE;
        });
        // The first fragment of MainActivity serves as the fragment host.
        PermissionUtils.INSTANCE.doOnHasMediaAudioPermission(main.getSupportFragmentManager().getFragments().get(0),
                null, "去设置", null, () -> {
                    granted.add("fragment");
                    return Unit.INSTANCE;
                });
        assertEquals(Arrays.asList("activity", "fragment"), granted);
    }

    /** Leaves time for anything that a tap might have started in the background. */
    private static void settle() throws InterruptedException {
        // 300 ms of real time lets background work finish, then idling runs whatever it posted to
        // the main thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openMain() throws Exception {
        Screens.launchFromHome();
        // The launcher activity shows the consent dialog, and accepting it starts the main screen
        // that is followed here.
        Screens.tap(dialog(), "阅读并同意");
        return Screens.followNext(10_000);
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static Activity open(Class<? extends Activity> page, Serializable row) {
        // Pages read their row from the "data" extra, so the test skips the list and opens one
        // directly.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), page).putExtra("data", row));
    }

    /** The system page (settings, wallpaper chooser) that the app started for a result. */
    private static ShadowActivity.IntentForResult idleUntilStartedForResult(Activity page) throws InterruptedException {
        // peek waits without consuming. The get below then removes the intent, so a later call
        // sees the next one.
        Screens.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        return shadowOf(page).getNextStartedActivityForResult();
    }

    private static void returnFromSystem(Activity page, int result) throws InterruptedException {
        // Delivers the result as though the system page had returned, and idling runs the page's
        // result callback.
        shadowOf(page).receiveResult(idleUntilStartedForResult(page).intent, result, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The all-files access that the system's settings page grants, on the phone's shared storage. */
    private void allFilesAccess(int mode) {
        // Registers an "emulated" external directory so that shared storage exists for saving.
        ShadowEnvironment.addExternalDir("emulated");
        // Sets the all-files app op for this app's uid and package to the given mode.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static File scanned() {
        // The first path the media scanner recorded. Tests call this after exactly one successful
        // save.
        return new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
    }

    private String appName() {
        // The label names the folder under Pictures and Movies.
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    private static RecyclerView grid(View root, String cell) {
        // Climbs from a shown cell to the RecyclerView holding it, to read its layout manager or
        // adapter.
        View view = find(root, cell);
        while (!(view instanceof RecyclerView)) view = (View) view.getParent();
        return (RecyclerView) view;
    }

    /** Clicks what a user would touch to hit the shown text or icon label: the nearest clickable view. */
    private static void press(View root, String label) {
        // Unlike Screens.tap, this also matches content descriptions, and it clicks the nearest
        // clickable ancestor rather than the matched view.
        View view = find(root, label);
        assertNotNull("nothing shows " + label + " in " + Screens.texts(root), view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // A view matches on its content description, as icon buttons do, or, for a TextView, on
        // its exact text. A null description is compared as empty text.
        if (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        // Hidden views and their subtrees were skipped above, and the search goes depth first,
        // where the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
