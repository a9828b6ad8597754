/*
 * Checks colouring from the main screen's tab down to the SVG parser and the paint view. The first
 * test taps each category tab and grid cell and reads the intent each click starts. The painter
 * tests open ColorPaintActivity with an asset path, wait for the palette, act, and read back one
 * pixel. The last two parse inline SVG and drive a bare ColorPaintView with synthetic touches.
 * Native graphics mode makes drawing into a bitmap give real pixels, and tapShape and pixel both
 * go through at30, so they hit the same spot.
 */
package com.huoyon.yoebizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ll.module_draw.activity.ColorPaintActivity;
import com.ll.module_draw.utils.SvgImage;
import com.ll.module_draw.view.ColorPaintView;
import com.zaltabex.module_home.Constants;
import com.zaltabex.module_home.fragment.TuSeFragment;
import com.zaltabex.module_host.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class ColouringTest extends AppTest {
    /**
     * Pixels expected at the sample point: opaque white for a shape left empty, and a pale yellow
     * for one marked by the hint.
     */
    private static final int EMPTY = 0xFFFFFFFF, TIP = 0xFFFFF59D;

    @Test
    public void tabsShowEachCategoryAsATwoColumnGridInOrderAndATapOpensThePainter() {
        Activity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.tap(main.findViewById(com.zaltabex.module_host.R.id.tabbar), "涂色");
        Fragment tuse = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TuSeFragment) tuse = f;
        }
        TabLayout tabs = tuse.requireView().findViewById(com.zaltabex.module_home.R.id.tab);
        assertEquals(Arrays.asList("推荐", "漫画系", "古风系", "现代系", "自然系"), Screens.texts(tabs));
        Constants.ImagePath p = Constants.ImagePath.INSTANCE;
        // Paths and picture ids are listed in tab order, so index t of each list belongs to tab t.
        List<List<String>> paths = Arrays.asList(p.getTUIJIAN_PATH(), p.getKATON_PATH(), p.getGUFENG_PATH(),
                p.getXIANDAI_PATH(), p.getZHIWU_PATH());
        List<List<Integer>> pics = Arrays.asList(p.getTUIJIAN_PIC_PATH(), p.getKATON_PIC_PATH(), p.getGUFENG_PIC_PATH(),
                p.getXIANDAI_PIC_PATH(), p.getZHIWU_PIC_PATH());
        for (int t = 0; t < 5; t++) {
            tabs.getTabAt(t).select();
            idle();
            // FragmentStateAdapter tags each page fragment with "f" plus its item id, which here
            // is the position.
            RecyclerView rv = tuse.getChildFragmentManager().findFragmentByTag("f" + t).requireView()
                    .findViewById(com.zaltabex.module_home.R.id.rv);
            assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
            assertEquals(pics.get(t).size(), rv.getAdapter().getItemCount());
            for (int i = 0; i < pics.get(t).size(); i++) {
                // A holder exists only for a laid-out position, so each cell is scrolled into view
                // and the layout is run before it is clicked.
                rv.scrollToPosition(i);
                idle();
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // against its own intent only.
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(ColorPaintActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(paths.get(t).get(i), next.getStringExtra("path"));
                // The cast unboxes the expected id so both arguments are ints; with an Integer and
                // an int the assertEquals call would be ambiguous.
                assertEquals((int) pics.get(t).get(i), next.getIntExtra("pic", 0));
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paletteIsNumberedATapFillsAndTheMenuMarksFillsAndClears() {
        // 1025.svg yields one palette entry, numbered 1, whose swatch is 0xFFFFD54F; the shape at
        // the sample point stays white until it is tapped with that number selected.
        Activity paint = open("svg/1025.svg");
        ColorPaintView view = paint.findViewById(com.ll.module_draw.R.id.paintView);
        RecyclerView palette = paint.findViewById(com.ll.module_draw.R.id.recyclerView);
        assertEquals(Arrays.asList("1"), Screens.texts(palette));
        assertEquals(0xFFFFD54F, ((GradientDrawable) palette.getChildAt(0).getBackground()).getColor().getDefaultColor());
        Screens.tap(palette, "1");
        assertEquals(EMPTY, pixel(view));
        tapShape(view);
        assertEquals(0xFFFFD54F, pixel(view));
        View root = paint.getWindow().getDecorView();
        // Menu items by label: 重置 (reset) empties the shape, 提示 (hint) turns it the hint colour,
        // 自动 (auto) fills it, and 全部 (all) fills it again after a second reset.
        Screens.tap(root, "重置");
        assertEquals(EMPTY, pixel(view));
        Screens.tap(root, "提示");
        assertEquals(TIP, pixel(view));
        Screens.tap(root, "自动");
        assertEquals(0xFFFFD54F, pixel(view));
        Screens.tap(root, "重置");
        Screens.tap(root, "全部");
        assertEquals(0xFFFFD54F, pixel(view));
        paint.findViewById(com.ll.module_draw.R.id.ivBack).performClick();
        assertTrue(paint.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fillsComeBackForTheSamePictureOnlyUntilReset() {
        // Fills are kept per picture path. After finishing and reopening gufeng_1, its tapped
        // shape is 0xFF90A4AE again. gufeng_2 opens empty, and a reset on the reopened screen
        // leaves the next open of gufeng_1 empty.
        Activity paint = open("svg/gufeng_1.svg");
        tapShape(paint.findViewById(com.ll.module_draw.R.id.paintView));
        paint.finish();
        paint = open("svg/gufeng_1.svg");
        assertEquals(0xFF90A4AE, pixel(paint.findViewById(com.ll.module_draw.R.id.paintView)));
        assertEquals(EMPTY, pixel(open("svg/gufeng_2.svg").findViewById(com.ll.module_draw.R.id.paintView)));
        Screens.tap(paint.getWindow().getDecorView(), "重置");
        assertEquals(EMPTY, pixel(open("svg/gufeng_1.svg").findViewById(com.ll.module_draw.R.id.paintView)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void svgOfTheAssetsParsesToItsShapesAndFills() throws Exception {
        // Five paths: one square in absolute commands and again in relative ones, a circle of
        // radius 40 about (50, 50) built from cubic and quadratic curves, a triangle with
        // fill="none", and the same triangle with no fill attribute.
        SvgImage svg = parse("<path d=\"M12 12L88 12V88H12Z\" fill=\"#FFD54F\"/><path d=\"m12 12h76v76h-76z\" fill=\"#90A4AE\"/>"
                + "<path d=\"M50 10c22 0 40 18 40 40c0 22-18 40-40 40C28 90 10 72 10 50Q10 10 50 10z\" fill=\"#BA68C8\"/>"
                + "<path d=\"M0 0h9v9z\" fill=\"none\"/><path d=\"M0 0h9v9z\"/>");
        assertEquals(new RectF(0, 0, 100, 100), svg.viewBox);
        // Four fills for five paths: the fill="none" path adds none, and the path without a fill
        // attribute counts as black.
        assertEquals(Arrays.asList(0xFFFFD54F, 0xFF90A4AE, 0xFFBA68C8, Color.BLACK), svg.fills);
        RectF[] bounds = {new RectF(12, 12, 88, 88), new RectF(12, 12, 88, 88), new RectF(10, 10, 90, 90), new RectF(0, 0, 9, 9)};
        for (int i = 0; i < 4; i++) {
            RectF b = new RectF();
            svg.paths.get(i).computeBounds(b, true);
            assertEquals(bounds[i], b);
        }
        Region circle = new Region();
        circle.setPath(svg.paths.get(2), new Region(0, 0, 100, 100));
        // points between each curve and its chord
        assertTrue(circle.contains(75, 25) && circle.contains(75, 75) && circle.contains(25, 75) && circle.contains(25, 25));
        // (14, 14) and (86, 86) lie inside the circle's bounding square but about 51 units from
        // its centre, beyond the radius of 40.
        assertFalse(circle.contains(14, 14) || circle.contains(86, 86));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aColourIsNumberedOnceAndOnlyRegionsOfTheChosenNumberLeftEmptyAreFilled() throws Exception {
        // Areas get ids 0 to 3 in document order: 0 is red top-left, 1 is blue top-right, 2 is red
        // across the bottom half, and 3 is red from y 60 down, overlapping the lower part of 2.
        SvgImage svg = parse("<path d=\"M0 0H50V50H0Z\" fill=\"#E57373\"/><path d=\"M50 0H100V50H50Z\" fill=\"#4FC3F7\"/>"
                + "<path d=\"M0 50H100V100H0Z\" fill=\"#E57373\"/><path d=\"M0 60H100V100H0Z\" fill=\"#E57373\"/>");
        ColorPaintView view = new ColorPaintView(RuntimeEnvironment.getApplication(), null);
        // A 200 by 200 view fits the 100-unit viewBox at scale 2 with no offset, so view point
        // (150, 50) is viewBox point (75, 25).
        view.layout(0, 0, 200, 200);
        Map<String, Integer> saved = new HashMap<>();
        // Saved fills are keyed by area id, so area 3 starts already filled.
        saved.put("3", 0xFFE57373);
        view.setImage(svg, saved);
        // Colours are numbered once each, in order of first appearance: red is 1 and blue is 2,
        // although red is used three times.
        assertEquals(Arrays.asList(0xFFE57373, 0xFF4FC3F7), view.getColors());
        List<ColorPaintView.Area> filled = new ArrayList<>();
        view.setOnFillListener(filled::addAll);
        view.setSelectedNumber(2);
        // (50, 50) falls in red area 0 while number 2 is selected, so nothing is filled.
        tap(view, 50, 50);
        assertTrue(filled.isEmpty());
        tap(view, 150, 50);
        // The repeat tap on the now filled area 1 adds nothing, leaving one entry.
        tap(view, 150, 50);
        assertEquals(1, filled.size());
        assertEquals(Integer.valueOf(0xFF4FC3F7), filled.get(0).fill);
        view.setSelectedNumber(1);
        // (100, 190) is viewBox point (50, 95), inside both area 2 and the already filled area 3,
        // and no fill is reported.
        tap(view, 100, 190);
        assertEquals(1, filled.size());
        // (100, 110) is viewBox point (50, 55), above area 3's top at 60, so only area 2 is hit
        // and filled.
        tap(view, 100, 110);
        assertEquals("2", filled.get(1).id);
        // fillSelected fills what is still empty of the selected number 1; areas 2 and 3 are
        // already filled, so only area 0 is left.
        assertEquals(Collections.singletonList("0"), ids(view.fillSelected()));
        view.reset();
        // After reset, which also clears the saved fill, fillAll reports all four areas in id
        // order.
        assertEquals(Arrays.asList("0", "1", "2", "3"), ids(view.fillAll()));
    }

    private static SvgImage parse(String paths) throws Exception {
        return SvgImage.parse(new ByteArrayInputStream(("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 100 100\">"
                + paths + "</svg>").getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> ids(List<ColorPaintView.Area> areas) {
        List<String> out = new ArrayList<>();
        for (ColorPaintView.Area a : areas) out.add(a.id);
        return out;
    }

    private static Activity open(String path) {
        Activity paint = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ColorPaintActivity.class)
                .putExtra("path", path).putExtra("pic", 0));
        RecyclerView palette = paint.findViewById(com.ll.module_draw.R.id.recyclerView);
        // Polls until the palette has an adapter, which is taken as the sign that the picture has
        // loaded.
        await(() -> palette.getAdapter() != null);
        return paint;
    }

    private static void await(BooleanSupplier done) {
        // Fails after 10 s; each round runs the due main-looper tasks, then sleeps 10 ms so work
        // on other threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
            SystemClock.sleep(10);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The placeholders' shapes all cover viewBox point (30, 30) and leave the number at the centre.
    private static float[] at30(View view) {
        // The scale fits the 100-unit viewBox into the shorter side and centres it: a 200 by 300
        // view gives s = 2 and the point (60, 110).
        float s = Math.min(view.getWidth(), view.getHeight()) / 100f;
        return new float[]{(view.getWidth() - 100 * s) / 2 + 30 * s, (view.getHeight() - 100 * s) / 2 + 30 * s};
    }

    private static void tapShape(View view) {
        float[] p = at30(view);
        tap(view, p[0], p[1]);
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static int pixel(View view) {
        // The view is drawn into a fresh ARGB_8888 bitmap and the sample point is read back; the
        // float coordinates are truncated to pixel indices.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float[] p = at30(view);
        return bitmap.getPixel((int) p[0], (int) p[1]);
    }
}
