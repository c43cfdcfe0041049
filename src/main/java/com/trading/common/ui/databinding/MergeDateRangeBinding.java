package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.textinput.TextInputText;

public abstract class MergeDateRangeBinding extends ViewDataBinding {
    /**
     * This is a blank final set in a static block, so it is not inlined into callers as 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * startInput and endInput share a type, so swapping them compiles. The Impl takes start from
     * slot 4 and end from slot 2.
     */
    public MergeDateRangeBinding(Object _bindingComponent, View _root, TextInputText startInput, TextView separator, TextInputText endInput
    ) {
        super(_bindingComponent, _root, 0
        );
        this.startInput = startInput;
        this.separator = separator;
        this.endInput = endInput;
    }

        public final com.trading.common.ui.widgets.textinput.TextInputText startInput;

        public final android.widget.TextView separator;

        public final com.trading.common.ui.widgets.textinput.TextInputText endInput;
}
