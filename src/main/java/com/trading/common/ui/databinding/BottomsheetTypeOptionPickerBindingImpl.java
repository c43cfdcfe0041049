/*
 * Completes the option-picker sheet binding by mapping the inflated views, storing the header and
 * actions-footer models and passing them to the included header and footer bindings when
 * executeBindings runs. Setters and invalidateAll record work as bits in mDirtyFlags under the
 * object lock and then request a rebind. executeBindings takes and clears those bits in one locked
 * step. The two child bindings are invalidated, given the lifecycle owner, checked for pending
 * work and executed along with this one.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.bottomsheets.BottomSheetContainer;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class BottomsheetTypeOptionPickerBindingImpl extends BottomsheetTypeOptionPickerBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots. The root container (0) includes the footer layout at slot 3, the
    // LinearLayout (1) includes the header layout at slot 2, and the picker found by id fills slot
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"bottomsheet_part_actions_footer"}, new int[] {3}, new int[] {R.layout.bottomsheet_part_actions_footer});
    sIncludes.setIncludes(1, new String[] {"bottomsheet_part_header"}, new int[] {2}, new int[] {R.layout.bottomsheet_part_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.optionPicker, 4);
  }
  // 0x1: footer binding changed, 0x2: header, 0x4: actions footer, 0x8: everything
  public long mDirtyFlags = -1L;
  public final BottomsheetPartHeaderBinding mboundView2;

  public BottomsheetTypeOptionPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BottomsheetTypeOptionPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.trading.common.ui.databinding.BottomsheetPartActionsFooterBinding) bindings[3]
        , (android.widget.NumberPicker) bindings[4]
        );
    // Makes the footer binding a child of this one, and the header binding gets the same call just
    // below.
    setContainedBinding(this.actionsFooterBinding);
    ((BottomSheetContainer) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.mboundView2 = (com.trading.common.ui.databinding.BottomsheetPartHeaderBinding) bindings[2];
    setContainedBinding(mboundView2);
    setRootTag(root);
    // Sets bit 0x8 and invalidates both children, so the first pass pushes both models even while
    // they are still null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning drops any single bits, and 0x8 alone matches both masks used in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    mboundView2.invalidateAll();
    actionsFooterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (actionsFooterBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // BR.headerBindingModel routes to the header setter and BR.footerBindingModel to the footer
    // setter. Any other id returns false, and a value of the wrong type throws ClassCastException
    // at the cast.
    if (BR.headerBindingModel == variableId) {
      setHeader((com.trading.common.ui.bottomsheets.Header) variable);
    }
    else if (BR.footerBindingModel == variableId) {
      setActionsFooter((com.trading.common.ui.bottomsheets.Footer.ActionsFooter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setHeader(Header Header) {
    this.header = Header;
    synchronized(this) {
        // Bit 0x2 lies only in the 0xa mask, so the next pass refreshes the header binding alone.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headerBindingModel);
    super.requestRebind();
  }
  @Override
  public final void setActionsFooter(Footer.ActionsFooter ActionsFooter) {
    this.actionsFooter = ActionsFooter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.footerBindingModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the footer binding, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeActionsFooterBinding((com.trading.common.ui.databinding.BottomsheetPartActionsFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionsFooterBinding(com.trading.common.ui.databinding.BottomsheetPartActionsFooterBinding ActionsFooterBinding, int fieldId) {
    // Only BR._all marks the footer binding dirty. Any other field id returns false and leaves
    // the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    mboundView2.setLifecycleOwner(owner);
    actionsFooterBinding.setLifecycleOwner(owner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter that runs during this pass sets new
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.trading.common.ui.bottomsheets.Header Header = header;
    com.trading.common.ui.bottomsheets.Footer.ActionsFooter ActionsFooter = actionsFooter;
    // 0xc is 0x4 | 0x8. For example, after setHeader alone the flags are 0x2, so 0x2 & 0xc is 0
    // and 0x2 & 0xa is 0x2, and only the header is pushed. A lone 0x1 matches neither mask.
    if ((dirtyFlags & 0xcL) != 0) {
      this.actionsFooterBinding.setActionsFooter(ActionsFooter);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView2.setHeader(Header);
    }
    // The children run their own pending bindings after receiving the new models, header first.
    executeBindingsOn(mboundView2);
    executeBindingsOn(actionsFooterBinding);
  }
}
