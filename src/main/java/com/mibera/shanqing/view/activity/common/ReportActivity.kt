/*
 * Lets the user report another user. The target id and nickname come from the launching intent,
 * and one of four type labels can be picked. The chosen label is then sent through the injected
 * presenter. The presenter is attached in onCreate and detached in onDestroy, and its reply
 * arrives through onReportResponse. The selection is kept in typeValue, which is set by the type
 * clicks and checked on submit.
 */
package com.mibera.shanqing.view.activity.common

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IReportPresenter
import com.pridedex.interfaces.view.IReportActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * 举报界面
 */
@EActivity(resName = "activity_report")
open class ReportActivity : PortalActivity(), IReportActivity {

    @Inject
    lateinit var reportPresenter: IReportPresenter

    @ViewById(resName = "tv_nickname")
    lateinit var tv_nickname: TextView
    @ViewById(resName = "tv_report_1")
    lateinit var tv_report_1: TextView
    @ViewById(resName = "tv_report_2")
    lateinit var tv_report_2: TextView
    @ViewById(resName = "tv_report_3")
    lateinit var tv_report_3: TextView
    @ViewById(resName = "tv_report_4")
    lateinit var tv_report_4: TextView
    @ViewById(resName = "fl_type")
    lateinit var fl_type: FlexboxLayout
    @ViewById(resName = "tv_type_value")
    lateinit var tv_type_value: TextView

    /**
     * The !! makes the first read throw if the extra is missing. For nickname that read happens in
     * initView, but for targetId it only happens on submit.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId")!! }
    private val nickname: String by lazy { intent.getStringExtra("nickname")!! }
    /**
     * This stays empty until a type label is tapped, and onSubmit refuses to send while it is
     * blank.
     */
    private var typeValue = ""//类型值

    @AfterViews
    fun initView() {
        createCenterTitle("举报")
        tv_nickname.text = "用户: $nickname"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        reportPresenter.onDestroy(this)
    }

    override fun onReportResponse() {
        showToast("您已举报该用户")
    }

    @Click(resName = ["tv_report_1", "tv_report_2", "tv_report_3", "tv_report_4"])
    fun onSelectType(view: View) {
        // The label's displayed text is itself the value submitted. Once a label is tapped, the
        // picker is hidden and only the choice is shown, so the choice cannot be changed from this
        // screen.
        typeValue = (view as TextView).text.toString()
        fl_type.visibility = View.GONE
        tv_type_value.text = typeValue
        tv_type_value.visibility = View.VISIBLE
    }

    @Click(resName = ["bt_submit"])
    fun onSubmit() {
        if (typeValue.isBlank()) {
            showToast("请选择举报类型")
            return
        }
        // Nothing is cleared after sending, so tapping submit again sends the same pair again.
        reportPresenter.submit(targetId, typeValue)
    }

    // 以下 Portal 回调在本界面无需处理
    override fun createPortalMenu() {}

    override fun isShowNetWorkAppMsg(isShow: Boolean) {}

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {}

    override fun showTitle(name: String) {}

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {}
}
