/*
 * Base data-binding class for the holidays layout: it keeps typed references to the drawer, list,
 * swipe-to-refresh container and toolbar, plus the HolidaysViewData variable that the concrete
 * subclass binds through setViewData. The inflate methods create a subclass instance by passing
 * R.layout.holidays to the library's internal inflater.
 */
package com.telnemex.holidaywish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnemex.holidaywish.R;
import com.telnemex.holidaywish.ui.holidays.HolidaysViewData;

public abstract class HolidaysBinding extends ViewDataBinding {

  public final DrawerLayout drawerLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  /**
   * Current view data; written by the subclass's setViewData and read whenever bindings execute or
   * a refresh fires.
   */
  public HolidaysViewData mViewData;

  public HolidaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, RecyclerView recyclerView, ConstraintLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // The ConstraintLayout argument is not stored; only the four views assigned below are exposed.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewData(HolidaysViewData viewData);

  public static HolidaysBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Binds with whatever default component is currently set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holidays, root, attachToRoot, component);
  }
}
