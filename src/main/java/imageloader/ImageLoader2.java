package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The app's Glide wrapper: loads urls and local paths into image views (optionally through a bitmap
 * transformation, a placeholder or a target size), grabs a video frame as a bitmap, and hands
 * PictureSelector an {@link ImageEngine} that loads through Glide.
 */
public class ImageLoader2 {

    /** Gets the frame bitmap, or null when it could not be loaded. */
    public interface LoadCallback {
        void onResourceReady(@Nullable Bitmap bitmap);
    }

    /** Like {@link LoadCallback}, and told when loading failed. */
    public interface LoadListener extends LoadCallback {
        void onLoadFailed();
    }

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /** An image engine for PictureSelector that loads through Glide. */
    public static ImageEngine createEngine() {
        return new GlideEngine();
    }

    /** Loads the frame at {@code timeMs} of a video (url or path) as a bitmap. */
    public static void loadVideoCover(Context context, String url, long timeMs, final LoadCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.frameOf(timeMs * 1000))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback instanceof LoadListener) {
                            ((LoadListener) callback).onLoadFailed();
                        } else {
                            callback.onResourceReady(null);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public void loadImage(Context context, String url, Transformation<Bitmap> transformation, ImageView imageView) {
        Glide.with(context).load(url).transform(transformation).into(imageView);
    }

    /** Loads the image scaled to width x height before the transformation. */
    public void loadImage(Context context, String url, int width, int height,
                          Transformation<Bitmap> transformation, ImageView imageView) {
        Glide.with(context).load(url).override(width, height).transform(transformation).into(imageView);
    }

    /** Shows the first frame of a video through the transformation. */
    public void loadVideoThumb(Context context, String url, Transformation<Bitmap> transformation, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).apply(RequestOptions.frameOf(0)).transform(transformation).into(imageView);
    }

    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }
}
