package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Binds title and subtitle text views; the switch is held by the implementation. The 1 is one
 * observed-object slot.
 */
public abstract class ViewSettingsSwitchBinding extends ViewDataBinding {
    public SettingsPresenter presenter;
    public final XmTextView subtitleText;
    public final XmTextView titleText;
    public SettingsViewModel viewModel;

    public ViewSettingsSwitchBinding(Object obj, View view, XmTextView xmTextView, XmTextView xmTextView2) {
        super(obj, view, 1);
        this.titleText = xmTextView;
        this.subtitleText = xmTextView2;
    }
}
