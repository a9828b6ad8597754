/*
 * Draws the svg areas scaled into the view and lets the user color them by number. setImage builds
 * one Area per path, numbers the colors by first appearance and restores saved fills. updateMatrix
 * maps svg units to pixels, and its inverse maps touches back. A tap on the topmost area under the
 * finger fills it when its number is the selected one and reports it to the listener; the button
 * methods fill in bulk and return the areas instead.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ll.module_draw.R;
import com.ll.module_draw.utils.SvgImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

//按数字涂色：svg 的每个 path 是一块区域，其 fill 为答案色，编号为该色在调色板中的序号（从 1 起）
public class ColorPaintView extends View {

    public static class Area {
        public final String id;
        public final Path path;
        public final Region region = new Region();
        public final int color;
        public final int number;
        //已涂的颜色，未涂为 null
        public Integer fill;

        Area(String id, Path path, int color, int number) {
            this.id = id;
            this.path = path;
            this.color = color;
            this.number = number;
            // The region is the path clipped to its rounded-out bounds, which gives an integer
            // hit-test mask in svg units.
            RectF b = new RectF();
            path.computeBounds(b, true);
            Rect r = new Rect();
            b.roundOut(r);
            region.setPath(path, new Region(r));
        }
    }

    public interface OnFillListener {
        void onFill(List<Area> filled);
    }

    /**
     * Draw order is list order, so later areas are painted over earlier ones.
     */
    private final List<Area> areas = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final RectF viewBox = new RectF();
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedNumber = 1;
    private int tipNumber;
    private OnFillListener onFillListener;

    public ColorPaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(context, R.color.draw_region_line));
        textPaint.setColor(linePaint.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    //fills：已保存的 regionId → 颜色
    public void setImage(SvgImage svg, Map<String, Integer> fills) {
        areas.clear();
        colors.clear();
        viewBox.set(svg.viewBox);
        for (int i = 0; i < svg.paths.size(); i++) {
            int color = svg.fills.get(i);
            // Fills red, blue, red give colors [red, blue] and numbers 1, 2, 1.
            if (!colors.contains(color)) {
                colors.add(color);
            }
            Area area = new Area(String.valueOf(i), svg.paths.get(i), color, colors.indexOf(color) + 1);
            // id is the path index as a string, the same key the saved rows use; an area with no
            // saved row gets null and stays empty.
            area.fill = fills.get(area.id);
            areas.add(area);
        }
        updateMatrix();
        invalidate();
    }

    //调色板：第 i 个颜色的编号为 i + 1
    public List<Integer> getColors() {
        // The live list is returned, so a later setImage changes what the holder sees.
        return colors;
    }

    public void setSelectedNumber(int number) {
        selectedNumber = number;
        // Changing the number clears any hint shown for the old one.
        tipNumber = 0;
        invalidate();
    }

    public void setOnFillListener(OnFillListener listener) {
        onFillListener = listener;
    }

    //提示：标出所选编号的区域
    public void showTip() {
        tipNumber = selectedNumber;
        invalidate();
    }

    //自动：涂满所选编号的区域
    public List<Area> fillSelected() {
        return fill(selectedNumber);
    }

    //全部：涂满所有区域
    public List<Area> fillAll() {
        return fill(0);
    }

    public void reset() {
        for (Area a : areas) {
            a.fill = null;
        }
        tipNumber = 0;
        invalidate();
    }

    //number 为 0 时不限编号；返回新涂的区域
    private List<Area> fill(int number) {
        List<Area> filled = new ArrayList<>();
        for (Area a : areas) {
            if (a.fill == null && (number == 0 || a.number == number)) {
                a.fill = a.color;
                filled.add(a);
            }
        }
        invalidate();
        return filled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateMatrix();
    }

    //svg 的 viewBox 等比居中铺进 view
    private void updateMatrix() {
        // Before layout the view size is 0 and the target rect is empty; onSizeChanged recomputes
        // the mapping once the view is measured.
        matrix.setRectToRect(viewBox, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Line width and text size are divided by the scale so they keep their dimen size on
        // screen after concat: a 100-unit viewBox in a 1000 px view gives scale 10, so a 2 px line
        // is drawn 0.2 units wide.
        float scale = matrix.mapRadius(1f);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.draw_region_line) / scale);
        textPaint.setTextSize(getResources().getDimension(R.dimen.draw_number_text) / scale);
        canvas.save();
        canvas.concat(matrix);
        RectF b = new RectF();
        for (Area a : areas) {
            if (a.fill != null) {
                fillPaint.setColor(a.fill);
            } else {
                fillPaint.setColor(ContextCompat.getColor(getContext(), a.number == tipNumber ? R.color.draw_region_tip : R.color.draw_region_empty));
            }
            canvas.drawPath(a.path, fillPaint);
            canvas.drawPath(a.path, linePaint);
            if (a.fill == null) {
                a.path.computeBounds(b, true);
                // ascent is negative, so subtracting half of ascent plus descent puts the text's
                // vertical middle at the center of the bounds.
                canvas.drawText(String.valueOf(a.number), b.centerX(), b.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
        canvas.restore();
    }

    //点中的（最上层）区域未涂且编号为所选编号时涂上答案色
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] p = {event.getX(), event.getY()};
            inverse.mapPoints(p);
            // Areas are searched from last to first so the topmost hit wins, and the search stops
            // at that area even when it cannot be filled, so a tap never reaches an area below it.
            for (int i = areas.size() - 1; i >= 0; i--) {
                Area a = areas.get(i);
                // The touch point is cast to int in svg units, the same grid the region uses.
                if (a.region.contains((int) p[0], (int) p[1])) {
                    if (a.fill == null && a.number == selectedNumber) {
                        a.fill = a.color;
                        invalidate();
                        if (onFillListener != null) {
                            onFillListener.onFill(Collections.singletonList(a));
                        }
                    }
                    break;
                }
            }
        }
        // Returning true consumes the gesture so that ACTION_UP is delivered.
        return true;
    }
}
