package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the live feed's container, progress indicator, list, refresh layout and compose view; it
 * binds no variables and watches no fields.
 */
public abstract class FragmentCommunityLivefeedBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final FrameLayout container;

  public final ComposeView composeView;

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentCommunityLivefeedBinding(Object _bindingComponent, View _root,
      FrameLayout container, CircularProgressIndicator progressIndicator,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ComposeView composeView) {
    // The 0 matches LOCAL_FIELD_COUNT. Parameter order differs from field order, with composeView
    // last.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }
}
