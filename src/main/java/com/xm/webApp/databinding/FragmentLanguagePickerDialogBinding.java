package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;

/**
 * Base binding for the language picker dialog. Both text views are always present.
 */
public abstract class FragmentLanguagePickerDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.xm.webapp.views.custom.XmTextView firstTextView;
    @NonNull
    public final com.xm.webapp.views.custom.XmTextView secondTextView;

    static {
        ZERO = 0;
    }

    public FragmentLanguagePickerDialogBinding(Object _bindingComponent, View _root, com.xm.webapp.views.custom.XmTextView firstTextView, com.xm.webapp.views.custom.XmTextView secondTextView) {
        // Zero observable slots: the presenter is a plain field, so nothing inside it is watched
        // for changes.
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    @Nullable
    public LanguagePickerDialogPresenter presenter;
    public abstract void setPresenter(@Nullable LanguagePickerDialogPresenter presenter);
}
