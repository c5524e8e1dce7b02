/*
 * Opens the coupon screen from the 我的 tab and compares its list with the backend's first page of
 * the card package.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.R;

import org.junit.Test;

/** My coupons (card package), from the mine tab. */
public class CouponActivityTest extends WalletRun {

    @Test
    public void couponsShowTheCardPackage() throws Exception {
        Activity main = mineTab();
        click(main, R.id.cl_right);
        Activity coupons = follow(main);
        assertTrue(coupons instanceof CouponActivity_);
        int held = total("/api/v1/user/card-pkg/list?page=1&limit=10");
        // The list shows one page of at most 10, the same limit as the query.
        assertEquals(Math.min(10, held), ((RecyclerView) coupons.findViewById(R.id.rv_coupon)).getAdapter().getItemCount());
        // The empty-state view is visible exactly when the backend holds no coupons.
        assertEquals(held == 0, coupons.findViewById(R.id.ll_nothing).getVisibility() == View.VISIBLE);
        assertTrue(text(coupons).contains("我的卡券"));
    }
}
