package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;

import org.junit.Test;

import java.util.Arrays;

/**
 * Contact us (its route, which no screen takes): the page opens; long-pressing the QR code asks for the
 * storage permission first (saving itself can't run here: Robolectric's media store refuses the image/* type).
 */
public class SettingContactUsActivityTest extends SettingsRun {

    @Test
    public void longPressingTheCodeAsksForStorageFirst() throws Exception {
        Activity settings = settings();
        // The route is called directly, since no screen opens this page.
        MyApp.instance.getRouterService().routeToPath(settings, "ui/common/contact");
        Activity contact = follow(settings);
        assertEquals(SettingContactUsActivity_.class, contact.getClass());
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.tv_title_content)).getText().toString());
        contact.findViewById(R.id.iv_photo).performLongClick();
        // The test only checks that storage was among the permissions asked, not what happens
        // after a grant.
        settle(300);
        String[] asked = shadowOf(contact).getLastRequestedPermission().requestedPermissions;
        // contains, not equals: other permissions may be asked in the same request.
        assertTrue(Arrays.asList(asked).contains("android.permission.WRITE_EXTERNAL_STORAGE"));
    }
}
