/*
 * Completes the tooltip sheet binding by mapping the container, scroll view and the two included
 * layouts, storing the header and navigation-footer models and passing them to the child bindings
 * in executeBindings. Setters and invalidateAll mark bits in mDirtyFlags under the object lock and
 * request a rebind, and executeBindings reads and clears those bits together. Invalidation,
 * pending-work checks, lifecycle owner and execution all reach both children.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.bottomsheets.BottomSheetContainer;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class BottomsheetTypeTooltipBindingImpl extends BottomsheetTypeTooltipBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // There are four slots. The root container (0) includes the navigation footer at slot 3 and
    // the scroll view (1) includes the header at slot 2. No views are mapped by id alone, so
    // mapBindings receives a null table.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"bottomsheet_part_navigation_footer"}, new int[] {3}, new int[] {R.layout.bottomsheet_part_navigation_footer});
    sIncludes.setIncludes(1, new String[] {"bottomsheet_part_header"}, new int[] {2}, new int[] {R.layout.bottomsheet_part_header});
  }
  // 0x1: footer binding changed, 0x2: header, 0x4: navigation footer, 0x8: everything
  public long mDirtyFlags = -1L;
  public final BottomsheetPartHeaderBinding mboundView2;

  public BottomsheetTypeTooltipBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private BottomsheetTypeTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.trading.common.ui.databinding.BottomsheetPartNavigationFooterBinding) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        );
    // Makes the footer binding a child of this one, as is done for the header binding just after.
    setContainedBinding(this.navigationFooterBinding);
    ((BottomSheetContainer) bindings[0]).setTag(null);
    this.mboundView2 = (com.trading.common.ui.databinding.BottomsheetPartHeaderBinding) bindings[2];
    setContainedBinding(mboundView2);
    // Clears the layout tag on the scroll view after mapBindings has used it to find the view.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 matches both 0xa and 0xc, so the next pass pushes the header and footer models
        // again.
        mDirtyFlags = 0x8L;
    }
    mboundView2.invalidateAll();
    navigationFooterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work here or in either child counts, and the children are asked only when this
        // binding's own flags are zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (navigationFooterBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // BR.headerBindingModel and BR.footerBindingModel match the option-picker sheet, but here
    // BR.footerBindingModel expects a NavigationFooter. A wrong type throws ClassCastException, and
    // an unknown id returns false.
    if (BR.headerBindingModel == variableId) {
      setHeader((com.trading.common.ui.bottomsheets.Header) variable);
    }
    else if (BR.footerBindingModel == variableId) {
      setNavigationFooter((com.trading.common.ui.bottomsheets.Footer.NavigationFooter) variable);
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
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headerBindingModel);
    super.requestRebind();
  }
  @Override
  public final void setNavigationFooter(Footer.NavigationFooter NavigationFooter) {
    this.navigationFooter = NavigationFooter;
    synchronized(this) {
        // 0x4 lies only in the 0xc mask, so the next pass hands the new model to the footer
        // binding and leaves the header alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.footerBindingModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the navigation footer binding, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNavigationFooterBinding((com.trading.common.ui.databinding.BottomsheetPartNavigationFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationFooterBinding(com.trading.common.ui.databinding.BottomsheetPartNavigationFooterBinding NavigationFooterBinding, int fieldId) {
    // Only BR._all flags the footer binding. Other ids return false.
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
    navigationFooterBinding.setLifecycleOwner(owner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together means a change made while this pass runs sets new bits and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.trading.common.ui.bottomsheets.Header Header = header;
    com.trading.common.ui.bottomsheets.Footer.NavigationFooter NavigationFooter = navigationFooter;
    // For example, after setNavigationFooter the flags are 0x4, so 0x4 & 0xc = 0x4 while 0x4 & 0xa
    // = 0, and only the footer is refreshed. A lone 0x1 refreshes neither.
    if ((dirtyFlags & 0xcL) != 0) {
      this.navigationFooterBinding.setNavigationFooter(NavigationFooter);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView2.setHeader(Header);
    }
    // The children execute after they have received the new models.
    executeBindingsOn(mboundView2);
    executeBindingsOn(navigationFooterBinding);
  }
}
