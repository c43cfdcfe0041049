package com.xm.webapp.ui.models;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The fields are observables, so setting them updates bound views without notifyPropertyChanged.
 */
public class ConnectionLabelUM {
  public final ObservableField<Editable> text = new ObservableField<>();
  public final ObservableInt textColor = new ObservableInt();
}
