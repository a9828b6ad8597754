/*
 * Drives the search screen end to end on Robolectric. Each test opens it from 首页 through the
 * consent dialog, then types and presses the search button or Enter, or taps a tag shortcut or a
 * preset tab, and waits for the page that the screen adds to its fragment manager under the tag
 * "tag". The helpers below share that lookup: resultPage and shown read the texts of the "tag"
 * fragment, and waitFor idles the main looper until a condition holds. Expected tags come from
 * storedTags, which reads the raw tags column of both tables. Two rule tests call the view model
 * and the DAOs directly through runBlocking.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.tabs.TabLayout;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.StaticWallpaperInfoActivity;
import com.zaltabex.module_home.db.WallpaperDatabase;
import com.zaltabex.module_home.entity.LiveWallpaperEntity;
import com.zaltabex.module_home.entity.StaticWallpaperEntity;
import com.zaltabex.module_home.viewmodel.SearchViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Search, opened from 首页's search button. */
public class SearchTest extends AppTest {

    // ---- jobs ----

    @Test
    public void hintIsAStoredTagThatChangesEvery10Seconds() throws Exception {
        // The search screen is reached through launcher, consent dialog and 首页, so each test
        // starts from a freshly followed activity.
        FragmentActivity search = openSearch();
        TextView field = search.findViewById(R.id.etv_search);
        // Hints are checked against every split tag of both tables, so any stored tag passes,
        // including repeats.
        List<String> stored = storedTags();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            String hint = String.valueOf(field.getHint());
            assertTrue(hint, stored.contains(hint));
            seen.add(hint);
            // Advancing 9.9 s must leave the hint unchanged, and the next 0.1 s crosses the 10 s
            // mark. Together the two steps pin the interval from both sides across eight rounds,
            // 80 s in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900));
            assertEquals(hint, String.valueOf(field.getHint()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A change that lands on the same tag is not required to differ, so the test only asks for
        // more than one distinct hint over the eight readings.
        assertTrue(seen.toString(), seen.size() > 1);
    }

    @Test
    public void typedTextAndSearchButtonListMatchingLiveAndStaticWallpapersAndOpenTheTappedOne() throws Exception {
        FragmentActivity search = openSearch();
        TextView field = search.findViewById(R.id.etv_search);
        // Showing the soft input first is what lets the later check prove that searching hid it.
        InputMethodManager imm = search.getSystemService(InputMethodManager.class);
        imm.showSoftInput(field, 0);
        field.setText("猫咪");
        search.findViewById(R.id.btn_search).performClick();

        // The page is complete once its texts are exactly the query, the two inner tabs and the
        // live matches, in that order.
        View page = resultPage(search, "猫咪", "动态壁纸", "静态壁纸", "猫咪眨眼");
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // Switching to the static tab refills the same page. The old view is reused, so the tap
        // below still lands in it.
        touch(page, "静态壁纸");
        resultPage(search, "猫咪", "动态壁纸", "静态壁纸", "窗边的猫", "橘猫午睡");

        // Tapping a static result starts its detail page, which carries the tapped row under the
        // "data" extra.
        touch(page, "橘猫午睡");
        Activity wallpaper = Screens.followNext(10_000);
        assertTrue(String.valueOf(wallpaper), wallpaper instanceof StaticWallpaperInfoActivity);
        assertEquals("橘猫午睡",
                ((StaticWallpaperEntity) wallpaper.getIntent().getSerializableExtra("data")).getTitle());
    }

    @Test
    public void enterSearchesOncePerPressAndAnEmptyFieldSearchesTheHint() throws Exception {
        FragmentActivity search = openSearch();
        TextView field = search.findViewById(R.id.etv_search);
        field.setText("风景");
        // Enter is sent as a down and an up event. A back stack of one entry afterwards shows that
        // one press searched only once.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        View page = resultPage(search, "风景", "动态壁纸", "静态壁纸", "海浪拍岸", "海上列车", "极光");
        assertEquals(1, search.getSupportFragmentManager().getBackStackEntryCount());
        // Closing the result page first makes the next search start from the bare screen.
        page.findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With an empty field the button searches the current hint. The hint is read before the
        // click because the search copies it into the field.
        field.setText("");
        String hint = field.getHint().toString();
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> shown(search) != null && shown(search).get(0).equals(hint), () -> shown(search));
        assertEquals(hint, field.getText().toString());
        // No toast may have shown, which separates this case from the blank-hint one below.
        assertNull(Screens.lastToast());
    }

    @Test
    public void blankHintWithAnEmptyFieldToastsInsteadOfSearching() throws Exception {
        // The database singleton is shared with the app, so writes here are what the screen reads.
        SupportSQLiteDatabase sql = WallpaperDatabase.Companion.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase();
        // Every live row's tags becomes a single space and every static row's becomes empty, so
        // whichever tag the hint picks is blank. The update must run before openSearch because the
        // screen loads its tags when it opens.
        sql.execSQL("UPDATE mobiledynamic SET tags = ' '");
        sql.execSQL("UPDATE mobilejingbizhi SET tags = ''");
        FragmentActivity search = openSearch();
        search.findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您喜欢的关键词", Screens.lastToast());
        // No result page was added, so the search did not run.
        assertNull(search.getSupportFragmentManager().findFragmentByTag("tag"));
    }

    @Test
    public void tagShortcutsShowStoredTagsAndSearchTheTappedOne() throws Exception {
        FragmentActivity search = openSearch();
        List<String> shortcuts = new ArrayList<>();
        // The six shortcut views are read in id order, tv_tag1 through tv_tag6.
        for (int id : new int[]{R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3, R.id.tv_tag4, R.id.tv_tag5, R.id.tv_tag6}) {
            shortcuts.add(((TextView) search.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("日漫", "唯美", "动漫", "宫崎骏", "原神", "游戏"), shortcuts);

        // tv_tag4 is the fourth label, 宫崎骏, so its result page lists the live matches for that
        // tag.
        search.findViewById(R.id.tv_tag4).performClick();
        resultPage(search, "宫崎骏", "动态壁纸", "静态壁纸", "魔女宅急便", "海上列车");
    }

    @Test
    public void presetTabsAreToolbarlessTagPagesAndTheSelectedTitleIsYellow() throws Exception {
        FragmentActivity search = openSearch();
        TabLayout tabs = search.findViewById(R.id.tabLayout);
        String[] words = {"原神", "宫崎骏", "和平精英", "王者荣耀", "唯美", "日漫"};
        // Each entry is the first live result expected on the matching tab. 唯美 and 日漫 both start
        // with 樱花飘落.
        String[] firstLive = {"旅行者", "魔女宅急便", "特种兵出击", "王者对决", "樱花飘落", "樱花飘落"};
        assertEquals(words.length, tabs.getTabCount());
        for (int i = 0; i < words.length; i++) {
            touch(tabs, words[i]);
            // Pages are looked up by the fragment tag "f" followed by the tab's position.
            String tag = "f" + i;
            String first = firstLive[i];
            // A page counts as ready once it is resumed and shows its first live title, which
            // rules out a page that is created but not yet laid out.
            waitFor(() -> {
                Fragment f = search.getSupportFragmentManager().findFragmentByTag(tag);
                return f != null && f.isResumed() && Screens.texts(f.requireView()).contains(first);
            }, () -> Screens.texts(search.findViewById(R.id.viewPager)));
            View page = search.getSupportFragmentManager().findFragmentByTag(tag).requireView();
            assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());
            assertEquals(words[i], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // Each preset page shows the two inner tabs first and then its first live result, with
            // no toolbar text before them.
            assertEquals(Arrays.asList("动态壁纸", "静态壁纸", firstLive[i]), Screens.texts(page).subList(0, 3));
            for (int j = 0; j < words.length; j++) {
                TextView title = (TextView) tabs.getTabAt(j).getCustomView();
                assertEquals(words[j], title.getText().toString());
                // Only the selected tab's custom title is #F9EF8D. Every other tab must be white,
                // checked again after each switch.
                assertEquals(words[j], j == i ? Color.parseColor("#F9EF8D") : Color.WHITE, title.getCurrentTextColor());
            }
        }
    }

    @Test
    public void resultPageBackRemovesItAndActivityBackClosesSearch() throws Exception {
        FragmentActivity search = openSearch();
        search.findViewById(R.id.tv_tag1).performClick();
        waitFor(() -> shown(search) != null && shown(search).get(0).equals("日漫"), () -> shown(search));
        // The result page's own back button removes the "tag" fragment while the search activity
        // stays open.
        search.getSupportFragmentManager().findFragmentByTag("tag").requireView().findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(search.getSupportFragmentManager().findFragmentByTag("tag"));
        assertFalse(search.isFinishing());

        // The activity's back button is a separate view that finishes the search screen.
        search.findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());
    }

    // ---- rules ----

    @Test
    public void storedTagsAreSplitOnBarsAndListedOnceInFirstSeenOrderLiveFirst() throws Exception {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // A suspend function called from Java takes the continuation as its last argument.
        // runBlocking supplies it as done and returns the result.
        List<String> tags = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new SearchViewModel().getTags(db, done));
        List<String> parts = storedTags();
        // The raw list being longer shows that the data holds duplicate tags.
        assertTrue(parts.size() > tags.size());
        // The expected list is storedTags with later duplicates dropped, so both order and
        // uniqueness are checked.
        assertEquals(new ArrayList<>(new LinkedHashSet<>(parts)), tags);
        assertTrue(tags.contains("赛博朋克") && tags.contains("峡谷")); // one only live, one only static
    }

    @Test
    public void searchMatchesTheTextInsideLongerTagsOfEachTableAndNotTitles() throws Exception {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // FlowKt.first takes the DAO flow's first emission, which is the query result at that
        // moment.
        List<LiveWallpaperEntity> live = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(db.liveWallpaperDao().queryTag("猫"), done));
        List<StaticWallpaperEntity> still = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(db.staticWallpaperDao().queryTag("猫"), done));
        // Live titles come first, then static ones, matching the order of the expected list.
        List<String> titles = new ArrayList<>();
        for (LiveWallpaperEntity e : live) titles.add(e.getTitle());
        for (StaticWallpaperEntity e : still) titles.add(e.getTitle());
        // 猫咪 holds 猫; 龙猫的森林 has it only in its title
        assertEquals(Arrays.asList("猫咪眨眼", "窗边的猫", "橘猫午睡"), titles);
    }

    // ---- driving ----

    /** 首页 (after the first start's consent) → its search button. */
    private static FragmentActivity openSearch() throws Exception {
        // Each test starts a fresh launch, so the consent dialog appears again every time.
        Screens.launchFromHome();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阅读并同意");
        // The first followed activity is 首页. Its search button starts the search activity, which
        // the second follow returns.
        Screens.followNext(10_000).findViewById(R.id.btn_search).performClick();
        return (FragmentActivity) Screens.followNext(10_000);
    }

    /** The result page in the search's container, once it shows these texts (query, tabs, shown results). */
    private static View resultPage(FragmentActivity search, String... texts) throws Exception {
        // The comparison is against the whole text list, so an extra, missing or reordered result
        // keeps the wait going until it fails.
        waitFor(() -> Arrays.asList(texts).equals(shown(search)), () -> shown(search));
        return search.getSupportFragmentManager().findFragmentByTag("tag").requireView();
    }

    private static List<String> shown(FragmentActivity search) {
        Fragment page = search.getSupportFragmentManager().findFragmentByTag("tag");
        // Null while the page is absent or has no view yet, which is why callers test for null
        // before reading get(0).
        return page == null || page.getView() == null ? null : Screens.texts(page.getView());
    }

    /** A finger on the shown text: the click lands on its nearest clickable view. */
    private static void touch(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case,
        // so the loop keeps only exact, shown matches. The last match wins.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) if (v.isShown() && text.contentEquals(((TextView) v).getText())) view = v;
        if (view == null) throw new AssertionError("no view shows " + text + " in " + Screens.texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done, Supplier<Object> state) throws InterruptedException {
        // Each round sleeps 20 ms of real time for background threads and advances the main looper
        // by 50 ms. The deadline is 10 s of wall time.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            // The message carries the current state, for example the texts shown so far, to show
            // what was on screen instead.
            if (System.currentTimeMillis() > end) throw new AssertionError("not in time: " + state.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Every tag of both tables' rows, split on |, duplicates kept, live rows first. */
    private static List<String> storedTags() {
        List<String> out = new ArrayList<>();
        // UNION ALL keeps duplicate rows and lists the mobiledynamic rows before the
        // mobilejingbizhi ones.
        try (Cursor c = WallpaperDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT tags FROM mobiledynamic UNION ALL SELECT tags FROM mobilejingbizhi")) {
            while (c.moveToNext()) out.addAll(Arrays.asList(c.getString(0).split("\\|")));
        }
        // The split uses the escaped regex "\\|" because a bare | is alternation and would split
        // between every character.
        return out;
    }
}
