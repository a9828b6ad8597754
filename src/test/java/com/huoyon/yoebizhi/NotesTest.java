/*
 * Tests the notes feature of the 放松 tab end to end: the list, the add and edit page, the
 * background picker, the delete page, and the DAO underneath. Notes are seeded and read straight
 * through NoteDao, with each suspend call run to completion by runBlocking, so expectations do not
 * depend on the screens. Activities the app asks to start are caught as intents and rebuilt with
 * Robolectric, keeping their controllers so a screen can be paused and resumed to make it reload.
 * Most UI checks wait on a condition because the app loads its data off the main thread.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.activity.NoteAddActivity;
import com.zaltabex.module_home.activity.NoteBgSelectActivity;
import com.zaltabex.module_home.activity.NoteDeleteActivity;
import com.zaltabex.module_home.db.NoteDao;
import com.zaltabex.module_home.db.NoteDatabase;
import com.zaltabex.module_home.db.WallpaperDatabase;
import com.zaltabex.module_home.entity.NoteEntity;
import com.zaltabex.module_home.entity.StaticWallpaperEntity;
import com.zaltabex.module_home.fragment.NoteFragment;
import com.zaltabex.module_host.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public class NotesTest extends AppTest {
    /**
     * Base timestamp in epoch milliseconds. Tests add offsets to set the order: T0 + 60_000 is one
     * minute later and is listed before T0.
     */
    private static final long T0 = 1_700_000_000_000L;
    /**
     * Kept across helpers so returnTo can pause and resume the same main screen.
     */
    private ActivityController<MainActivity> main;

    /**
     * Called from Java, a suspend function takes a Continuation as its last argument, so each call
     * arrives as a lambda that forwards c. runBlocking drives it to its result.
     */
    private static <T> T db(Function2<NoteDao, Continuation<? super T>, Object> call) {
        NoteDao dao = NoteDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).noteDao();
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(dao, c));
        } catch (InterruptedException e) {
            // Interruption becomes an assertion failure so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }

    private static List<NoteEntity> stored() {
        // Newest timestamp first, matching the order the list screen shows.
        return NotesTest.<List<NoteEntity>>db((dao, c) -> dao.queryAllByTimestampDesc(c));
    }

    /**
     * Inserts with a null id so the database assigns one, then returns the newest stored note.
     * That is the note just added only when its time is the latest so far. For example, after a at
     * T0, adding b at T0 + 1 returns b, while adding at T0 - 1 would return a.
     */
    private static NoteEntity add(String content, long time, String thumb) {
        NoteEntity note = new NoteEntity(null, content, thumb, null, time, false);
        db((dao, c) -> dao.addNote(note, c));
        return stored().get(0);
    }

    /** Starts the next activity that the app asked for and keeps its controller, so it can be paused and resumed. */
    private static <A extends Activity> ActivityController<A> next(Class<A> type) throws Exception {
        Intent[] next = new Intent[1];
        // Robolectric only records the intent, so it is taken here, checked for the expected
        // class, and used to build and set up the activity.
        Screens.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    private static View cell(RecyclerView rv, int position) {
        // The holder is only there once the position has been laid out; otherwise this throws a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** MainActivity with the 放松 tab shown; returns the note list once its first query has shown. */
    private RecyclerView openTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.tap(main.get().findViewById(com.zaltabex.module_host.R.id.tabbar), "放松");
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NoteFragment && f.isResumed()) {
                RecyclerView rv = f.requireView().findViewById(R.id.rv);
                // Waits until the adapter exists and every item has a view, so cell lookups by
                // position work.
                Screens.until(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
                return rv;
            }
        }
        throw new AssertionError("no note tab");
    }

    /** Leaves the tab for another screen and comes back, reloading the list. */
    private void returnTo(RecyclerView rv, int items) throws InterruptedException {
        main.pause().resume();
        Screens.until(() -> rv.getAdapter().getItemCount() == items && rv.getChildCount() == items);
    }

    private static void tapSave(Activity page) {
        page.findViewById(R.id.btn_save).performClick();
        // Runs the work the click posted, so the page's finishing state and the save request have
        // been issued before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsNotesNewestFirstInTwoColumnsAndReloadsOnReturn() throws Exception {
        StaticWallpaperEntity wallpaper = wallpapers().get(0);
        add("older", T0, wallpaper.getThumbUrl());
        add("newer", T0 + 60_000, null);
        RecyclerView rv = openTab();

        // The list is a two-column grid. Position 0 is the add cell, and the 新 label sits on the
        // newest note only.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Times are shown to the minute in the device's zone, so the expected strings use the same
        // pattern and zone.
        DateTimeFormatter date = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
        assertEquals(Arrays.asList("+ 添加笔记", "新", "newer", date.format(Instant.ofEpochMilli(T0 + 60_000)),
                "older", date.format(Instant.ofEpochMilli(T0))), Screens.texts(rv));
        // Position 1 holds the newest note, which has no thumb and therefore no image; position 2
        // holds older, whose wallpaper thumb is drawn.
        assertNull(((ImageView) cell(rv, 1).findViewById(R.id.img_note_bg)).getDrawable());
        assertNotNull(((ImageView) cell(rv, 2).findViewById(R.id.img_note_bg)).getDrawable());

        add("newest", T0 + 120_000, null);
        returnTo(rv, 4);
        assertEquals(Arrays.asList("+ 添加笔记", "新", "newest"), Screens.texts(rv).subList(0, 3));
        // Once newest takes the label, the cell that held it keeps its space but hides the label.
        assertEquals(View.INVISIBLE, cell(rv, 2).findViewById(R.id.tv_new).getVisibility());

        int newest = stored().get(0).getId();
        // Content of a single space is shown as 无内容. The new timestamp gives the wait a text that
        // only the reloaded list can show.
        db((dao, c) -> dao.updateNoteContent(newest, " ", T0 + 180_000, c));
        main.pause().resume();
        Screens.until(() -> Screens.texts(rv).contains(date.format(Instant.ofEpochMilli(T0 + 180_000))));
        assertEquals(Arrays.asList("+ 添加笔记", "新", "无内容"), Screens.texts(rv).subList(0, 3));

        // Newest first, at this point the order is newest, newer, older, so index 2 is older. The
        // add cell shifts it to position 3 in the list.
        int older = stored().get(2).getId();
        db((dao, c) -> dao.updateNoteImg(older, "older", null, null, T0, c));
        main.pause().resume();
        Screens.until(() -> ((ImageView) cell(rv, 3).findViewById(R.id.img_note_bg)).getDrawable() == null);
    }

    @Test
    public void addCellOpensAnEmptyNoteWhereSaveStoresItAndDeleteOnlyReturns() throws Exception {
        RecyclerView rv = openTab();
        cell(rv, 0).performClick();
        NoteAddActivity page = next(NoteAddActivity.class).get();
        // Delete on a new note only closes the page; nothing was stored, so nothing is removed.
        page.findViewById(R.id.btn_delete).performClick();
        assertTrue(page.isFinishing());
        assertTrue(stored().isEmpty());

        cell(rv, 0).performClick();
        page = next(NoteAddActivity.class).get();
        EditText editor = page.findViewById(R.id.etv_content);
        assertEquals("", editor.getText().toString());
        editor.setText("buy milk");
        tapSave(page);
        assertTrue(page.isFinishing());
        Screens.until(() -> stored().size() == 1);
        assertEquals("buy milk", stored().get(0).getContent());
        // One note plus the add cell makes 2 items.
        returnTo(rv, 2);
        assertTrue(Screens.texts(rv).contains("buy milk"));
    }

    @Test
    public void tappingANoteEditsItWhereSaveUpdatesAndDeleteDeletesIt() throws Exception {
        NoteEntity note = add("draft", T0, null);
        RecyclerView rv = openTab();
        cell(rv, 1).performClick();
        NoteAddActivity page = next(NoteAddActivity.class).get();
        EditText editor = page.findViewById(R.id.etv_content);
        assertEquals("draft", editor.getText().toString());
        editor.setText("final");
        tapSave(page);
        Screens.until(page::isFinishing);
        NoteEntity saved = stored().get(0);
        assertEquals(Arrays.asList(note.getId(), "final"), Arrays.asList(saved.getId(), saved.getContent()));
        // Saving an edit keeps the id but stamps a fresh time, which is later than the seeded T0.
        assertTrue(saved.getTimestamp() > T0);

        returnTo(rv, 2);
        cell(rv, 1).performClick();
        page = next(NoteAddActivity.class).get();
        page.findViewById(R.id.btn_delete).performClick();
        Screens.until(page::isFinishing);
        assertTrue(stored().isEmpty());
    }

    @Test
    public void backgroundPageLoadsWallpapersByPageAndItsPickIsShownAndSaved() throws Exception {
        add("sky", T0, null);
        RecyclerView notes = openTab();
        cell(notes, 1).performClick();
        ActivityController<NoteAddActivity> note = next(NoteAddActivity.class);
        ImageView background = note.get().findViewById(R.id.img_bg);
        assertNull(background.getDrawable());
        Screens.tap(note.get().getWindow().getDecorView(), "选择背景");
        NoteBgSelectActivity page = next(NoteBgSelectActivity.class).get();
        RecyclerView rv = page.findViewById(R.id.rv);
        Screens.until(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // The first page holds 18 wallpapers, and the extra item is the load-more row.
        assertEquals(18 + 1, rv.getAdapter().getItemCount()); // a page and the load-more row

        page.findViewById(R.id.btn_apply).performClick();
        // Apply with nothing picked leaves the page open.
        assertFalse(page.isFinishing());

        int all = wallpapers().size();
        // Position 18 is the load-more row; bringing it into view fetches the rest.
        rv.scrollToPosition(18);
        Screens.until(() -> rv.getAdapter().getItemCount() == all); // the short last page drops the load-more row
        rv.scrollToPosition(0);
        // Scrolling back must lay out position 1 again before its cell can be tapped.
        Screens.until(() -> rv.findViewHolderForAdapterPosition(1) != null);
        cell(rv, 1).performClick();
        Screens.until(() -> cell(rv, 1).findViewById(R.id.ic_select).getVisibility() == View.VISIBLE);
        // Picking a cell shows its tick and leaves the others hidden.
        assertEquals(View.GONE, cell(rv, 0).findViewById(R.id.ic_select).getVisibility());

        page.findViewById(R.id.btn_apply).performClick();
        assertTrue(page.isFinishing());
        // Resuming the note page shows the background picked on the other page before anything is
        // saved.
        note.pause().resume();
        assertNotNull(background.getDrawable());
        tapSave(note.get());
        Screens.until(() -> stored().get(0).getVideoUrl() != null);
        // Picker position 1 matches element 1 of the database query, so the saved thumb and video
        // must be that wallpaper's.
        StaticWallpaperEntity picked = wallpapers().get(1);
        assertEquals(Arrays.asList("sky", picked.getThumbUrl(), picked.getVideoUrl()),
                Arrays.asList(stored().get(0).getContent(), stored().get(0).getThumbUrl(), stored().get(0).getVideoUrl()));
    }

    /**
     * The rows returned by query(100, 0), used to size the picker's full list and to look up the
     * wallpaper picked.
     */
    private static List<StaticWallpaperEntity> wallpapers() throws InterruptedException {
        WallpaperDatabase db = WallpaperDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.staticWallpaperDao().query(100, 0, c));
    }

    @Test
    public void menuOpensTheDeletePageOnlyWithNotesAndDeletesAllAfterAsking() throws Exception {
        RecyclerView rv = openTab();
        View menu = ((View) rv.getParent()).findViewById(R.id.menu);
        menu.performClick();
        // The delete entry of the menu popup is checked with no notes stored: it shows 没有数据 and
        // starts nothing.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        assertEquals("没有数据", Screens.lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        add("one", T0, null);
        add("two", T0 + 1, null);
        // Two notes plus the add cell make 3 items.
        returnTo(rv, 3);
        menu.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(popup, "删除");
        next(NoteDeleteActivity.class);

        // The popup view stays in hand after the delete page starts, so its 删除全部 entry can be
        // tapped. It asks for confirmation before removing every note.
        Screens.tap(popup, "删除全部");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("是否删除全部的笔记"));
        Screens.tap(ask.getWindow().getDecorView(), "删除");
        Screens.until(() -> "删除完成".equals(Screens.lastToast()));
        assertTrue(stored().isEmpty());
        // With every note removed, only the add cell remains.
        Screens.until(() -> rv.getChildCount() == 1);
    }

    @Test
    public void deletePageTicksAndUnticksNotesAndDeletesTheTickedOnes() throws Exception {
        add("a", T0, null);
        NoteEntity b = add("b", T0 + 1, null);
        add("c", T0 + 2, null);
        List<Runnable> held = new ArrayList<>(); // the page's first query waits until the delete button is tapped
        // Capturing every disk task instead of running it keeps the page's first query from
        // running, so the tap below lands on an unloaded list.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                held.add(runnable);
            }
        });
        ARouter.getInstance().build("/home/route/NOTE_DELETE_PAGE").navigation();
        NoteDeleteActivity page = next(NoteDeleteActivity.class).get();
        List<Throwable> crashes = new ArrayList<>(); // what would end the app's process
        // The handler collects anything thrown during this one click and is removed right after,
        // so failures elsewhere still surface.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        page.findViewById(R.id.btn_delete).performClick();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(Collections.emptyList(), crashes);
        // A null delegate restores the default executor before the held tasks are handed to the
        // real disk thread.
        ArchTaskExecutor.getInstance().setDelegate(null);
        held.forEach(ArchTaskExecutor.getIOThreadExecutor()::execute);
        RecyclerView rv = page.findViewById(R.id.rv);
        // Three notes give four items. Newest first, c is at position 1 and a at position 3.
        Screens.until(() -> rv.getAdapter() != null && rv.getChildCount() == 4);
        assertEquals(View.VISIBLE, cell(rv, 1).findViewById(R.id.img_select).getVisibility());
        ImageView delete = page.findViewById(R.id.btn_delete);
        // The delete icon shows relax_delete_n while nothing is ticked and relax_delete_h once at
        // least one note is ticked.
        assertEquals(R.mipmap.relax_delete_n, shadowOf(delete.getDrawable()).getCreatedFromResId());

        cell(rv, 3).performClick(); // a
        Screens.until(() -> shadowOf(delete.getDrawable()).getCreatedFromResId() == R.mipmap.relax_delete_h);
        // Tapping the same note again unticks it, so the icon returns to the unticked state.
        cell(rv, 3).performClick();
        Screens.until(() -> shadowOf(delete.getDrawable()).getCreatedFromResId() == R.mipmap.relax_delete_n);
        cell(rv, 3).performClick();
        cell(rv, 1).performClick(); // c
        Screens.until(() -> shadowOf(delete.getDrawable()).getCreatedFromResId() == R.mipmap.relax_delete_h);

        delete.performClick();
        // Deleting a and c finishes the page and leaves two items, with b at position 1.
        Screens.until(() -> page.isFinishing() && rv.getAdapter().getItemCount() == 2
                && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals(Collections.singletonList(b), stored());
        cell(rv, 1).performClick(); // b, moved up a row and not bound again: ticks the note that it shows
    }

    @Test
    public void addModeStoresNewNotesWhileEditModeUpdatesItsOwnAndKeepsItsBackground() throws Exception {
        // The seeded note has a thumb, so the edit below can show that saving keeps it.
        NoteEntity kept = add("kept", T0, "thumb");
        for (String text : Arrays.asList("x", "y")) {
            // Each launch in add mode stores a new note rather than reusing the last one, so x and
            // y end up as separate notes.
            ARouter.getInstance().build("/home/route/NOTE_ADD_PAGE").withBoolean("isAddMode", true).navigation();
            NoteAddActivity page = next(NoteAddActivity.class).get();
            ((EditText) page.findViewById(R.id.etv_content)).setText(text);
            tapSave(page);
        }
        Screens.until(() -> stored().size() == 3);
        // Passing the stored note under data opens it for editing.
        ARouter.getInstance().build("/home/route/NOTE_ADD_PAGE").withSerializable("data", kept).navigation();
        NoteAddActivity page = next(NoteAddActivity.class).get();
        ((EditText) page.findViewById(R.id.etv_content)).setText("kept2");
        tapSave(page);
        Screens.until(page::isFinishing);
        List<NoteEntity> notes = stored();
        // Editing keeps the id and thumb and takes the newest time, so kept2 comes first, followed
        // by y and x in reverse insertion order.
        assertEquals(Arrays.asList(kept.getId(), "kept2", "thumb", "y", "x"), Arrays.asList(notes.get(0).getId(),
                notes.get(0).getContent(), notes.get(0).getThumbUrl(), notes.get(1).getContent(), notes.get(2).getContent()));
    }

    @Test
    public void noteDaoReplacesOnInsertAndDeletesByIdList() {
        NoteEntity a = add("a", T0, null), b = add("b", T0 + 1, null);
        NoteEntity changed = new NoteEntity(a.getId(), "a2", "thumb", "video", T0 + 5, false);
        // Reusing a's id replaces that row rather than adding one. The list compares by equals,
        // and changed sorts first because T0 + 5 is later than b's T0 + 1.
        db((dao, c) -> dao.addNote(changed, c));
        assertEquals(Arrays.asList(changed, b), stored());

        // An empty id list deletes nothing.
        db((dao, c) -> dao.deleteNotes(Collections.emptyList(), c));
        assertEquals(2, stored().size());
        NoteEntity c3 = add("c", T0 + 9, null);
        // Removes c and a. b survives, so 999 is not b's id, and the extra id does not stop the
        // others from being removed.
        db((dao, c) -> dao.deleteNotes(Arrays.asList(c3.getId(), a.getId(), 999), c));
        assertEquals(Collections.singletonList(b), stored());
    }
}
