// Stand-in for the data-binding mapper that VerificationCodeInputView (com.wynsbin.vciv)'s data-binding build generates (com.wynsbin.vciv.DataBinderMapperImpl),
// which no registry serves; the app's generated DataBinderMapperImpl lists it. This library's layouts hold no
// bindings the app uses, so the mapper knows no layouts.
package com.wynsbin.vciv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
