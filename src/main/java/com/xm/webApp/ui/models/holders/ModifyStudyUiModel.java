/*
 * Observable model for one input of a chart study, holding its current value, a checked state and
 * selectable options.
 */
package com.xm.webapp.ui.models.holders;

import androidx.databinding.BaseObservable;

import com.xm.webapp.BR;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ModifyStudyUiModel extends BaseObservable {
    public String studyName;
    public String description;
    public int index;
    public String inputName;
    public Object value;
    public boolean checked;
    public ArrayList options;
    public HashMap optionMap;

  /**
   * Float and Double values are truncated to int, so 2.9 becomes 2. The exception is the "Shift"
   * input of "Moving Average Envelope", which keeps fractions. Boolean values also update checked.
   * inputName must not be null.
   */
  public final void setValue(Object value) {
    if (inputName.equals("Shift") && Objects.equals(studyName, "Moving Average Envelope")) {
      this.value = value;
    } else if (value instanceof Float) {
      this.value = ((Float) value).intValue();
    } else if (value instanceof Double) {
      this.value = ((Double) value).intValue();
    } else {
      this.value = value;
    }
    notifyPropertyChanged(BR.value);
        if (value instanceof Boolean) {
            this.checked = (boolean) value;
            notifyPropertyChanged(BR.checked);
        }
    }
}
