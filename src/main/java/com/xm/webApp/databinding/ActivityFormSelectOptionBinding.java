package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.views.custom.ChipsView;

/**
 * Views for the option selection screen. There are no variables and no observable slots, so the
 * local field count is 0.
 */
public abstract class ActivityFormSelectOptionBinding extends ViewDataBinding {
  public final ChipsView chipsView;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public ActivityFormSelectOptionBinding(Object _bindingComponent, View _root,
      ChipsView chipsView, TextView textView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.chipsView = chipsView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }
}
