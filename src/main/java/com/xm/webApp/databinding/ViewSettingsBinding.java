package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Binds container, title and subtitle views to a SettingsViewModel and SettingsPresenter. The 1
 * passed up is one observed-object slot, used for the view model.
 */
public abstract class ViewSettingsBinding extends ViewDataBinding {
    public final XmConstrainLayout container;
    public SettingsPresenter presenter;
    public final XmTextView subtitleText;
    public final XmTextView titleText;
    public SettingsViewModel viewModel;

    public ViewSettingsBinding(Object obj, View view, XmConstrainLayout xmConstrainLayout, XmTextView xmTextView, XmTextView xmTextView2) {
        super(obj, view, 1);
        this.container = xmConstrainLayout;
        this.titleText = xmTextView;
        this.subtitleText = xmTextView2;
    }
}
