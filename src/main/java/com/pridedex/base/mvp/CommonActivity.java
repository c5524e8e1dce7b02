/*
 * Base activity giving subclasses a shared toolbar, one blocking loading popup, a name-to-value
 * map of page attributes and analytics hooks. onCreate styles the status bar, seeds default
 * attributes, runs reflective injection and builds the popup. setContentView then finds the
 * toolbar in the layout and styles it through initToolbar. Every startLoading variant and
 * stopLoading drive the same popup, and the timed variant schedules hideLoadRunnable on mHandler,
 * whose pending callbacks onDestroy clears. After the normal state save, the fragment manager's
 * saved flag is reset through reflection.
 */
package com.pridedex.base.mvp;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pridedex.base.R;
import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.base.IOnClickListener;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.log4j.Logger;

import com.lxj.xpopup.XPopup;

public abstract class CommonActivity extends BaseToolbarActivity implements IBaseView {

    /**
     * Assigned by setContentView from the layout and null when the layout has no toolbar;
     * initToolbar and createCenterTitle then do nothing, but setTitleBarColor needs it to be
     * non-null.
     */
    public RelativeLayout mRlToolbar;
    /**
     * Only read by setTitleTextVisibility, which skips it while null; this class never assigns it.
     */
    public TextView mTvTitle;

    /**
     * Page attributes keyed by name. obitainActivityAttributes seeds the defaults during onCreate,
     * and setActvityAttribute and getActivityAttribute write and read entries afterwards.
     */
    public HashMap<String, Object> activityAttr = new HashMap<>();
    /**
     * Main-looper handler that runs the delayed hide of the loading popup; onDestroy removes all
     * of its callbacks, so hideLoadRunnable cannot fire after destruction.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private static Logger logger = Logger.getLogger(CommonActivity.class);
    /**
     * Built once in onCreate; it stays null if building it threw, and it is set back to null in
     * onDestroy or when a dismiss throws. After that, every loading call skips it.
     */
    private LoadingPopupView loading = null;
    /**
     * The next two fields cache the result of the first successful reflective lookup, so later
     * saves invoke noteStateNotSaved directly without walking the class hierarchy again.
     */
    private Method noteStateNotSavedMethod;
    private Object fragmentMgr;
    /**
     * Simple names of the ancestor classes expected to declare mFragments. getDeclaredMethod walks
     * from the object's class up toward Object and returns the first declared method of any
     * visibility that matches the name and parameter types, or null if none does.
     */
    private String[] activityClassName = {"Activity", "FragmentActivity"}; private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;

