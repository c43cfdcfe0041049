package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MergeExpandedRadioGroupViewBinding extends ViewDataBinding {
    /**
     * This is a blank final set in a static block, so other classes do not inline it as a
     * constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public MergeExpandedRadioGroupViewBinding(Object _bindingComponent, View _root, RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, 0
        );
        // The group is stored as passed; nothing here checks it for null.
        this.radioGroup = radioGroup;
    }

        public final android.widget.RadioGroup radioGroup;
}
