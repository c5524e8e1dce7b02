package com.pridedex.base.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 带标题栏页面的基类，标题栏由子类 CommonActivity 在 setContentView 后查找并初始化。
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {
}