        // Class.getDeclaredMethod only sees members declared on that exact class, so each ancestor
        // is tried in turn; a failed lookup just moves on to the next one.
        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
                //这里甚么都不要做！并且这里的异常必须这样写，不能抛出去。
            }
        }

        return null;
    }

    /**
     * 通过反射调用Activity中FragmentManager的noteStateNotSaved()，重置其已保存状态
     */
    private void invokeFragmentManagerNoteStateNotSaved() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            try {

                // Fast path: once an earlier call has cached both the manager and the method, the
                // method is invoked straight away.
                if (noteStateNotSavedMethod != null && fragmentMgr != null) {

                    noteStateNotSavedMethod.invoke(fragmentMgr);

                    return;

                }

                Class<?> cls = getClass();

                // Climbs the superclass chain and stops at the first ancestor whose simple name is
                // Activity or FragmentActivity; mFragments is then looked up on that class. Any
                // reflection failure in this method is swallowed, so the state save never fails
                // because of this step.
                do {

                    cls = cls.getSuperclass();

                } while (!(activityClassName[0].equals(cls.getSimpleName()) || activityClassName[1].equals(cls.getSimpleName())) );

                Field fragmentMgrField = prepareField(cls, "mFragments");

                if (fragmentMgrField != null) {

                    // The manager object is read from this activity instance, and its
                    // noteStateNotSaved method is searched for on its own class hierarchy.
                    fragmentMgr = fragmentMgrField.get(this);

                    noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");

                    if (noteStateNotSavedMethod != null) {

                        noteStateNotSavedMethod.invoke(fragmentMgr);

                    }

                }
            } catch (Exception e) {
            }

        }

    }

    /**
     * Returns the named field declared directly on topLevelClass and made accessible, so private
     * members can be read. A null class becomes NoSuchFieldException, and a field that is absent
     * propagates the exception thrown by getDeclaredField.
     */
    private Field prepareField(Class<?> topLevelClass, String fieldName) throws NoSuchFieldException {
        if (topLevelClass == null) {
            throw new NoSuchFieldException();
        }
        try {
            Field field = topLevelClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } finally {
            topLevelClass.getSuperclass();
        }
    }


    /**
     * 关闭当前页面
     */
    public void closeCurrentPage() {
        finish();
    }

    /**创建居中页面标题*/
    public void createCenterTitle() {
        // Passing null makes the two-argument overload fall back to the activity title. The color
        // here is always black text, whereas the one-argument overload honours isToolbarWhiteText.
        createCenterTitle(null, ContextCompat.getColor(this, R.color.text_black));
    }

    /**
     * 从activityAttr取出属性，不存在时返回默认值
     */
    public Object getActivityAttribute(String attributeName, Object defaultAttr) {
        Object attr = activityAttr.get(attributeName);

        // A key mapped to null is treated like a key that is absent, so the default is returned in
        // both cases.
        if (attr == null) {
            return defaultAttr;
        } else {
            return attr;
        }
    }


    /**
     * 初始化Toolbar
     */
    public void initToolbar() {
        if (mRlToolbar == null) {
            return;
        }
        // The toolbar layout must contain tv_title_content, tv_title_right and iv_back.
        // isToolbarWhiteText chooses either white text with the white back icon or black text with
        // the normal icon.
        TextView titleContent = mRlToolbar.findViewById(R.id.tv_title_content);
        TextView mTvTitleRight = mRlToolbar.findViewById(R.id.tv_title_right);
        ImageView mIvBack = mRlToolbar.findViewById(R.id.iv_back);
        if (isToolbarWhiteText()) { 
            titleContent.setTextColor(Color.parseColor("#FFFFFF"));
            mTvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
            mIvBack.setImageResource(R.mipmap.nic_back_white);
        }else { 
            titleContent.setTextColor(Color.parseColor("#000000"));
            mTvTitleRight.setTextColor(Color.parseColor("#000000"));
            mIvBack.setImageResource(R.mipmap.nic_back);
        }
       
        // The title text comes from the activity title, and the back icon finishes the page
        // through closeCurrentPage.
        titleContent.setText(getTitle().toString());
        mIvBack.setOnClickListener((view) -> closeCurrentPage());
    }

    /**设置页面默认属性*/
    public void obitainActivityAttributes() {
        // The title background is stored as a type tag, "color", together with a color resource
        // id. Because the method is public, subclasses can override it to change these defaults
        // before injection runs.
        activityAttr.put("activityTitleBackgroundType", "color");
        activityAttr.put("activityTitleBackground", R.color.title_background);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar in light mode, which gives it dark icons.
        BarUtils.setStatusBarColor(this, Color.WHITE);

        /////////////状态栏相关设置////////////////
        BarUtils.setStatusBarLightMode(this, true);
        // Runs before ComponentUtils.inject, which looks up an inject method for this activity's
        // runtime class on the application component and throws if none is found.
        obitainActivityAttributes();
        //依赖注入框架注入
        ComponentUtils.inject(this);

        try {
            // The popup cannot be dismissed by touching outside it or pressing back, so it stays
            // up until code dismisses it. A failure here only prints the trace and leaves loading
            // null.
            loading = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .asLoading("加载中..");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the popup before the window is torn down, then clears every pending handler
        // callback so a delayed hide never runs against a destroyed page.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call in onResume, so the analytics session for
        // this page spans its resumed period.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The normal save runs first, then the fragment manager is told its state is not saved.
        // This keeps later fragment transactions from being rejected as happening after
        // onSaveInstanceState.
        super.onSaveInstanceState(outState);
        invokeFragmentManagerNoteStateNotSaved();
    }


    /**
     * The two-bundle variant is overridden with an empty body, so the platform's default handling
     * for it does not run here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * 往activityAttr添加属性
     */
    public void setActvityAttribute(String attributeName, Object attribute) {
        activityAttr.put(attributeName, attribute);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        //获取Toolbar，不存在时不进行初始化
        mRlToolbar = findViewById(R.id.rl_toolbar_actionbar);

        // Layouts without rl_toolbar_actionbar leave mRlToolbar null and skip toolbar styling.
        if (mRlToolbar == null) {
            return;
        }

        initToolbar();
    }

    /**设置标题背景颜色*/
    public void setTitleBarColor(@ColorInt int color) {
        // Calls the toolbar directly, so it must only be used after a layout with a toolbar has
        // been set.
        mRlToolbar.setBackgroundColor(color);
    }

    /**设置标题文字不显示*/
    public void setTitleTextVisibility() {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(String message, IOnClickListener onOkClickListener) {
    }

    @Override
    public void showMessage(String message, IOnClickListener onOkClickListener, IOnClickListener onCancelClickListener) {
    }

    @Override
    public void showProgressLoading(int percent, int from) {
       
    }

    /**Toast提示*/
    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**Toast长提示*/
    @Override
    public void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startLoading() {
        // Dismissing a popup that is already showing before showing it again restarts it. Nothing
        // happens while the page is finishing or if the popup failed to build.
        if (loading != null && !isFinishing()) {
            if (loading.isShow())
                loading.dismiss();
            loading.show();
        }
    }

    @Override
    public void startLoading(String message) {
        try {
            if (loading != null && !isFinishing()) {
                if (loading.isShow())
                    loading.dismiss();
                loading.setTitle(message);
                loading.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startLoading(String message, long delayed) {
        try {
            if (loading != null && !isFinishing()) {
                if (loading.isShow())
                    loading.dismiss();
                loading.setTitle(message);
                loading.show();
                // Any hide scheduled earlier is cancelled first, so only the latest delay counts:
                // a call with 3000 ms followed by one with 1000 ms hides the popup one second
                // after the second call.
                mHandler.removeCallbacks(hideLoadRunnable);
                mHandler.postDelayed(hideLoadRunnable, delayed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable hideLoadRunnable = new Runnable() {
        @Override
        public void run() {
            // Skipped while the page is finishing. If dismiss throws, the popup reference is
            // dropped so later loading calls ignore it.
            if (!CommonActivity.this.isFinishing()) {
                try {
                    if (loading != null && loading.isShow())
                        loading.dismiss();
                } catch (Exception e) {
                    loading = null;
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void stopLoading() {
        // Same guard as hideLoadRunnable: no-op while finishing, and a failed dismiss clears the
        // popup reference.
        if (!isFinishing()) {
            try {
                if (loading != null && loading.isShow()) {
                    loading.dismiss();
                }
            } catch (Exception e) {
                loading = null;
                e.printStackTrace();
            }
        }
    }


    /**标题文字是否是白色的，默认是黑色*/
    public boolean isToolbarWhiteText() {
        // Subclasses override this to return true, which gives white text and the white back icon
        // in initToolbar and in createCenterTitle(CharSequence).
        return false;
    }

    /**创建居中页面标题*/
    public void createCenterTitle(CharSequence text) {
        createCenterTitle(text, isToolbarWhiteText() ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.text_black));
    }

    /**
     * 创建居中页面标题
     *
     * @param text 显示的文字
     */
    @SuppressLint("ResourceType")
    public void createCenterTitle(CharSequence text, @ColorInt int textColor) {
        if (mRlToolbar == null) {
            return;
        }

        // A null text falls back to the activity title, e.g. createCenterTitle(null, color) shows
        // getTitle() in that color.
        if (text == null) {
            text = getTitle();
        }

        TextView titleContent = mRlToolbar.findViewById(R.id.tv_title_content);
        titleContent.setText(text);
        titleContent.setTextColor(textColor);
    }

}
