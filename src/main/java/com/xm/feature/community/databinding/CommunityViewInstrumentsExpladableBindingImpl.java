/*
 * Concrete binding for the instruments layout. The slot table puts directionView,
 * expandableTexView and cbTranslation in slots 1 to 3. The private constructor casts those slots
 * to their view types, passes them up, clears the root's tag and requests a first rebind. With no
 * variables or observed fields, that rebind only resets the dirty flag.
 */
package com.xm.feature.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.xm.feature.community.ui.views.DirectionIndicatorView;
import com.xm.webapp.R;

public class CommunityViewInstrumentsExpladableBindingImpl extends CommunityViewInstrumentsExpladableBinding {

  /**
   * Id-to-slot table read by mapBindings; slot 0 is not listed because it holds the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.directionView, 1);
    sViewsWithIds.put(R.id.expandableTexView, 2);
    sViewsWithIds.put(R.id.cbTranslation, 3);
  }

    public CommunityViewInstrumentsExpladableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CommunityViewInstrumentsExpladableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 go to cbTranslation, directionView and expandableTexView, matching the
        // public constructor's parameter order.
        this(bindingComponent, root, (TextView) bindings[3], (DirectionIndicatorView) bindings[1], (AmityExpandableTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public CommunityViewInstrumentsExpladableBindingImpl(Object bindingComponent, View root,
      TextView cbTranslation, DirectionIndicatorView directionView,
      AmityExpandableTextView expandableTexView) {
    super(bindingComponent, root, cbTranslation, directionView, expandableTexView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  //consume dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id, although this binding declares no variables.
    return true;
  }

  // dirty flag
  public long mDirtyFlags;
}
