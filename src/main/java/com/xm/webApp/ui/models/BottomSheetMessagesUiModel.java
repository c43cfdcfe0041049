/*
 * Mutable holder of title, subtitle, styled message and two icons; assigning fields notifies no
 * observers.
 */
package com.xm.webapp.ui.models;

import android.graphics.drawable.Drawable;
import android.text.Editable;

import androidx.databinding.BaseObservable;

public class BottomSheetMessagesUiModel extends BaseObservable {
  public String title;
  public String subtitle;
  public Editable message;
  public Drawable icon;
  public Drawable secondaryIcon;
}
