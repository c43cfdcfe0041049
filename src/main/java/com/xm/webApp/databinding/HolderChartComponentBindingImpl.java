/*
 * The constructor maps the root and 23 views by id, then gives seven option views their fixed menu
 * options. setVariable stores each of the four variables directly and sets its bit through
 * markDirty, without observing any of them. executeBindings hands the listener to the chart view.
 * It gives each of the seven options a click handler that passes the option to the presenter. No
 * view is written from the header or error-state bits; those bits are cleared with the rest.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.BR;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.presenters.MelteLinListener;
import com.xm.webapp.ui.uimodels.ChartComponentUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmMelteLin;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine;
import com.xm.webapp.views.custom.chartcomponent.ChartOptionView;

/**
 * holder_chart_component: maps the chart holder's views and keeps the variables the sections
 * adapter sets (header = the component's ui model, errorStateUiModel, vm = its presenter,
 * melteLinListener). The listener goes to the chart view, which reports the chart's state to it.
 * Dirty flags: 0x1 header, 0x2 error state, 0x4 presenter, 0x8 listener, 0x10 full invalidation.
 */
public class HolderChartComponentBindingImpl extends HolderChartComponentBinding {

    /**
     * Maps each view id to its index in the mapped array. Index 0 has no entry because it holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xm.webapp.R.id.primaryButton, 1);
        sViewsWithIds.put(com.xm.webapp.R.id.secondaryButton, 2);
        sViewsWithIds.put(com.xm.webapp.R.id.optionOne, 3);
        sViewsWithIds.put(com.xm.webapp.R.id.optionTwo, 4);
        sViewsWithIds.put(com.xm.webapp.R.id.optionThree, 5);
        sViewsWithIds.put(com.xm.webapp.R.id.optionFour, 6);
        sViewsWithIds.put(com.xm.webapp.R.id.titleText, 7);
        sViewsWithIds.put(com.xm.webapp.R.id.secondaryRecyclerFour, 8);
        sViewsWithIds.put(com.xm.webapp.R.id.optionFive, 9);
        sViewsWithIds.put(com.xm.webapp.R.id.chartView, 10);
        sViewsWithIds.put(com.xm.webapp.R.id.secondaryRecyclerOne, 11);
        sViewsWithIds.put(com.xm.webapp.R.id.secondaryRecyclerTwo, 12);
        sViewsWithIds.put(com.xm.webapp.R.id.secondaryRecyclerThree, 13);
        sViewsWithIds.put(com.xm.webapp.R.id.optionSix, 14);
        sViewsWithIds.put(com.xm.webapp.R.id.state, 15);
        sViewsWithIds.put(com.xm.webapp.R.id.chart_search, 16);
        sViewsWithIds.put(com.xm.webapp.R.id.dividerOne, 17);
        sViewsWithIds.put(com.xm.webapp.R.id.optionSeven, 18);
        sViewsWithIds.put(com.xm.webapp.R.id.optionEight, 19);
        sViewsWithIds.put(com.xm.webapp.R.id.dividerTwo, 20);
        sViewsWithIds.put(com.xm.webapp.R.id.spacer, 21);
        sViewsWithIds.put(com.xm.webapp.R.id.scrollOne, 22);
        sViewsWithIds.put(com.xm.webapp.R.id.scrollTwo, 23);
    }

    /**
     * Set to -1 by the constructor, so hasPendingBindings is true from construction until
     * invalidateAll narrows the flags.
     */
    public long mDirtyFlags;

    public HolderChartComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Size 24: the root at 0 plus the 23 indexed views. The null argument means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private HolderChartComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index; a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root,
                (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (ConstraintLayout) bindings[0],
                (ChartOptionView) bindings[3], (ChartOptionView) bindings[4], (ChartOptionView) bindings[5],
                (ChartOptionView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8],
                (ChartOptionView) bindings[9], (XmMelteLin) bindings[10], (XmRecycleView) bindings[11],
                (XmRecycleView) bindings[12], (XmRecycleView) bindings[13], (ChartOptionView) bindings[14],
                (XmStateViewFlipper) bindings[15], (XmEditText) bindings[16], (View) bindings[17],
                (ChartOptionView) bindings[18], (ChartOptionView) bindings[19], (View) bindings[20],
                (Space) bindings[21], (ScrollView) bindings[22], (ScrollView) bindings[23]);
        this.mDirtyFlags = -1L;
        // Only the root's tag is cleared, because the other views are located by id through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        // the menu's options, in the layout's groups: the lists, the active tools and crosshair, the settings
        optionOne.setOption(ChartMenuStateMachine.MenuOption.ListOption.Frequencies.INSTANCE);
        optionTwo.setOption(ChartMenuStateMachine.MenuOption.ListOption.ChartTypes.INSTANCE);
        optionThree.setOption(ChartMenuStateMachine.MenuOption.ListOption.Studies.INSTANCE);
        optionFour.setOption(ChartMenuStateMachine.MenuOption.ListOption.Drawings.INSTANCE);
        optionFive.setOption(ChartMenuStateMachine.MenuOption.ListOption.ActiveTools.INSTANCE);
        optionSix.setOption(ChartMenuStateMachine.MenuOption.ActionOption.CrossHair.INSTANCE);
        optionSeven.setOption(ChartMenuStateMachine.MenuOption.ActionOption.Settings.INSTANCE);
        // Registers this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        // Schedules the first pass, which sets the chart listener and every option's click
        // handler.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside both masks executeBindings tests, 0x18 and 0x14, so a full
            // invalidation redoes both steps.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.header == variableId) {
            // Assigned directly, not registered as an observable, so later changes inside the
            // model are not seen here.
            this.chartComponentUM = (ChartComponentUM) variable;
            markDirty(0x1L, BR.header);
        } else if (BR.errorStateUiModel == variableId) {
            this.errorState = (ErrorStateUM) variable;
            markDirty(0x2L, BR.errorStateUiModel);
        } else if (BR.vm == variableId) {
            this.chartComponentPresenter = (ChartComponentPresenter) variable;
            markDirty(0x4L, BR.vm);
        } else if (BR.melteLinListener == variableId) {
            this.melteLinListener = (MelteLinListener) variable;
            markDirty(0x8L, BR.melteLinListener);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by all four variables: it ORs the bit under the lock, notifies this binding's
     * property listeners with the variable's id, then schedules a pass.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable is registered in this class, so every field change is declined.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock leaves bits set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x18 means listener (0x8) or full (0x10). For example, setting only the presenter gives
        // 0x4 & 0x18 = 0, so the chart listener is not set again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.melteLinView.setMelteLinListener(melteLinListener);
        }
        // 0x14 means presenter (0x4) or full (0x10), so the handlers are rebuilt whenever the
        // presenter changes.
        if ((dirtyFlags & 0x14L) != 0) {
            // a tapped option goes to the presenter's menu
            final ChartComponentPresenter presenter = chartComponentPresenter;
            // Each handler captures the presenter as it was at this pass, so a later presenter
            // needs another pass, which setVariable schedules.
            for (ChartOptionView option : new ChartOptionView[]{optionOne, optionTwo, optionThree, optionFour, optionFive, optionSix, optionSeven}) {
                // A null presenter clears the listeners. The option is read from the view at tap
                // time, so it is the one the constructor set.
                option.setOnClickListener(presenter == null ? null : v -> presenter.onMenuOptionSelected(option.option));
            }
        }
    }
}
