/*
 * Shows a ModifyStudyUiModel as a label and an editable value: inputName goes to the TextView in
 * slot 1, and value, turned into a string, goes to the edit text. The model itself is the
 * observable registered in slot 0. Title, value and whole-object notifications arrive in
 * onFieldChange and each set their own bit. executeBindings then rewrites only the views whose
 * mask matches.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.views.custom.XmEditText;

public class HolderChartNumberBindingImpl extends HolderChartNumberBinding {

  /**
   * Slot 1, which shows the model's inputName.
   */
  public final TextView mboundView1;

  public HolderChartNumberBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: 0 is the root LinearLayout, 1 is the label and 2 is the edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private HolderChartNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (XmEditText) bindings[2]
        );
    this.editText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xd and 0xb, so the first pass sets both views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.value == variableId) {
        ModifyStudyUiModel ModifyStudyModel = (ModifyStudyUiModel) variable;
        // Registers the model so its property notifications reach onFieldChange case 0. A null
        // variable removes the previous model's registration.
        updateRegistration(0, ModifyStudyModel);
        this.mModifyStudyModel = ModifyStudyModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes both the label and the value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registration, and any other id returns false.
        return onChangeModifyStudyModel((ModifyStudyUiModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModifyStudyModel(ModifyStudyUiModel ModifyStudyModel, int fieldId) {
    // BR._all marks the whole model changed, which both masks in executeBindings include. BR.title
    // and BR.value each dirty only one view.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      // Example: a title notification sets 0x2. 0x2 & 0xd is 0 and 0x2 & 0xb is 0x2, so only the
      // label is re-read and set.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.value) {
      // A value notification gives 0x4, which only 0xd contains, so only the edit text is
      // rewritten.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits in one locked step, so a change during the update triggers a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modifyStudyModelValueJavaLangObjectNullModifyStudyModelStateJavaLangObjectNullEmptyString = null;
    ModifyStudyUiModel modifyStudyModel = mModifyStudyModel;
    String modifyStudyModelLabel = null;
    // 0xf covers all four bits, so any pending change enters this block.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd = model 0x1 + BR.value 0x4 + full 0x8. Only this value reaches the edit text.
      if ((dirtyFlags & 0xdL) != 0) {

        // A null model or a null value yields the empty string rather than "null". Otherwise
        // String.valueOf is used, for example a value of 14 becomes "14".
        modifyStudyModelValueJavaLangObjectNullModifyStudyModelStateJavaLangObjectNullEmptyString = (modifyStudyModel != null && modifyStudyModel.value != null) ? String.valueOf(modifyStudyModel.value) : "";
      }
      // 0xb = model 0x1 + BR.title 0x2 + full 0x8. A null model leaves the label null.
      if ((dirtyFlags & 0xbL) != 0 && modifyStudyModel != null) {
        // read modifyStudyModel.inputName
        modifyStudyModelLabel = modifyStudyModel.inputName;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.editText, modifyStudyModelValueJavaLangObjectNullModifyStudyModelStateJavaLangObjectNullEmptyString);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, modifyStudyModelLabel);
    }
  }

  /**
   * Starts as all ones. The constructor's invalidateAll narrows it to 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): modifyStudyModel
      flag 1 (0x2L): modifyStudyModel property 213
      flag 2 (0x4L): modifyStudyModel property 226
      flag 3 (0x8L): full rebind
  flag mapping end*/
}
