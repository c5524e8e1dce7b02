/*
 * Builds a row of an icon, a main label and a right-hand label by inflating a layout into this
 * LinearLayout, then styles those children from XML attributes. Size and padding attributes are
 * plain integers in dp converted to pixels, and each value is applied only when set or non-zero,
 * otherwise the inflated layout's values stay. Public fields and setters let callers change text,
 * icon and container background afterwards.
 */
package com.pridedex.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.pridedex.base.R;

public class IconTextView extends LinearLayout {

    public ImageView mIcon;
    public TextView mText;
    public TextView mRightText;
    public LinearLayout mContainer;

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root makes the inflated views children of this layout, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_icon_text, this);
        mContainer = findViewById(R.id.ll_container);
        mIcon = findViewById(R.id.iv_icon);
        mText = findViewById(R.id.tv_text);
        mRightText = findViewById(R.id.tv_text_right);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
        Drawable bgResId = attributes.getDrawable(R.styleable.IconTextView_bgResource);
        Drawable iconResId = attributes.getDrawable(R.styleable.IconTextView_iconImage);
        // Dimensions are integers in dp, not dimension values; iconWidth="30" becomes dp2px(30)
        // pixels, and an unset width or height falls back to 22 dp.
        int iconWidth = SizeUtils.dp2px(attributes.getInteger(R.styleable.IconTextView_iconWidth, 22));
        int iconHeight = SizeUtils.dp2px(attributes.getInteger(R.styleable.IconTextView_iconHeight, 22));
        String iconText = attributes.getString(R.styleable.IconTextView_iconText);
        ColorStateList iconTextColor = attributes.getColorStateList(R.styleable.IconTextView_textColor);
        String iconRightText = attributes.getString(R.styleable.IconTextView_iconRightText);
        ColorStateList iconRightTextColor = attributes.getColorStateList(R.styleable.IconTextView_textRightColor);
        // setTextSize(float) reads these as sp; the default is 14.
        float iconTextSize = attributes.getInteger(R.styleable.IconTextView_textSize, 14);
        float iconRightTextSize = attributes.getInteger(R.styleable.IconTextView_textRightSize, 14);
        //get padding
        int paddingLeft = SizeUtils.dp2px(attributes.getInteger(R.styleable.IconTextView_innerLeftPadding, 0));
        int paddingRight = SizeUtils.dp2px(attributes.getInteger(R.styleable.IconTextView_innerRightPadding, 0));
        int contentPadding = SizeUtils.dp2px(attributes.getInteger(R.styleable.IconTextView_innerIconTextPadding, 6));
        int contentRightPadding = SizeUtils.dp2px(attributes.getInteger(R.styleable.IconTextView_innerTextPadding, 6));
        attributes.recycle();

        //init
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIcon.getLayoutParams();

        // Height follows width only when height is zero or negative, which needs an explicit
        // iconHeight since its default is 22: iconWidth=30, iconHeight=0 gives a 30×30 dp icon,
        // while iconWidth=30 alone gives 30×22 dp. If both are zero or negative the layout's size
        // is kept.
        if (iconWidth > 0 || iconHeight > 0) {
            if (iconWidth >= 0 && iconHeight <= 0) {
                layoutParams.width = iconWidth;
                layoutParams.height = iconWidth;
            } else {
                layoutParams.width = iconWidth;
                layoutParams.height = iconHeight;
            }
        }

        mText.setTextSize(iconTextSize);

        if (iconTextColor != null) {
            mText.setTextColor(iconTextColor);
        }

        mRightText.setTextSize(iconRightTextSize);
        if (iconRightTextColor != null) {
            mRightText.setTextColor(iconRightTextColor);
        }

        // Horizontal padding goes on the container with top and bottom forced to 0.
        if (paddingLeft != 0 || paddingRight != 0) {
            mContainer.setPadding(paddingLeft, 0, paddingRight, 0);
        }
        // The icon-to-label gap defaults to 6 dp and is applied as the label's left padding; 0
        // keeps the layout's padding rather than removing it.
        if (contentPadding != 0) {
            mText.setPadding(contentPadding, 0, 0, 0);
        }
        if (contentRightPadding != 0) {
            mRightText.setPadding(contentRightPadding, 0, 0, 0);
        }
        if (!TextUtils.isEmpty(iconText)) {
            mText.setText(iconText);
        }
        if (!TextUtils.isEmpty(iconRightText)) {
            mRightText.setText(iconRightText);
        }

        if (iconResId != null) {
            mIcon.setImageDrawable(iconResId);
        }

        if (bgResId != null) {
            mContainer.setBackgroundDrawable(bgResId);
        }

    }

    /**
     * Overloads View.setBackground(Drawable) with a resource id and targets the inner container,
     * so this view's own background is unchanged.
     */
    public void setBackground(int resId) {
        mContainer.setBackgroundResource(resId);
    }

    /**
     * A null drawable is ignored, so this overload cannot clear the icon.
     */
    public void setIcon(Drawable icon) {
        if (icon != null) {
            mIcon.setImageDrawable(icon);
        }
    }

    public void setIconText(String text) {
        mText.setText(text);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void setIcon(int resId) {
        mIcon.setImageResource(resId);
    }

}
