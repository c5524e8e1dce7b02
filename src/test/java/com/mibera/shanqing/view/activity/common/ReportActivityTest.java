/*
 * Drives the user-report screen end to end. It signs in, routes to ui/report/user with the id and
 * nickname of another seeded account, and checks that the screen shows that nickname. A submit
 * without a reason must only raise a toast. The signed-in account's report count is read before
 * any submit, so the final check proves exactly one new report, stored with the chosen reason.
 */
package com.mibera.shanqing.view.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Report a user (its route, which no screen takes): a reason must be chosen; the report reaches the backend. */
public class ReportActivityTest extends AppRun {

    @Test
    public void aReportNeedsAReasonAndReachesTheBackend() throws Exception {
        Activity main = signIn();
        JsonObject other = backend.accountOf("13800000005").getAsJsonObject("user");
        String id = other.get("id").getAsString();
        MyApp.instance.getRouterService().routeToPath(main, "ui/report/user",
                Map.of("targetId", id, "nickname", other.get("nickname").getAsString()));
        Activity report = follow(main);
        assertEquals(ReportActivity_.class, report.getClass());
        assertEquals("用户: " + other.get("nickname").getAsString(), ((TextView) report.findViewById(R.id.tv_nickname)).getText().toString());
        // Read before both submits, so the check below covers the empty submit too: the count must
        // end exactly one higher, not two.
        int before = backend.accountOf(USER_PHONE).getAsJsonArray("reports").size();

        click(report, R.id.bt_submit);
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // Picking the second reason closes the type list and writes its text into tv_type_value,
        // and that same text must come back as the stored report's reason.
        click(report, R.id.tv_report_2);
        assertEquals(View.GONE, report.findViewById(R.id.fl_type).getVisibility());
        assertEquals("广告骚扰", ((TextView) report.findViewById(R.id.tv_type_value)).getText().toString());
        click(report, R.id.bt_submit);
        assertEquals("您已举报该用户", ShadowToast.getTextOfLatestToast());
        var reports = backend.accountOf(USER_PHONE).getAsJsonArray("reports");
        assertEquals(before + 1, reports.size());
        // The newest report is the last array element. Its informants_id must hold the reported
        // user's id, not the reporter's.
        JsonObject last = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals(id, last.get("informants_id").getAsString());
        assertEquals("广告骚扰", last.get("reason").getAsString());
        assertTrue(report.findViewById(R.id.tv_type_value).getVisibility() == View.VISIBLE);
    }
}
