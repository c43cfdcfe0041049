package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.holders.VolumeUiModel;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base binding for the volume holder, with one observed field slot and a single title view,
 * volumeView.
 */
public abstract class HolderOrderVolumeBinding extends ViewDataBinding {
  public VolumeUiModel volumeModel;
  public final XmTextView volumeView;

  public HolderOrderVolumeBinding(Object _bindingComponent, View _root,
      XmTextView volumeView) {
    super(_bindingComponent, _root, 1);
    this.volumeView = volumeView;
  }
}
