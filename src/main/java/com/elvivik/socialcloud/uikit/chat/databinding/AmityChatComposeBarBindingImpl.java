/*
 * Concrete binding for the compose bar. It colours the bar's views and attaches one click callback
 * to each of the four icons. Every callback carries a source id (1 camera, 2 album, 3 file, 4
 * location) and sends clicks back into _internalCallbackOnClick. That method looks up the current
 * listener and calls the matching method. Colours and callbacks are applied only on a full rebind,
 * so a later setClickListener changes behaviour without touching the views.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityChatComposeBarBindingImpl extends AmityChatComposeBarBinding implements com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because every mapped view is found through binding tags; none is found by id alone.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  /**
   * Each callback wraps this binding and a source id: mCallback13 has id 3, mCallback11 id 1,
   * mCallback14 id 4 and mCallback12 id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public AmityChatComposeBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 root, 1 plain View, 2/3 camera icon and label, 4/5 album, 6/7 file, 8/9
    // location.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AmityChatComposeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.ivAlbum.setTag(null);
    this.ivCamera.setTag(null);
    this.ivFile.setTag(null);
    this.ivLocation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAlbum.setTag(null);
    this.tvCamera.setTag(null);
    this.tvFile.setTag(null);
    this.tvLocation.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, because the first executeBindings attaches them and would
    // otherwise attach nulls.
    mCallback13 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 1);
    mCallback14 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 4);
    mCallback12 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit exists apart from clickListener, so assigning 0x2 is enough.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so this rebind updates no view; the new listener is
      // picked up because each click reads mClickListener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Read and clear under the lock so bits set during this pass are kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Everything here depends on no variable and runs only on a full rebind; after
    // setClickListener alone, 0x1 & 0x2 = 0 and nothing re-runs.
    if ((dirtyFlags & 0x2L) != 0) {
        this.ivAlbum.setOnClickListener(mCallback12);
        // The icons and the plain View get base colour shade 4 as their background, and the labels
        // get shade 1 as their text colour.
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAlbum, com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBindingImpl.getColorFromResource(this.ivAlbum, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        this.ivCamera.setOnClickListener(mCallback11);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivCamera, com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBindingImpl.getColorFromResource(this.ivCamera, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        this.ivFile.setOnClickListener(mCallback13);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivFile, com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBindingImpl.getColorFromResource(this.ivFile, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        this.ivLocation.setOnClickListener(mCallback14);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivLocation, com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBindingImpl.getColorFromResource(this.ivLocation, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.mboundView1, com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBindingImpl.getColorFromResource(this.mboundView1, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvAlbum, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1, null);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvCamera, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1, null);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvFile, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1, null);
        com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvLocation, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1, null);
    }
  }
  /**
   * sourceId comes from the callback that fired; a null listener or an id outside 1 to 4 does
   * nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener clickListener = mClickListener;

    switch(sourceId) {
      // Id 1 comes from mCallback11, which is attached to ivCamera.
      case 1: {
        if (clickListener != null) {
          clickListener.onCameraClicked();
        }
        break;
      }
      // Id 2 comes from mCallback12 on ivAlbum.
      case 2: {
        if (clickListener != null) {
          clickListener.onAlbumClicked();
        }
        break;
      }
      // Id 3 comes from mCallback13 on ivFile.
      case 3: {
        if (clickListener != null) {
          clickListener.onFileClicked();
        }
        break;
      }
      // Id 4 comes from mCallback14 on ivLocation.
      case 4: {
        if (clickListener != null) {
          clickListener.onLocationCLicked();
        }
        break;
      }
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets it to 0x2; the bit meanings are listed
   * below.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
