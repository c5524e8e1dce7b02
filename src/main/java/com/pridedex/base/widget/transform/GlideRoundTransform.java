/*
 * Center-crops an image loaded through Glide to the output size and then rounds its corners, with
 * the radius given in dp and converted once to pixels.
 */
package com.pridedex.base.widget.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide圆角变换：先居中裁剪，再按 dp 圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.pridedex.base.widget.transform.GlideRoundTransform";
    private static final int DEFAULT_RADIUS_DP = 4;

    private final int radiusPx;

    public GlideRoundTransform(Context context) {
        this(context, DEFAULT_RADIUS_DP);
    }

    public GlideRoundTransform(Context context, int radiusDp) {
        // Converts with the screen density at construction: 4 dp at density 3.0 gives 12 px, and
        // at 2.75 it gives 11 px.
        radiusPx = Math.round(context.getResources().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first rounds the corners of the final output; rounding before the crop would
        // let the crop cut the rounded corners away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and both cache keys use the pixel radius, so instances whose dp values round to
        // the same pixels are interchangeable.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
