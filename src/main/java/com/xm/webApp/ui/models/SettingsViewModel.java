/*
 * Observable settings row holding texts, a name that serves as its identity, dialog title and
 * choices, and enabled and checked flags.
 */
package com.xm.webapp.ui.models;

import android.text.Editable;

import androidx.databinding.BaseObservable;

import com.xm.webapp.BR;
import java.util.Arrays;

public class SettingsViewModel extends BaseObservable {
  public Editable title;
  public Editable subTitle;

  public String name;
  public String dialogTitle;
  public String[] dialogChoices;

  public boolean enabled;

  public boolean checked;

  public SettingsViewModel() {

  }

  /**
   * Only this constructor enables the row; the no-argument one leaves enabled and checked false.
   */
  public SettingsViewModel(String name, Editable title) {
    this.name = name;
    this.title = title;
    enabled = true;
    notifyPropertyChanged(BR.enabled);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a subclass instance never equals a base one; equals and
    // hashCode use only name and need it non-null.
    if (o == null || getClass() != o.getClass()) return false;

    SettingsViewModel that = (SettingsViewModel) o;

    return name.equals(that.name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode();
  }

  @Override
  public final String toString() {
    // Labels fields with m-prefixed names.
    return "SettingsViewModel{" +
        "mTitle=" + title +
        ", mSubTitle='" + subTitle + '\'' +
        ", mName='" + name + '\'' +
        ", mDialogTitle='" + dialogTitle + '\'' +
        ", mDialogChoices=" + Arrays.toString(dialogChoices) +
        ", mEnabled=" + enabled +
        ", mChecked=" + checked +
        '}';
  }
}
