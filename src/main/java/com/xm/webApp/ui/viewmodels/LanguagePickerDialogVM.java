/*
 * Builds the rows for a language picker from the injected chat groups. Each group becomes a row
 * with a flag drawable looked up by its language code, its native-language name, and a colour and
 * alpha that show whether it is online. Online rows go to favoriteRows and offline rows to
 * otherRows. onLanguageSelected keeps at most one row selected, starting with the first group. The
 * presenter callbacks post Events on two LiveData fields for the dialog to observe, and
 * createSectionRow makes the section headers.
 */
package com.xm.webapp.ui.viewmodels;


import com.trading.common.net.qualifier.ChatGroups;

import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trading.core.streams.Event;
import com.xm.webTrader.models.external.chat.ChatGroup;
import com.xm.webapp.ui.presenters.LanguagePickerDialogPresenter;
import com.xm.webapp.ui.uimodels.LanguagePickerRowUM;
import com.xm.webapp.ui.uimodels.LanguagePickerSectionUM;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

@HiltViewModel
public class LanguagePickerDialogVM extends AndroidViewModel implements LanguagePickerDialogPresenter {

    public final MutableLiveData<Event<ChatGroup>> selectedGroupEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Event.Trigger>> dismissEvent = new MutableLiveData<>();

    public final List<ChatGroup> groups;
    public final ArrayList<LanguagePickerRowUM> favoriteRows;
    public final ArrayList<LanguagePickerRowUM> otherRows;

    public LanguagePickerRowUM selectedRow;


    @Inject
    public LanguagePickerDialogVM(Application application,
                                  @ChatGroups List<ChatGroup> groups
    ) {
        super(application);

        this.groups = groups;

        this.favoriteRows = new ArrayList<>();
        this.otherRows = new ArrayList<>();

        // Rows keep the order of groups inside each section. An empty list leaves both sections
        // empty and selectedRow null.
        for (int i = 0; i < groups.size(); i++) {
            ChatGroup group = groups.get(i);
            
            // Hyphens become underscores so the code can form a drawable name: for example "en-US"
            // gives "flag_en_US".
            String languageCode = groups.get(i).getLanguageCode().replace("-", "_");
            String flag = "flag_" + languageCode;
            int resourceId = getApplication().getResources().getIdentifier(flag, "drawable", getApplication().getPackageName());
            // getIdentifier returns 0 when no drawable of that name exists, so languages without
            // their own flag get the default one.
            if (resourceId == 0) {
                resourceId = R.drawable.binding_flag_default;
            }

            LanguagePickerRowUM row = new LanguagePickerRowUM();
            row.name = new ObservableField<>();
            row.textColor = new ObservableInt();
            row.checkVisibility = new ObservableInt(View.GONE);
            row.alpha = new ObservableFloat();

            row.position = resourceId;
            row.chatGroup = group;

            row.name.set(group.getNativeLanguage());
            // Offline groups get the disabled text colour and half alpha (0.5); online groups get
            // full alpha (1.0).
            row.textColor.set(group.isOnline() ? R.color.binding_text_secondary_bound : R.color.binding_text_disabled_bound);
            row.alpha.set(group.isOnline() ? 1.0f : 0.5f);

            // The first group is selected during construction whether it is online or offline, so
            // selectedRow is set whenever groups is not empty.
            if (i == 0) {
                onLanguageSelected(row);
            }
            if (groups.get(i).isOnline()) {
                favoriteRows.add(row);
            } else {
                otherRows.add(row);
            }
        }
    }


    public final LanguagePickerSectionUM createSectionRow(boolean isFavorite) {
        String name = isFavorite ? getApplication().getString(R.string.binding_language_section_favorite) : getApplication().getString(R.string.binding_language_section_other);

        LanguagePickerSectionUM row = new LanguagePickerSectionUM();
        row.title = new ObservableField<>();
        row.visibility = new ObservableInt();
        row.dividerVisibility = new ObservableInt();
        row.title.set(name);
        row.visibility.set(isFavorite ? R.drawable.binding_language_section_favorite : R.drawable.binding_language_section_other);
        // Only the "other" section shows a divider; the favourite section hides it.
        row.dividerVisibility.set(isFavorite ? View.GONE : View.VISIBLE);
        return row;
    }

    @Override
    public final void onLanguageSelected(LanguagePickerRowUM row) {
        // Picking the already selected row changes nothing. On the first call selectedRow is null,
        // so equals returns false and the selection goes ahead.
        if (row.equals(selectedRow)) {
            return;
        }

        // The previous row is cleared before the new one is marked, so at most one row is ever
        // selected.
        if (selectedRow != null) {
            selectedRow.setSelected(false);
        }

        row.setSelected(true);
        selectedRow = row;
    }

    @Override
    public final void onConfirmClick() {
        dismissEvent.setValue(Event.ofClick());
    }

    @Override
    public final void onCancelClick() {
        selectedGroupEvent.setValue(new Event<>(selectedRow.chatGroup));
    }
}
