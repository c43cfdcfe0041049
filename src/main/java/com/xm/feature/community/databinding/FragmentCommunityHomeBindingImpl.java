/*
 * Concrete binding for the community home layout, wrapping an included header binding.
 * Construction fills slot 1 with the header binding and slots 2 to 6 with mapped views, links the
 * header to this binding, and invalidates. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the header, so the two bindings stay in step. A pass clears
 * this binding's own bits and runs the header's bindings.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xm.webapp.BR;
import com.xm.webapp.R;

public class FragmentCommunityHomeBindingImpl extends FragmentCommunityHomeBinding {

  /**
   * Sized to 7, the total slot count, and records which slots hold included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  static {
    String[] includedLayoutNames = {"community_home_header"};
    // Under the view in slot 0, slot 1 is filled with a binding for the community_home_header
    // layout.
    sIncludes.setIncludes(0, includedLayoutNames, new int[] {1}, new int[] {R.layout.community_home_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.composeView, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.communityEmptyState, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  public FragmentCommunityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCommunityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ComposeView) bindings[5], (ComposeView) bindings[3],
        (CommunityHomeHeaderBinding) bindings[1], (ProgressBar) bindings[6],
        (TabLayout) bindings[2], (ViewPager2) bindings[4]);
    // Links the header binding to this binding as its container.
    setContainedBinding(this.headerBinding);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, so a full rebind refreshes it too.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A header with pending work counts as pending here, even when this binding's own bits are
    // clear.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  //consume dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the header's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    CommunityHomeHeaderBinding binding = (CommunityHomeHeaderBinding) object;
    // BR._all means the whole included binding changed
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Sets bit 0x1, so hasPendingBindings reports true until the next pass clears it.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): full rebind
    flag mapping end*/

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same lifecycle owner as this binding.
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
