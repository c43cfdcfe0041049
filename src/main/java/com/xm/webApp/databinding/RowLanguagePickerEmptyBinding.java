package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.uimodels.LanguagePickerEmptyUM;

public abstract class RowLanguagePickerEmptyBinding extends ViewDataBinding {
    public LanguagePickerEmptyUM rowModel;

    /**
     * The implementation passes 2 slots: one for the text and one for the visibility.
     */
    public RowLanguagePickerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
