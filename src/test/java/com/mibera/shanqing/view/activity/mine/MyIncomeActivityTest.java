/*
 * Checks the income screen against the wallet the backend reports. After a gift is received, the
 * crystal balance and the withdrawn total must both appear with two decimals. The second test
 * reads the real-person status first. It expects the wallet entry to open the income screen when
 * that status is 1, and the certification centre otherwise.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mibera.shanqing.R;

import org.junit.Test;

/** My income (the crystals gifts brought, what was withdrawn). */
public class MyIncomeActivityTest extends WalletRun {

    @Test
    public void myIncomeShowsTheCrystalsAGiftBrought() throws Exception {
        Activity main = signIn();
        gives(peer("13800000001")[1], "3", myId());          // 小雨 gives me an 爱心
        // MineFragment routes here once the real-person certification passed (see the next test)
        Activity income = route(main, "ui/income/list", null);
        assertTrue(income instanceof MyIncomeActivity_);
        // The label must match the value formatted to exactly two decimals, so a balance of 12.5
        // has to read 12.50.
        assertEquals(String.format("%.2f", myWallet().get("crystalCount").getAsDouble()),
                ((TextView) income.findViewById(R.id.tv_last_value)).getText().toString());
        assertEquals(String.format("%.2f", myWallet().get("hasBeenWithdrawnRMB").getAsDouble()),
                ((TextView) income.findViewById(R.id.tv_historical_withdrawal)).getText().toString());
    }

    @Test
    public void theWalletEntryOpensMyIncomeOnlyAfterRealPersonCertification() throws Exception {
        Activity main = mineTab();
        // The branch is taken from the backend, so one assertion covers both states of the shared
        // account.
        boolean certified = data(myToken(), "/api/v1/user/verify/status/all").getAsJsonObject().get("real_people").getAsInt() == 1;
        click(main, R.id.rl_mine_wallet);
        Activity next = follow(main);
        assertTrue(certified ? next instanceof MyIncomeActivity_ : next instanceof MyCertificationActivity_);
    }
}
