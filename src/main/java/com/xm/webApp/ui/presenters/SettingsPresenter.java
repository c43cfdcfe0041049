/*
 * Setting callbacks keyed by name: one for a selection, and one for a change with its checked
 * state.
 */
package com.xm.webapp.ui.presenters;

public interface SettingsPresenter extends XmPresenter {
    void onSettingSelected(String settingName);

    void onSettingChanged(String settingName, boolean checked);
}
