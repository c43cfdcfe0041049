/*
 * Implements data binding for the chart screen layout. setVariable stores each of three variables
 * and sets its dirty bit. Later, executeBindings clears the flags and acts only on the presenter
 * bit or the full-invalidation bit: it hands the presenter to the included orientation hint and
 * wires the fab click. The connection label and trader view model are stored but bind nothing
 * here. The included binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xm.webapp.BR;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.presenters.ChartScreenPresenter;
import com.xm.webapp.ui.viewmodels.TraderViewVM;

/**
 * activity_chart_screen: the chart screen's drawer, coordinator, app bar, fab and the included
 * orientation hint. The screen fills its views itself (ChartScreen and its pieces); the binding
 * keeps the variables the screen sets and hands the chart presenter to the orientation hint.
 * Dirty flags: 0x1 connectionLabel, 0x2 traderViewModel, 0x4 chartScreenPresenter, 0x8 full
 * invalidation.
 */
public class ActivityChartScreenBindingImpl extends ActivityChartScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. Slot 1, the coordinator, includes
        // layout_chart_orientation_hint, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_chart_orientation_hint"}, new int[]{4},
                new int[]{com.xm.webapp.R.layout.layout_chart_orientation_hint});
        // Views looked up by id: appBarLayout goes to slot 2 and fab to slot 3, matching the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xm.webapp.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.xm.webapp.R.id.fab, 3);
    }

    public long mDirtyFlags;

    public ActivityChartScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityChartScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[2],
                (DrawerLayout) bindings[0],
                (FloatingActionButton) bindings[3],
                (LayoutChartOrientationHintBinding) bindings[4],
                (CoordinatorLayout) bindings[1]);
        // Starts fully dirty. invalidateAll below narrows this to 0x8, which executeBindings
        // handles the same way as a presenter change.
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.layoutChartOrientationHint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set. That is enough to rebind the presenter,
            // because the 0xc mask covers both 0x4 and 0x8.
            mDirtyFlags = 0x8L;
        }
        layoutChartOrientationHint.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included hint has unbound changes.
        return layoutChartOrientationHint.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.connectionLabel == variableId) {
            this.mConnectionLabel = (ConnectionLabelUM) variable;
            markDirty(0x1L, BR.connectionLabel);
        } else if (BR.traderViewModel == variableId) {
            this.mTraderViewModel = (TraderViewVM) variable;
            markDirty(0x2L, BR.traderViewModel);
        } else if (BR.presenter == variableId) {
            this.mChartScreenPresenter = (ChartScreenPresenter) variable;
            markDirty(0x4L, BR.presenter);
        } else {
            // Unknown ids are refused, so the caller can tell that the variable does not belong to
            // this layout.
            return false;
        }
        return true;
    }

    /**
     * Sets the bit under the lock, notifies observers of that variable, then schedules a rebind.
     * For example, setting the presenter ORs in 0x4.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutChartOrientationHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc means a presenter change (0x4) or a full invalidation (0x8). A change to only the
        // label or trader model (0x1, 0x2) skips this block. A null presenter clears the fab
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            layoutChartOrientationHint.setPresenter(mChartScreenPresenter);
            // the new-order button: the presenter's fab click (ChartScreenVM.onStop)
            final ChartScreenPresenter presenter = mChartScreenPresenter;
            fab.setOnClickListener(presenter == null ? null : v -> presenter.onStop());
        }
        // Runs the included hint's pending bindings after its presenter has been set.
        executeBindingsOn(layoutChartOrientationHint);
    }
}
