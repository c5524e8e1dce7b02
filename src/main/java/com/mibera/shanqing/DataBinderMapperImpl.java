/*
 * Maps layout ids and view tags to binding classes for this module. getDataBinder builds an
 * ActivityMainNewBindingImpl only when the layout id is activity_main_new and the view carries the
 * tag "layout/activity_main_new_0". getLayoutId turns that same tag back into the layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names binding variables through
 * InnerBrLookup. collectDependencies returns five library mappers so that their layouts can be
 * resolved as well.
 */
package com.mibera.shanqing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A positive flag means the layout's root view must carry a tag. SparseIntArray.get returns 0
   * for an absent key, so unlisted layouts skip the tag check.
   */
  public static final SparseIntArray layoutTagFlags = new SparseIntArray(1);

  static {
    layoutTagFlags.put(com.mibera.shanqing.R.layout.activity_main_new, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.pridedex.base.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A flagged layout whose view has no tag is treated as an error, not as a null result.
    if(layoutTagFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Both the id and the tag must match; a view of this layout that has another tag falls through
    // to null.
    if(layoutId == com.mibera.shanqing.R.layout.activity_main_new && "layout/activity_main_new_0".equals(view.getTag())) {
      return new com.mibera.shanqing.databinding.ActivityMainNewBindingImpl(bindingComponent, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // In this overload a flagged layout whose first view has a tag yields null, and one whose
    // first view has no tag throws.
    if(layoutTagFlags.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 when the tag is null or is not in the table.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0 to 4.
    return InnerBrLookup.sKeys.get(id);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_new_0", com.mibera.shanqing.R.layout.activity_main_new);
    }

    private InnerLayoutIdLookup() {}
  }
}
