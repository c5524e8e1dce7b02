// Replacement for BGAPhotoPicker 2.x's BGANinePhotoLayout (cn.bingoogolapple.photopicker), which no registry serves
// (the served 1.1.9 lacks Delegate.onClickExpand and needs init(Activity)): only the members this app calls, written
// from its callers. One photo shows large; more show in a grid of three columns, at most nine cells; when there are
// more, the ninth cell shows "+n" and a tap on it calls onClickExpand. Photos load with Glide.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends FrameLayout {
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                                  List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                           List<String> models);
    }

    private static final int COLUMNS = 3;
    private static final int MAX_CELLS = 9;
    private ArrayList<String> data = new ArrayList<>();
    private Delegate mDelegate;
    private int currentClickItemPosition = -1;
    private final int gap;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs argument is passed only to FrameLayout. BGAPhotoPicker's own layout reads its
     * styleable attributes (spacing, span count, corner radius and others) from it, whereas this
     * stub always uses a 4 dp gap and three columns.
     */
    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    public Delegate getDelegate() {
        return mDelegate;
    }

    public void setData(ArrayList<String> photos) {
        data = photos != null ? photos : new ArrayList<>();
        removeAllViews();
        setVisibility(data.isEmpty() ? GONE : VISIBLE);
        if (data.isEmpty()) return;
        if (data.size() == 1) {
            ImageView image = cell(0);
            image.setAdjustViewBounds(true);
            int max = (int) (200 * getResources().getDisplayMetrics().density);
            image.setMaxWidth(max);
            image.setMaxHeight(max);
            addView(image, new LayoutParams(max, max));
            return;
        }
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        int cells = Math.min(data.size(), MAX_CELLS);
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row, new LinearLayout.LayoutParams(-1, -2));
            }
            View cell = cell(i);
            if (i == MAX_CELLS - 1 && data.size() > MAX_CELLS) cell = expandCell((ImageView) cell, i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, squareSize(), 1);
            lp.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
            row.addView(cell, lp);
        }
        int rest = cells % COLUMNS;
        for (int i = 0; rest != 0 && i < COLUMNS - rest; i++) {
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, squareSize(), 1));
        }
        addView(grid, new LayoutParams(-1, -2));
    }

    private int squareSize() {
        return (getResources().getDisplayMetrics().widthPixels - 2 * COLUMNS * gap) / (COLUMNS + 1);
    }

    private ImageView cell(int position) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(image).load(data.get(position)).into(image);
        image.setOnClickListener(v -> {
            currentClickItemPosition = position;
            if (mDelegate != null) mDelegate.onClickNinePhotoItem(this, v, position, data.get(position), data);
        });
        return image;
    }

    private View expandCell(ImageView image, int position) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(image, new LayoutParams(-1, -1));
        TextView more = new TextView(getContext());
        more.setText("+" + (data.size() - MAX_CELLS));
        more.setTextColor(Color.WHITE);
        more.setTextSize(20);
        more.setGravity(Gravity.CENTER);
        more.setBackgroundColor(0x66000000);
        more.setOnClickListener(v -> {
            currentClickItemPosition = position;
            if (mDelegate != null) mDelegate.onClickExpand(this, v, position, data.get(position), data);
        });
        frame.addView(more, new LayoutParams(-1, -1));
        return frame;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public String getCurrentClickItem() {
        return currentClickItemPosition >= 0 && currentClickItemPosition < data.size()
                ? data.get(currentClickItemPosition) : null;
    }

    public int getCurrentClickItemPosition() {
        return currentClickItemPosition;
    }
}
