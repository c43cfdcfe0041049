/*
 * Empty-state item of the language picker, shown with an error text; getType returns 0, while
 * sections return 1 and rows 2.
 */
package com.xm.webapp.ui.uimodels;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xm.webapp.ui.adapter.LanguagePickerAdapter;

public class LanguagePickerEmptyUM implements LanguagePickerAdapter.LanguagePickerItem {

    public final ObservableField text = new ObservableField<>();
    public final ObservableInt visibility = new ObservableInt(View.VISIBLE);

    public LanguagePickerEmptyUM(final String errorText) {
        this.text.set(errorText);
        // A null text hides the item, but an empty string leaves it visible.
        this.visibility.set(errorText == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getType() {
        return 0;
    }
}
