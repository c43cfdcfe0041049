/*
 * Observable with no state; toString returns one fixed string for every instance.
 */
package com.xm.webapp.ui.models;

import androidx.databinding.BaseObservable;

public class TitleUiModel  extends BaseObservable {

  @Override
  public final String toString() {
    return "TitleUiModel{mTitle='null', mId=0, mSubTitle='null', mSelected=false}";
  }

}
