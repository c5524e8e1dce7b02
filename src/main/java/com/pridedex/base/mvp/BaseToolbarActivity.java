/*
 * Activity base that, after setContentView with a layout id, makes the layout's toolbar_actionbar
 * Toolbar the support action bar and hides its built-in title. Layouts without that view are left
 * unchanged, and setContentView with a View does not do this.
 */
package com.pridedex.base.mvp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pridedex.base.R;

/**
 * 带标题栏页面的基类，标题栏由子类 CommonActivity 在 setContentView 后查找并初始化；
 * 布局中的 Toolbar（toolbar_actionbar）作为页面的 ActionBar，显示页面的菜单（标题由标题栏显示）。
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }
}
