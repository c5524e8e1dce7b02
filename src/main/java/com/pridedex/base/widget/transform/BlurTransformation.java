/*
 * Blurs Glide images by shrinking the source by sampling and then running three rounds of
 * separable box blur, rows then columns, which together approximate a Gaussian of the given
 * radius. Equality, hashCode and the disk cache key all derive from radius and sampling, so cached
 * results are reused only for the same pair.
 */
package com.pridedex.base.widget.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide高斯模糊变换：按 sampling 缩小后做 radius 半径的模糊（三次方框模糊近似高斯）。
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.pridedex.base.widget.transform.BlurTransformation";
    private static final int MAX_RADIUS = 25;

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius) {
        this(context, radius, 1);
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        // Radius is clamped to 1..25 and sampling to at least 1; for example, radius 40 becomes 25
        // and sampling 0 becomes 1.
        this.radius = Math.max(1, Math.min(radius, MAX_RADIUS));
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result has the shrunk size, not outWidth by outHeight: a 1080x1920 source with
        // sampling 4 gives 270x480, and never less than 1 pixel each way.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full source drawn at 0,0 fill exactly the
        // smaller bitmap, with filtering smoothing the reduction.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each round blurs rows from pixels into buffer, then columns from buffer back into
        // pixels, so the final result ends up in pixels for setPixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** 一维方框模糊：horizontal 为真时按行，否则按列，结果写入 out */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            // Seeds the running sums with the window centred on position 0; clamped indices repeat
            // the edge pixel, so with r = 2 the first window is p0, p0, p0, p1, p2.
            for (int i = -r; i <= r; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                // Slides the window one step: adds the pixel entering at i + r + 1 and drops the
                // one leaving at i - r, both clamped to the line.
                int add = in[index(line, clamp(i + r + 1, length), width, horizontal)];
                int sub = in[index(line, clamp(i - r, length), width, horizontal)];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : Math.min(i, length - 1);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
