/*
 * Walks the certification centre's alipay button through three states: the payment app absent, the
 * app installed without real-person certification, and after certifiedRealPerson. The package is
 * registered through Robolectric's package manager shadow, so only the app's installed check
 * changes between clicks. The form then tries an empty name, a malformed ID number and a
 * well-formed one, whose verification is refused. The test checks that no certify id is saved and
 * that the backend status for alipay reads -1.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Alipay certification, open to a certified real person; Alipay's face verification (a stand-in) refuses. */
public class AlipayAuthenticationActivityTest extends NewAccountRun {

    @Test
    public void alipayFaceVerificationIsRefusedAndTheFormStays() throws Exception {
        Activity centre = open(new Intent(RuntimeEnvironment.getApplication(), MyCertificationActivity_.class));
        click(centre, R.id.tv_alipay);
        confirm(centre);   // no Alipay on the device: 是否下载并安装支付宝? -> its download page
        // The confirmation starts a VIEW intent, the download page, instead of the form.
        assertEquals(Intent.ACTION_VIEW, shadowOf(centre).getNextStartedActivity().getAction());

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        alipay.applicationInfo.enabled = true;
        // Registering an enabled package under that name makes the payment app count as installed
        // on the next click.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        click(centre, R.id.tv_alipay);
        assertEquals("请先进行真人认证", ShadowToast.getTextOfLatestToast());

        certifiedRealPerson();
        // The centre is opened again so it reads the real-person status set by
        // certifiedRealPerson.
        centre = open(new Intent(RuntimeEnvironment.getApplication(), MyCertificationActivity_.class));
        assertEquals("已认证", text(centre, R.id.tv_real_people));
        click(centre, R.id.tv_alipay);
        Activity form = next(centre, AlipayAuthenticationActivity_.class);
        click(form, R.id.bt_submit);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "张三");
        // A three-digit ID number passes the empty-field checks but fails the format check.
        type(form, R.id.et_id_card, "123");
        click(form, R.id.bt_submit);
        assertEquals("请输入正确的姓名和身份证号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_id_card, "11010519491231002X");
        click(form, R.id.bt_submit);
        // the backend issued a certification; Alipay's verification refused it (4000): nothing is kept, the form stays
        assertFalse(form.isFinishing());
        // No certify id is left in shared preferences after the refusal.
        assertTrue(SPStaticUtils.getString("alipay_certify_id").isEmpty());
        assertEquals(-1, MyCertificationActivityTest.status().get("alipay").getAsInt());
    }
}
