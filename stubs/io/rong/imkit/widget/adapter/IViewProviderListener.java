// Stand-in for RongCloud's io.rong.imkit.widget.adapter.IViewProviderListener (RongCloud SDK, which no registry serves).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
