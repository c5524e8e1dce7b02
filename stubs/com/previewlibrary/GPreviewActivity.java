// Stand-in for ZoomPreviewPicture (com.previewlibrary), which no registry serves: only the members this app calls,
// written from its callers. The preview screen: a pager of the given images (loaded with Glide) starting at the given
// one, with an "n/total" indicator; a tap closes it when single fling is on. Subclasses give their own layout
// through setContentLayout(); the pager goes into that layout's "viewPager" view when it has one, else under it.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private List<IThumbViewInfo> imgUrls = new ArrayList<>();
    private int currentIndex;
    private boolean isSingleFling;
    private ViewPager viewPager;
    private TextView indexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (list != null) imgUrls = list;
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        isSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SING_FLING, false);
        int layout = setContentLayout();
        FrameLayout host = new FrameLayout(this);
        host.setBackgroundColor(Color.BLACK);
        View custom = layout > 0 ? getLayoutInflater().inflate(layout, host, false) : null;
        int pagerId = getResources().getIdentifier("viewPager", "id", getPackageName());
        View found = custom != null && pagerId != 0 ? custom.findViewById(pagerId) : null;
        if (found instanceof ViewPager) {
            viewPager = (ViewPager) found;
        } else {
            viewPager = new ViewPager(this);
            host.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        }
        if (custom != null) host.addView(custom);
        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        host.addView(indexView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(host);
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showIndex();
            }
        });
        if (currentIndex >= 0 && currentIndex < imgUrls.size()) viewPager.setCurrentItem(currentIndex, false);
        showIndex();
    }

    private void showIndex() {
        indexView.setText(imgUrls.size() > 1 ? (currentIndex + 1) + "/" + imgUrls.size() : "");
    }

    /** The layout of the screen; 0 means the plain pager. */
    public int setContentLayout() {
        return 0;
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * This stub finishes at once, while ZoomPreviewPicture first animates the current image back
     * to its thumbnail before closing.
     */
    public void transformOut() {
        finish();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(GPreviewActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(GPreviewActivity.this).load(imgUrls.get(position).getUrl()).into(image);
            image.setOnClickListener(v -> {
                if (isSingleFling) transformOut();
            });
            container.addView(image, new ViewGroup.LayoutParams(-1, -1));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
