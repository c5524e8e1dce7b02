/*
 * Describes one bottom tab: its text resource, the fragment it shows, and two-element arrays for
 * icons and text colors. In each array, index 0 holds the first value of the constructor's pair
 * (img_res, txt_res_color_normal) and index 1 holds the second.
 */
package com.mibera.shanqing.entity;

import com.pridedex.base.mvp.fragment.BaseTabFragment;

public class BottomTabEntity {
    private int[] imgRes = new int[2];
    private int txtRes;
    private int[] txtResColor = new int[2];
    private BaseTabFragment fragment;

    public BottomTabEntity(int img_res, int select_img_res, int txt_res, int txt_res_color_normal, int txt_res_color_selected, BaseTabFragment fragment) {
        imgRes[0] = img_res;
        imgRes[1] = select_img_res;
        txtRes = txt_res;
        txtResColor[0] = txt_res_color_normal;
        txtResColor[1] = txt_res_color_selected;
        this.fragment = fragment;
    }

    public int[] getImgRes() {
        // Returns the array itself, so writes by the caller change this entity.
        return imgRes;
    }

    /**
     * Stores the caller's array without copying it, so later writes to that array show up here.
     */
    public void setImgRes(int[] imgRes) {
        this.imgRes = imgRes;
    }

    public int getTxtRes() {
        return txtRes;
    }

    public void setTxtRes(int txtRes) {
        this.txtRes = txtRes;
    }

    public int[] getTxtResColor() {
        return txtResColor;
    }

    public void setTxtResColor(int[] txtResColor) {
        this.txtResColor = txtResColor;
    }

    public BaseTabFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseTabFragment fragment) {
        this.fragment = fragment;
    }


}
