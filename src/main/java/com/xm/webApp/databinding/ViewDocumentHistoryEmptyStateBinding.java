package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding with no variables; the local field count comes from the caller.
 */
public abstract class ViewDocumentHistoryEmptyStateBinding extends ViewDataBinding {
    public ViewDocumentHistoryEmptyStateBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
