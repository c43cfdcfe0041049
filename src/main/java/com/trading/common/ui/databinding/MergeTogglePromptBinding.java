package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the single prompt text view of a toggle prompt merge layout. No fields are observed.
 */
public abstract class MergeTogglePromptBinding extends ViewDataBinding {

    public MergeTogglePromptBinding(Object _bindingComponent, View _root, TextView promptText) {
        super(_bindingComponent, _root, 0);
        this.promptText = promptText;
    }

    public final TextView promptText;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
