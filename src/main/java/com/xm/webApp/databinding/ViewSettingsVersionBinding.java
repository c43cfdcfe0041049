/*
 * Base type for the version settings row, holding the model and presenter that the implementation
 * binds into its text views and reads on a click.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;

abstract public class ViewSettingsVersionBinding extends ViewDataBinding {
    public SettingsViewModel mModel;
    public SettingsPresenter mPresenter;

    public ViewSettingsVersionBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
