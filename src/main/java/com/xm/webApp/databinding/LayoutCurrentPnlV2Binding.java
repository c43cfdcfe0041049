package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmTextView;

/**
 * The 0 passed to the base constructor means no observable fields are watched. Changes reach the
 * views only through the four setters or invalidateAll.
 */
public abstract class LayoutCurrentPnlV2Binding extends ViewDataBinding {
    public final XmTextView titleView;
    public final XmTextView valueView;
    public boolean mVisible;
    public String mTitle;
    public int mState;
    public Editable mValue;

    public LayoutCurrentPnlV2Binding(Object _bindingComponent, View _root
        , XmTextView titleView, XmTextView valueView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setVisible(boolean visible);

    public abstract void setTitle(String title);

    public abstract void setState(int state);

    public abstract void setValue(Editable value);
}
