package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class MergeCheckboxBinding extends ViewDataBinding {
    /**
     * This is a blank final set in a static block, so callers read it at run time instead of
     * inlining 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * CheckBox and CheckedTextView are distinct types, so the compiler catches these two being
     * swapped.
     */
    public MergeCheckboxBinding(Object _bindingComponent, View _root, CheckBox checkBox, CheckedTextView checkedText
    ) {
        super(_bindingComponent, _root, 0
        );
        this.checkBox = checkBox;
        this.checkedText = checkedText;
    }

        public final android.widget.CheckBox checkBox;

        public final android.widget.CheckedTextView checkedText;
}
