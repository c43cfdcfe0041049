/*
 * Builds a language choice row from a Locale: its display name as styled text, and whether it
 * matches the application's current language.
 */
package com.xm.webapp.ui.models;

import android.text.Editable;

import androidx.databinding.BaseObservable;

import com.xm.webapp.BR;
import com.xm.webapp.XmApplication;
import com.xm.webapp.utils.LocaleHelper;
import com.xm.webapp.utils.views.TextUi;

import java.util.Locale;

public class LanguageListRowUiModel extends BaseObservable {
  public Editable mTitle;
  public Locale mLocale;

  public boolean mSelected;

  public static LanguageListRowUiModel create(Locale locale) {
    LanguageListRowUiModel model = new LanguageListRowUiModel();
    model.mLocale = locale;
    model.mTitle = TextUi.create(LocaleHelper.getDisplayLanguage(locale)).text;
    model.notifyPropertyChanged(BR.title);
    // Selected only when LocaleHelper's code for this locale equals the app's current locale code,
    // compared as exact strings.
    model.mSelected = LocaleHelper.toLocaleCode(locale).equals(LocaleHelper.getLocaleCode(XmApplication.instance));
    model.notifyPropertyChanged(BR.selected);
    return model;
  }

  @Override
  public final String toString() {
    // Reads the fields directly, for logging.
    return "LanguageListRowUiModel{" +
      "mTitle=" + mTitle +
      ", mLocale=" + mLocale +
      ", mSelected=" + mSelected +
      '}';
  }
}
