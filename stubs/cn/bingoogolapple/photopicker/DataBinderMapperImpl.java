// Stand-in for the data-binding mapper that BGAPhotoPicker 2.x (cn.bingoogolapple.photopicker)'s data-binding build generates (cn.bingoogolapple.photopicker.DataBinderMapperImpl),
// which no registry serves; the app's generated DataBinderMapperImpl lists it. This library's layouts hold no
// bindings the app uses, so the mapper knows no layouts.
package cn.bingoogolapple.photopicker;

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
