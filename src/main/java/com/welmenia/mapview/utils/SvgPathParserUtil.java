package com.welmenia.mapview.utils;

import android.graphics.Path;

import java.text.ParseException;

/**
 * 把 SVG path 的 d 属性解析为 {@link Path}，并记录已解析的所有点的范围（跨多次调用累计）。
 * 支持 M L H V C S Q T Z（及小写相对形式）；A（弧线）以直线连到终点近似。
 */
public class SvgPathParserUtil {

    private float maxX;
    private float maxY;
    private float minX;
    private float minY;
    private boolean hasPoint;

    private String data;
    private int pos;

    public float getMax_X() {
        return maxX;
    }

    public float getMax_Y() {
        return maxY;
    }

    public float getMin_X() {
        return minX;
    }

    public float getMin_Y() {
        return minY;
    }

    public Path parsePath(String d) throws ParseException {
        data = d == null ? "" : d;
        pos = 0;
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char prev = 0;
        while (true) {
            skipSeparators();
            if (pos >= data.length()) {
                break;
            }
            char c = data.charAt(pos);
            if ("MmLlHhVvCcSsQqTtAaZz".indexOf(c) < 0) {
                throw new ParseException("Unexpected character '" + c + "' in path", pos);
            }
            pos++;
            boolean relative = Character.isLowerCase(c);
            char command = Character.toUpperCase(c);
            if (command == 'Z') {
                path.close();
                x = startX;
                y = startY;
                prev = command;
                continue;
            }
            boolean first = true;
            do {
                float ox = relative ? x : 0;
                float oy = relative ? y : 0;
                switch (command) {
                    case 'M':
                        x = ox + number();
                        y = oy + number();
                        if (first) {
                            path.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            path.lineTo(x, y);
                        }
                        break;
                    case 'L':
                        x = ox + number();
                        y = oy + number();
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = ox + number();
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = oy + number();
                        path.lineTo(x, y);
                        break;
                    case 'C': {
                        float x1 = ox + number(), y1 = oy + number();
                        float x2 = ox + number(), y2 = oy + number();
                        x = ox + number();
                        y = oy + number();
                        path.cubicTo(x1, y1, x2, y2, x, y);
                        include(x1, y1);
                        include(x2, y2);
                        ctrlX = x2;
                        ctrlY = y2;
                        break;
                    }
                    case 'S': {
                        float x1 = (prev == 'C' || prev == 'S') ? 2 * x - ctrlX : x;
                        float y1 = (prev == 'C' || prev == 'S') ? 2 * y - ctrlY : y;
                        float x2 = ox + number(), y2 = oy + number();
                        x = ox + number();
                        y = oy + number();
                        path.cubicTo(x1, y1, x2, y2, x, y);
                        include(x2, y2);
                        ctrlX = x2;
                        ctrlY = y2;
                        break;
                    }
                    case 'Q': {
                        float x1 = ox + number(), y1 = oy + number();
                        x = ox + number();
                        y = oy + number();
                        path.quadTo(x1, y1, x, y);
                        include(x1, y1);
                        ctrlX = x1;
                        ctrlY = y1;
                        break;
                    }
                    case 'T': {
                        float x1 = (prev == 'Q' || prev == 'T') ? 2 * x - ctrlX : x;
                        float y1 = (prev == 'Q' || prev == 'T') ? 2 * y - ctrlY : y;
                        x = ox + number();
                        y = oy + number();
                        path.quadTo(x1, y1, x, y);
                        ctrlX = x1;
                        ctrlY = y1;
                        break;
                    }
                    default: // 'A': rx ry rotation large-arc-flag sweep-flag x y
                        number();
                        number();
                        number();
                        flag();
                        flag();
                        x = ox + number();
                        y = oy + number();
                        path.lineTo(x, y);
                        break;
                }
                include(x, y);
                prev = command;
                first = false;
                skipSeparators();
            } while (pos < data.length() && isNumberStart(data.charAt(pos)));
        }
        return path;
    }

    private void include(float x, float y) {
        if (!hasPoint) {
            maxX = minX = x;
            maxY = minY = y;
            hasPoint = true;
            return;
        }
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
    }

    private void skipSeparators() {
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (c != ',' && !Character.isWhitespace(c)) {
                break;
            }
            pos++;
        }
    }

    private static boolean isNumberStart(char c) {
        return (c >= '0' && c <= '9') || c == '-' || c == '+' || c == '.';
    }

    private float flag() throws ParseException {
        skipSeparators();
        if (pos < data.length() && (data.charAt(pos) == '0' || data.charAt(pos) == '1')) {
            return data.charAt(pos++) - '0';
        }
        throw new ParseException("Expected an arc flag in path", pos);
    }

    private float number() throws ParseException {
        skipSeparators();
        int start = pos;
        int length = data.length();
        if (pos < length && (data.charAt(pos) == '-' || data.charAt(pos) == '+')) {
            pos++;
        }
        boolean digits = false;
        boolean dot = false;
        while (pos < length) {
            char c = data.charAt(pos);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
            pos++;
        }
        if (digits && pos < length && (data.charAt(pos) == 'e' || data.charAt(pos) == 'E')) {
            int mark = pos++;
            if (pos < length && (data.charAt(pos) == '-' || data.charAt(pos) == '+')) {
                pos++;
            }
            int expStart = pos;
            while (pos < length && data.charAt(pos) >= '0' && data.charAt(pos) <= '9') {
                pos++;
            }
            if (pos == expStart) {
                pos = mark;
            }
        }
        if (!digits) {
            throw new ParseException("Expected a number in path", start);
        }
        return Float.parseFloat(data.substring(start, pos));
    }
}
