package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Header for the trades list with two labels. It has no variables and tracks no observable fields.
 */
public abstract class LayoutAccountHistoryTradesListHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public LayoutAccountHistoryTradesListHeaderBinding(Object _bindingComponent, View _root
        , AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
