package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetAddSymbolBinding extends ViewDataBinding {

    public BottomSheetAddSymbolBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        
        // localFieldCount is passed through unchanged from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
