/*
 * One chat-group row of the language picker, item type 2; setSelected recolours its name and
 * toggles its check mark.
 */
package com.xm.webapp.ui.uimodels;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.xm.webTrader.models.external.chat.ChatGroup;
import com.xm.webapp.R;
import com.xm.webapp.ui.adapter.LanguagePickerAdapter;

public class LanguagePickerRowUM implements LanguagePickerAdapter.LanguagePickerItem {

    public int position;

    public ObservableField name;

    public ObservableInt checkVisibility;

    public ObservableFloat alpha;

    public ObservableInt textColor;

    public ChatGroup chatGroup;

    /**
     * Selected rows get the accent colour whatever the group's state. Unselected rows get the
     * secondary colour when the group is online and the disabled colour when it is offline.
     * chatGroup, textColor and checkVisibility must be set first.
     */
    public final void setSelected(final boolean selected) {
        if (chatGroup.isOnline()) {
            this.textColor.set(selected ? R.color.binding_accent_down : R.color.binding_text_secondary_bound);
        } else {
            this.textColor.set(selected ? R.color.binding_accent_down : R.color.binding_text_disabled_bound);
        }
        this.checkVisibility.set(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getType() {
        return 2;
    }
}
