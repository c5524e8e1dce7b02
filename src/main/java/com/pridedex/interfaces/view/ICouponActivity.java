/*
 * IBaseView callbacks delivering non-null CouponEntity lists, one initial and one additional.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CouponEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ICouponActivity extends IBaseView {
    void responseCoupon(@NotNull List<CouponEntity> list);
    void responseMoreCoupon(@NotNull List<CouponEntity> list);
}
