/*
 * Loads any source Glide accepts into an ImageView, tied to the given context's lifecycle, and
 * clears Glide's memory cache on demand; clearMemory must run on the main thread.
 */
package com.pridedex.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用Glide加载图片（地址、文件、Uri或资源id）到ImageView。
 */
public class ImageLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
