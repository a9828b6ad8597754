/*
 * Shows one svg picture for coloring by number and keeps its fills in the database. onCreate reads
 * the svg path extra, wires the buttons to the paint view and hands the asset parse and the read
 * of saved rows to the database executor. load then posts the image and the palette back to the UI
 * thread. Every fill, tapped or from a button, goes through save, and reset deletes the picture's
 * rows on the same executor.
 */
package com.ll.module_draw.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.module_draw.R;
import com.ll.module_draw.bean.RegionInfo;
import com.ll.module_draw.databinding.ActivityColorPaintBinding;
import com.ll.module_draw.db.DrawDatabase;
import com.ll.module_draw.utils.SvgImage;
import com.ll.module_draw.view.ColorPaintView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

//涂色页：extras "path"（svg 路径）、"pic"（完成图）；涂色按图片保存到 region_info，读写都在数据库线程
public class ColorPaintActivity extends AppCompatActivity {
    private ActivityColorPaintBinding binding;
    private DrawDatabase db;
    private Executor io;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        path = getIntent().getStringExtra("path");
        db = DrawDatabase.getInstance(this);
        // The executor is the database's single thread, so the load, the inserts and the reset
        // delete queued here run one at a time, in the order they were submitted.
        io = db.getQueryExecutor();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnTip.setOnClickListener(v -> binding.paintView.showTip());
        // fillSelected and fillAll return only the areas they newly filled and do not call the
        // fill listener, so these handlers save the list themselves.
        binding.btnColorAuto.setOnClickListener(v -> save(binding.paintView.fillSelected()));
        binding.btnColorAll.setOnClickListener(v -> save(binding.paintView.fillAll()));
        binding.btnReset.setOnClickListener(v -> {
            binding.paintView.reset();
            // Rows are looked up by the svg path and deleted by primary key; the cleared areas get
            // no rows until they are filled again.
            io.execute(() -> db.regionDao().delete(db.regionDao().queryByImageId(path).toArray(new RegionInfo[0])));
        });
        binding.paintView.setOnFillListener(this::save);
        io.execute(this::load);
    }

    private void load() {
        SvgImage svg;
        // Runs on the executor thread, so reading the asset and querying need no extra thread; a
        // missing or malformed svg is logged and the screen is left with no image and no palette.
        try (InputStream in = getAssets().open(path)) {
            svg = SvgImage.parse(in);
        } catch (Exception e) {
            Log.e("ColorPaintActivity", path, e);
            return;
        }
        Map<String, Integer> fills = new HashMap<>();
        for (RegionInfo info : db.regionDao().queryByImageId(path)) {
            // Saved colors are #RRGGBB strings, which parseColor reads back as opaque colors keyed
            // by the area's index string.
            fills.put(info.regionId, Color.parseColor(info.color));
        }
        runOnUiThread(() -> {
            binding.paintView.setImage(svg, fills);
            // The palette is built only after setImage, because getColors is filled there.
            binding.recyclerView.setAdapter(new PaletteAdapter(binding.paintView.getColors()));
        });
    }

    private void save(List<ColorPaintView.Area> areas) {
        RegionInfo[] infos = new RegionInfo[areas.size()];
        for (int i = 0; i < infos.length; i++) {
            ColorPaintView.Area a = areas.get(i);
            infos[i] = new RegionInfo();
            infos[i].imageId = path;
            infos[i].regionId = a.id;
            // Only the RGB bits are kept: a fill of 0xFF3366CC is stored as "#3366CC".
            infos[i].color = String.format("#%06X", 0xFFFFFF & a.fill);
            infos[i].number = a.number;
        }
        io.execute(() -> db.regionDao().insert(infos));
    }

    //调色板：显示编号，选中项加深色描边
    private class PaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Integer> colors;
        /**
         * Starts at 0, matching the view's default selected number 1, since palette index i has
         * number i + 1.
         */
        private int selected;

        PaletteAdapter(List<Integer> colors) {
            this.colors = colors;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_paint_palette, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int color = colors.get(position);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(color);
            if (position == selected) {
                bg.setStroke(getResources().getDimensionPixelSize(R.dimen.draw_palette_selected_stroke), getColor(R.color.draw_palette_selected));
            }
            TextView tv = (TextView) holder.itemView;
            tv.setBackground(bg);
            // Text is black on colors whose luminance is above 0.5 and white otherwise, so the
            // number stays readable.
            tv.setTextColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
            tv.setText(String.valueOf(position + 1));
            tv.setOnClickListener(v -> {
                // The holder's position is read at click time rather than the bound position; the
                // whole list is then rebound so the previous selection loses its stroke.
                selected = holder.getAdapterPosition();
                binding.paintView.setSelectedNumber(selected + 1);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }
}
