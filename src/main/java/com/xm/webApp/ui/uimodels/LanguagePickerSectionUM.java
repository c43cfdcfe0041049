/*
 * Section header item of the language picker, item type 1, with a title and its own and its
 * divider's visibility, all null until assigned.
 */
package com.xm.webapp.ui.uimodels;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xm.webapp.ui.adapter.LanguagePickerAdapter;

public class LanguagePickerSectionUM implements LanguagePickerAdapter.LanguagePickerItem {

    public ObservableField title;

    public ObservableInt visibility;

    public ObservableInt dividerVisibility;

    @Override
    public final int getType() {
        return 1;
    }
}
