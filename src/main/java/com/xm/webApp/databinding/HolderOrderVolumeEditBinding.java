package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.VolumeUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for the editable volume row. leftView shows the title, rightView shows the
 * description, and there is one observed field slot.
 */
public abstract class HolderOrderVolumeEditBinding extends ViewDataBinding {
  public VolumeUiModel volumeModel;
  public final XmTextView leftView;
  public final XmTextView rightView;

  public HolderOrderVolumeEditBinding(Object _bindingComponent, View _root,
      XmTextView leftView, XmTextView rightView) {
    super(_bindingComponent, _root, 1);
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
