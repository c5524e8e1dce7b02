/*
 * ViewModel base that adds one abstract method, start(), for subclasses to implement.
 */
package com.pridedex.base.mvvm;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类，start() 中开始加载数据。
 */
public abstract class BaseViewModel extends ViewModel {
    public abstract void start();
}
