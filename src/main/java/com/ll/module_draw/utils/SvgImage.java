/*
 * Turns an svg stream into a viewBox rectangle plus two index-aligned lists, one Path and one
 * answer color for each drawn path element. parse walks start tags with a pull parser. Each kept
 * path's d string goes to parsePath, which tokenizes it and replays the M, L, H, V, C, Q and Z
 * commands, absolute or relative, onto an android Path.
 */
package com.ll.module_draw.utils;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//svg 的 <path d fill> 解析：每个 path 一块区域，fill 为它的答案色
public class SvgImage {
    /**
     * Tokens are command letters, or numbers with an optional sign, fraction and exponent;
     * "M10-5.5.5" splits into M, 10, -5.5 and .5.
     */
    private static final Pattern TOKEN = Pattern.compile("[MmLlHhVvCcQqZz]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    public final RectF viewBox = new RectF();
    public final List<Path> paths = new ArrayList<>();
    public final List<Integer> fills = new ArrayList<>();

    public static SvgImage parse(InputStream in) throws XmlPullParserException, IOException {
        SvgImage svg = new SvgImage();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e != XmlPullParser.START_TAG) {
                continue;
            }
            if ("svg".equals(parser.getName())) {
                // viewBox is x y width height, separated by spaces or commas; "10 20 100 50" gives
                // the rect from 10,20 to 110,70.
                String[] v = parser.getAttributeValue(null, "viewBox").trim().split("[\\s,]+");
                float x = Float.parseFloat(v[0]), y = Float.parseFloat(v[1]);
                svg.viewBox.set(x, y, x + Float.parseFloat(v[2]), y + Float.parseFloat(v[3]));
            } else if ("path".equals(parser.getName())) {
                String fill = parser.getAttributeValue(null, "fill");
                // A path with fill none is dropped from both lists, keeping them aligned; a
                // missing fill counts as black, and a fill on an enclosing element is not read.
                if (!"none".equals(fill)) {
                    svg.paths.add(parsePath(parser.getAttributeValue(null, "d")));
                    svg.fills.add(fill == null ? Color.BLACK : Color.parseColor(fill));
                }
            }
        }
        return svg;
    }

    public static Path parsePath(String d) {
        List<String> t = new ArrayList<>();
        Matcher m = TOKEN.matcher(d);
        while (m.find()) {
            t.add(m.group());
        }
        Path p = new Path();
        float x = 0, y = 0, sx = 0, sy = 0;
        char cmd = 'M';
        int i = 0;
        // A letter sets the command; otherwise the number repeats the current command, and numbers
        // after Z are skipped.
        while (i < t.size()) {
            if (Character.isLetter(t.get(i).charAt(0))) {
                cmd = t.get(i++).charAt(0);
            } else if (cmd == 'Z' || cmd == 'z') {
                i++;
                continue;
            }
            boolean rel = Character.isLowerCase(cmd);
            // Relative offsets come from the current point at the start of each segment.
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    // sx and sy remember the subpath start for Z.
                    x = sx = ox + num(t, i++);
                    y = sy = oy + num(t, i++);
                    p.moveTo(x, y);
                    //M 之后的坐标对按 L 处理
                    cmd = rel ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + num(t, i++);
                    y = oy + num(t, i++);
                    p.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + num(t, i++);
                    p.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + num(t, i++);
                    p.lineTo(x, y);
                    break;
                case 'C':
                    float x1 = ox + num(t, i++), y1 = oy + num(t, i++), x2 = ox + num(t, i++), y2 = oy + num(t, i++);
                    x = ox + num(t, i++);
                    y = oy + num(t, i++);
                    p.cubicTo(x1, y1, x2, y2, x, y);
                    break;
                case 'Q':
                    float qx = ox + num(t, i++), qy = oy + num(t, i++);
                    x = ox + num(t, i++);
                    y = oy + num(t, i++);
                    p.quadTo(qx, qy, x, y);
                    break;
                default:
                    // Only Z reaches here. Closing returns the current point to the subpath start,
                    // so "m10 10 5 0z" moves to 10,10, draws to 15,10 and ends back at 10,10.
                    p.close();
                    x = sx;
                    y = sy;
            }
        }
        return p;
    }

    private static float num(List<String> t, int i) {
        // A command that is short of numbers throws IndexOutOfBoundsException here.
        return Float.parseFloat(t.get(i));
    }
}
