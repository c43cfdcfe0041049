package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.uimodels.LanguagePickerSectionUM;

public abstract class RowLanguagePickerSectionBinding extends ViewDataBinding {
    public LanguagePickerSectionUM rowModel;
    public final AppCompatImageView iconView;
    public final View separatorView;

    public RowLanguagePickerSectionBinding(Object _bindingComponent, View _root, AppCompatImageView iconView,
                                           View separatorView) {
        // Reserves three observable slots. The icon and separator views are passed in by the
        // caller.
        super(_bindingComponent, _root, 3);
        this.iconView = iconView;
        this.separatorView = separatorView;
    }
}
