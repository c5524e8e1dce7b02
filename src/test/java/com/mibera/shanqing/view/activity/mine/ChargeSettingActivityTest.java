/*
 * Reaches the charge settings screen through the router from the settings page and edits the video
 * price in its input popup. The backend's cost_of_video is compared before and after.
 * chargeSettings may be called again after finishing the screen; it reuses the settings page
 * already opened.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Charge settings: the video price is set within the backend's range, saved and shown again; a price out of
 * range is refused. The screen opens on the route the settings home's income entry takes (shown to certified women).
 */
public class ChargeSettingActivityTest extends SettingsRun {

    private Activity chargeSettings() throws Exception {
        // The settings page is opened only on the first call; later calls route from the same
        // page.
        if (settings == null) {
            settings();
        }
        MyApp.instance.getRouterService().routeToPath(settings, "/ui/charge/setting");
        // The screen opened by the route is taken as the one following the settings page, and its
        // class is checked exactly.
        Activity charge = follow(settings);
        assertEquals(ChargeSettingActivity_.class, charge.getClass());
        return charge;
    }

    private void enterVideoPrice(Activity charge, String price) throws Exception {
        click(charge, R.id.tv_video_charge);
        InputConfirmPopupView input = find(charge, InputConfirmPopupView.class);
        // The popup's hint states the accepted range, 50 to 300.
        assertEquals("50 - 300", input.et_input.getHint().toString());
        input.et_input.setText(price);
        input.tv_confirm.performClick();
        // Waits so the save, or the refusal toast, has happened before the caller checks it.
        settle(1500);
    }

    @Test
    public void theVideoPriceIsSavedWithinItsRangeAndShownAgain() throws Exception {
        Activity charge = chargeSettings();
        int was = account().getAsJsonObject("setting").get("cost_of_video").getAsInt();
        assertEquals(String.valueOf(was), ((TextView) charge.findViewById(R.id.tv_video_charge)).getText().toString());

        // 301 is one above the upper bound: the screen refuses it, and the backend value must stay
        // as it was.
        enterVideoPrice(charge, "301");
        assertEquals("请输入50-300的数字", ShadowToast.getTextOfLatestToast());
        assertEquals(was, account().getAsJsonObject("setting").get("cost_of_video").getAsInt());

        // Chooses a price different from the current one so the save is visible: 120, or 150 if
        // the price is already 120.
        int price = was == 120 ? 150 : 120;
        enterVideoPrice(charge, String.valueOf(price));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(price, account().getAsJsonObject("setting").get("cost_of_video").getAsInt());
        // Finishing and reopening the screen shows that it reads the saved price back rather than
        // keeping the typed text.
        charge.finish();
        assertEquals(String.valueOf(price), ((TextView) chargeSettings().findViewById(R.id.tv_video_charge)).getText().toString());
    }
}
