package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

/**
 * Binding for a merge layout whose only held view is noteText. It declares no observed fields.
 */
public abstract class MergeNoteViewBinding extends ViewDataBinding {

    public MergeNoteViewBinding(Object _bindingComponent, View _root, TextView noteText) {
        super(_bindingComponent, _root, 0);
        this.noteText = noteText;
    }

    public final TextView noteText;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

}
