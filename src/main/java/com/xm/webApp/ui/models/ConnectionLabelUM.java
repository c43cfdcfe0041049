/*
 * Observable text and colour pair; setting either field notifies bound views itself, without a
 * BaseObservable.
 */
package com.xm.webapp.ui.models;

import android.text.Editable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ConnectionLabelUM {
  public final ObservableField<Editable> text = new ObservableField<>();
  /** The label's background colour (what layout_connection_label binds). */
  public final ObservableInt backgroundColor = new ObservableInt();
}
