/*
 * Base data-binding class for the message list layout: it exposes typed references to the icon,
 * title, action image, spinner, swipe container, list and toolbar, plus the MessageListViewData
 * variable that the concrete subclass binds. The inflate methods pass R.layout.message_list to the
 * library's internal inflater, which creates the subclass instance.
 */
package com.telnemex.holidaywish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnemex.holidaywish.R;
import com.telnemex.holidaywish.ui.messages.MessageListViewData;

public abstract class MessageListBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final ImageView actionView;

  public final TextView titleView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Spinner spinner;

  public final Toolbar toolbar;

  /**
   * Current view data; set by the subclass's setViewData and read when bindings execute.
   */
  public MessageListViewData mViewData;

  public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView recyclerView, ImageView actionView, TextView titleView,
      SwipeRefreshLayout swipeRefresh, Spinner spinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.swipeRefresh = swipeRefresh;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public abstract void setViewData(MessageListViewData viewData);

  public static MessageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form binds with whatever default component is currently set, and the
    // subclass needs a component that supplies FirebaseIconBindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_list, root, attachToRoot, component);
  }
}
