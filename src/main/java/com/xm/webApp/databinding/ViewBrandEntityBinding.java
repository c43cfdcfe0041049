package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a name text, a container layout and a raw ObservableField, so the entity's type is not
 * checked here.
 */
public abstract class ViewBrandEntityBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;

  public final TextView nameText;

  public ObservableField entityField;

  public ViewBrandEntityBinding(Object _bindingComponent, View _root,
      TextView nameText, LinearLayout containerLayout) {
    // One observable slot is reserved for this binding.
    super(_bindingComponent, _root, 1);
    this.nameText = nameText;
    this.containerLayout = containerLayout;
  }
}
