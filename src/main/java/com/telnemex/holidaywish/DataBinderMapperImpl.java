/*
 * Maps inflated data-bound layouts to their generated binding classes. The static tables hold the
 * tag that each layout root carries and the name of each binding variable. getDataBinder checks
 * the requested layout id against the root's tag before it constructs a binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from those same tables.
 */
package com.telnemex.holidaywish;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnemex.holidaywish.databinding.HolidaysBindingImpl;
import com.telnemex.holidaywish.databinding.MessageListBindingImpl;

import java.util.HashMap;

/**
 * Creates the binding of each data-bound layout from its root's tag (as data binding's compiler
 * generates it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by root tag, valued by layout resource id; getLayoutId reads it by key, and
   * getDataBinder scans its values.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    LAYOUT_IDS.put("layout/holidays_0", R.layout.holidays);
    LAYOUT_IDS.put("layout/message_list_0", R.layout.message_list);
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.viewData, "viewData");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Both the layout id and the tag must match: a holidays root carrying any other tag falls
    // through to the check below.
    if (layoutId == R.layout.holidays && "layout/holidays_0".equals(tag)) {
      return new HolidaysBindingImpl(component, view);
    }
    if (layoutId == R.layout.message_list && "layout/message_list_0".equals(tag)) {
      return new MessageListBindingImpl(component, view);
    }
    // A layout this mapper knows but whose tag doesn't match is an error, while an unknown layout
    // id gets null.
    if (LAYOUT_IDS.containsValue(layoutId)) {
      throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    // A null or unknown tag gives 0 instead of a resource id.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }
}
