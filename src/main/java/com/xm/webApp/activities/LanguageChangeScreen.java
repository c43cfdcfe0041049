/*
 * Lists the supported languages and acts as the presenter for its rows. onCreate builds one row
 * per locale returned by LocaleHelper.getSupportedLocales and binds the view model to the layout.
 * Picking a row whose display name differs from the current locale clears the number dictionaries
 * and stores the new locale code. It then applies the locale to the application and posts
 * ACTION_LOCALE_CHANGED on EventBus. The screen then finishes.
 */
package com.xm.webapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.util.LocaleKt;
import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.XmApplication;
import com.xm.webapp.ui.adapter.LanguageListAdapter;
import com.xm.webapp.ui.models.LanguageListRowUiModel;
import com.xm.webapp.ui.presenters.LanguageListPresenter;
import com.xm.webapp.ui.viewmodels.LanguageListViewModel;
import com.xm.webapp.utils.LocaleHelper;
import com.xm.webtraderutils.helpers.NumbersHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity with the language list.
 */
@AndroidEntryPoint
public class LanguageChangeScreen extends Hilt_LanguageChangeScreen implements LanguageListPresenter {

    public LanguageListViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language_change;
    }

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.MENU_SETTINGS_LANGUAGE;
    }

    @Override
    public final String getScreenName() {
        return "settings_language_screen";
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!canHandleActivity(this)) return;
        viewModel = new ViewModelProvider(this).get(LanguageListViewModel.class);
        // Must be set before the adapter is built, because the adapter receives
        // viewModel.presenter.
        viewModel.presenter = this;
        final List<Locale> locales = LocaleHelper.getSupportedLocales();
        final ArrayList<LanguageListRowUiModel> rows = new ArrayList<>();
        for (final Locale locale : locales) rows.add(LanguageListRowUiModel.create(locale));
        // the adapter is created once, later only its rows are replaced
        if (viewModel.adapter == null) {
            // The view model outlives configuration changes, so on recreation the adapter already
            // exists and only gets fresh rows.
            viewModel.adapter = new LanguageListAdapter(LanguageListRowUiModel.class, rows, viewModel.presenter);
        } else {
            viewModel.adapter.setItems(rows);
        }
        // Tells bound views that the adapter property changed, so they pick up a new or refilled
        // adapter.
        viewModel.notifyPropertyChanged(BR.xmAdapter);
        binding.setVariable(BR.value, viewModel);
        binding.executePendingBindings();
    }

    @Override
    public final void onLanguageSelected(final LanguageListRowUiModel item) {
        BugTracker.getInstance().logToCrashlytics(0, LanguageChangeScreen.class.getSimpleName(), "onClickItem");
        // A null item returns without finishing, so the screen stays open.
        if (item == null) return;
        final Locale locale = item.mLocale;
        // Locales are compared by display name, so picking the current language skips every update
        // and simply closes the screen.
        if (!LocaleHelper.getSelectedLocale(this).getDisplayName().equals(locale.getDisplayName())) { // if diff locale
            NumbersHelper.removeDictionaries();
            final String localeCode = LocaleHelper.toLocaleCode(locale);
            LocaleHelper.currentLocale = LocaleKt.toLocale(localeCode);
            // commit() writes synchronously, so the new code is stored before applyLocale runs and
            // the event is posted.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("LocaleHelper_KEY_LANGUAGE", localeCode).commit(); // use commit() instead of apply()
            LocaleHelper.applyLocale(XmApplication.instance);
            // Subscribers receive the action string itself as the event, not an Intent.
            EventBus.getDefault().post(Intent.ACTION_LOCALE_CHANGED);
        }
        finish();
    }
}
