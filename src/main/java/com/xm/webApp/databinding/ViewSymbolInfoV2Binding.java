package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.XmTextView;

/**
 * Holds the title and body views plus the two bound variables. There are no observable slots (0),
 * so nothing reaches onFieldChange.
 */
public abstract class ViewSymbolInfoV2Binding extends ViewDataBinding {
    public String mTitle;
    public Editable mEditable;
    public final XmTextView bodyView;
    public final XmTextView titleView;

    public ViewSymbolInfoV2Binding(Object _bindingComponent, View _root, XmTextView bodyView, XmTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    public abstract void setEditable(Editable editable);

    public abstract void setTitle(String title);
}
