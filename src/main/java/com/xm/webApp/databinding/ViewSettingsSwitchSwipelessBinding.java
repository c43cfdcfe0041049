package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Binds one label text view. viewModel and presenter are plain fields, with one observed-object
 * slot passed up as 1.
 */
public abstract class ViewSettingsSwitchSwipelessBinding extends ViewDataBinding {
    public final XmTextView labelText;
    public SettingsPresenter presenter;
    public SettingsViewModel viewModel;

    public ViewSettingsSwitchSwipelessBinding(Object obj, View view, XmTextView xmTextView) {
        super(obj, view, 1);
        this.labelText = xmTextView;
    }
}
