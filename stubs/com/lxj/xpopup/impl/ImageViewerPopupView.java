// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. Shows one image full screen on black through the given XPopupImageLoader; a tap closes it
// (XPopup.Builder.asImageViewer).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends FullScreenPopupView {
    protected ImageView srcView;
    protected Object url;
    protected XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    @Override
    protected void addInnerContent() {
        fullPopupContainer.setBackgroundColor(Color.BLACK);
        // A plain ImageView: no pinch zoom or drag-to-close, unlike XPopup's viewer.
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (srcView != null) image.setImageDrawable(srcView.getDrawable());
        if (imageLoader != null && url != null) imageLoader.loadImage(0, url, image);
        image.setOnClickListener(v -> dismiss());
        fullPopupContainer.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
