package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Icon and text views with no bound variables, so there are no observable slots (0).
 */
public abstract class ViewTooltipBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    public ViewTooltipBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}
