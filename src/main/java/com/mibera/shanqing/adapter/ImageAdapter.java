/*
 * Supplies banner pages that each show one image. onCreateHolder builds a full-size ImageView in
 * code, with no layout file, and ImageHolder keeps it. onBindView sets that view's drawable from
 * the entity's imageRes for each position.
 */
package com.mibera.shanqing.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.entity.BannerDataEntity;
import com.youth.banner.adapter.BannerAdapter;

public class ImageAdapter extends BannerAdapter<BannerDataEntity, ImageAdapter.ImageHolder> {
    protected ImageAdapter() {
        super(null);
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims any overflow instead of leaving empty bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataEntity data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder in this class passes an ImageView.
            this.imageView = (ImageView) view;
        }
    }
}
