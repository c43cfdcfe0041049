/*
 * Concrete binding for the chart settings layout that finds the views, keeps them in step with a
 * ChartSettingsUM and sends taps and toggles to a ChartSettingsPresenter. All state lives in one
 * long of dirty bits guarded by this object's lock. Observable callbacks, setVariable and
 * invalidateAll set bits, and executeBindings takes and clears them, then re-reads and re-applies
 * only what those bits cover. Bits 0x1 to 0x4000 stand for the fifteen observables (local field
 * ids 0 to 14), 0x8000 for the presenter, 0x10000 for the UI model and 0x20000 for a full rebind.
 * Listeners carry a source id and call back into this object, which reads the presenter at event
 * time.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnCheckedChangeListener;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.ChartSettingsPresenter;
import com.xm.webapp.ui.uimodels.ChartSettingsUM;
import com.xm.webapp.views.custom.XmImageView;

public class FragmentChartSettingsBindingImpl extends FragmentChartSettingsBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Maps view ids from the layout to slots 19 to 26 of the bindings array built by mapBindings;
     * no field in this class or its base reads those slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427754, 19);
        sViewsWithIds.put(2131427755, 20);
        sViewsWithIds.put(2131429411, 21);
        sViewsWithIds.put(2131429410, 22);
        sViewsWithIds.put(2131427756, 23);
        sViewsWithIds.put(2131429289, 24);
        sViewsWithIds.put(2131429288, 25);
        sViewsWithIds.put(2131427758, 26);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views referenced only by this class, not by the abstract base; each is untagged in the
     * constructor like the base's views.
     */
    public final LinearLayout indicatorListLayout;
    public final RelativeLayout chartTypeLayout;
    public final SwitchCompat alertSwitch;
    public final SwitchCompat legendSwitch;
    public final View captionView;
    public final RelativeLayout footerLayout;
    /**
     * Listener objects are created once in the constructor, and executeBindings attaches these
     * same instances to the views.
     */
    public final OnClickListener lineLabelClickListener;
    public final OnCheckedChangeListener alertSwitchListener;
    public final OnClickListener coloredBarTintClickListener;
    public final OnCheckedChangeListener legendSwitchListener;
    public final OnCheckedChangeListener volumeSwitchListener;
    public final OnClickListener candleIconClickListener;
    public final OnClickListener coloredBarLabelClickListener;
    public final OnClickListener lineIconClickListener;
    public final OnClickListener candleLabelClickListener;

    public FragmentChartSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 27-slot array, with tagged views in
        // slots 0 to 18 and the views listed in sViewsWithIds in 19 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentChartSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes and casts are tied to the layout's tags, so they must change together
        // with the layout; a view of another type at a slot fails with ClassCastException here.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (SwitchCompat) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.coloredBarLabel.setTag(null);
        this.coloredBarIcon.setTag(null);
        this.candleLabel.setTag(null);
        this.gridIcon.setTag(null);
        this.volumeSwitch.setTag(null);
        this.panelLayout.setTag(null);
        this.lineLabel.setTag(null);
        this.indicatorIcon.setTag(null);
        this.candleIcon.setTag(null);
        this.coloredBarTint.setTag(null);
        this.lineIcon.setTag(null);
        // The root scroll view is only untagged; no field keeps it.
        final NestedScrollView _boundView0 = (NestedScrollView) bindings[0];
        _boundView0.setTag(null);
        this.indicatorListLayout = (LinearLayout) bindings[1];
        this.indicatorListLayout.setTag(null);
        this.chartTypeLayout = (RelativeLayout) bindings[14];
        this.chartTypeLayout.setTag(null);
        this.alertSwitch = (SwitchCompat) bindings[2];
        this.alertSwitch.setTag(null);
        this.legendSwitch = (SwitchCompat) bindings[5];
        this.legendSwitch.setTag(null);
        this.captionView = (View) bindings[6];
        this.captionView.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        lineLabelClickListener = new OnClickListener(this, 6);
        alertSwitchListener = new OnCheckedChangeListener(this, 1);
        coloredBarTintClickListener = new OnClickListener(this, 7);
        legendSwitchListener = new OnCheckedChangeListener(this, 3);
        volumeSwitchListener = new OnCheckedChangeListener(this, 2);
        candleIconClickListener = new OnClickListener(this, 8);
        coloredBarLabelClickListener = new OnClickListener(this, 4);
        lineIconClickListener = new OnClickListener(this, 9);
        candleLabelClickListener = new OnClickListener(this, 5);
        // Runs last because the rebind it requests touches every field and listener set above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x20000 is in every mask tested
                // in executeBindings: it alone re-reads all fifteen observables and reattaches the
                // listeners.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the presenter bit 0x8000, even though executeBindings
            // makes no view change for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A presenter change sets only 0x8000, which lies outside the 0x37fff mask, so no view is
        // rebound; the next callback simply reads the new presenter.
        if (BR.presenter == variableId) {
            this.mPresenter = (ChartSettingsPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; a value of the wrong type for a known id fails the cast with
            // ClassCastException.
            if (BR.uiModel != variableId) {
                return false;
            }
            // Sets 0x10000, which is in every per-field mask, so the next executeBindings reads
            // all fifteen observables of the new model and moves the registrations over to them.
            this.mUiModel = (ChartSettingsUM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n must
        // stay paired with slot n there; each handler marks bit 1 shifted left by n, e.g. slot 9
        // gives 0x200 and slot 14 gives 0x4000.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModelGridIconVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUiModelAlertStatus((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUiModelLegendSwitchStatus((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUiModelCharSettingInfoScreen((ObservableField) object, fieldId);
            case 4 :
                return onChangeUiModelCaptionVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeUiModelFooterVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeUiModelColoredBarIconVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeUiModelChartTypeVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeUiModelColoredBarColor((ObservableInt) object, fieldId);
            case 9 :
                return onChangeUiModelVolumeSwitchStatus((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeUiModelIndicatorVisibility((ObservableInt) object, fieldId);
            case 11 :
                return onChangeUiModelLineColor((ObservableInt) object, fieldId);
            case 12 :
                return onChangeUiModelIndicatorListVisibility((ObservableInt) object, fieldId);
            case 13 :
                return onChangeUiModelCandleColor((ObservableInt) object, fieldId);
            case 14 :
                return onChangeUiModelIndicatorIconVisibility((ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 14 report no change.
        return false;
    }
    // BR._all stands for a change of the whole observable
    private boolean onChangeUiModelGridIconVisibility(ObservableInt uiModelGridIconVisibility, int fieldId) {
        // A notification for any other property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelAlertStatus(ObservableBoolean uiModelAlertStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelLegendSwitchStatus(ObservableBoolean uiModelLegendSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the model's chartTypeLabel, whose text executeBindings puts into titleLabel.
     */
    private boolean onChangeUiModelCharSettingInfoScreen(ObservableField uiModelCharSettingInfoScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelCaptionVisibility(ObservableInt uiModelCaptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelFooterVisibility(ObservableInt uiModelFooterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelColoredBarIconVisibility(ObservableInt uiModelColoredBarIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelChartTypeVisibility(ObservableInt uiModelChartTypeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelColoredBarColor(ObservableInt uiModelColoredBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelVolumeSwitchStatus(ObservableBoolean uiModelVolumeSwitchStatus, int fieldId) {
        // Example: a change to the model's candleEnabled arrives as slot 9 and sets 0x200, so the
        // next pass re-reads only that value and re-checks volumeSwitch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelIndicatorVisibility(ObservableInt uiModelIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelLineColor(ObservableInt uiModelLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelIndicatorListVisibility(ObservableInt uiModelIndicatorListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelCandleColor(ObservableInt uiModelCandleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiModelIndicatorIconVisibility(ObservableInt uiModelIndicatorIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setVariable cannot swap the model in the middle
        // of this pass.
        ChartSettingsUM uiModel = mUiModel;
        // These defaults apply when the model or an observable is null; the visibilities then stay
        // 0, which equals View.VISIBLE, switches stay unchecked and the title is null.
        int uiModelGridIconVisibility = 0;
        int uiModelColoredBarIconVisibility = 0;
        int uiModelColoredBarColorRes = 0;
        int uiModelCandleColor = 0;
        boolean uiModelAlertStatus = false;
        boolean uiModelLegendSwitchStatus = false;
        String uiModelCharSettingInfoScreen = null;
        int uiModelCaptionVisibility = 0;
        int uiModelFooterVisibility = 0;
        int uiModelColoredBarColor = 0;
        boolean uiModelVolumeSwitchStatus = false;
        int uiModelIndicatorVisibility = 0;
        int uiModelLineColorRes = 0;
        int uiModelLineColor = 0;
        int uiModelCandleColorRes = 0;
        int uiModelChartTypeVisibility = 0;
        int uiModelIndicatorListVisibility = 0;
        int uiModelIndicatorIconVisibility = 0;

        // 0x37fff is every bit except the presenter bit 0x8000, so when only that bit is set this
        // whole block is skipped.
        if ((dirtyFlags & 0x37fffL) != 0) {

            // Each block's mask is its own bit plus 0x10000 and 0x20000, so it runs when its
            // observable fired, when the model was replaced, or after invalidateAll. Example: a
            // new model gives 0x10000, and 0x10000 & 0x30001 is nonzero, so this block runs.
            if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableInt uiModelGridIconVisibility1 = null;
                    if (uiModel != null) {
                        // Local names follow the views they feed, while the values come from the
                        // model fields read here; gridIcon's visibility comes from
                        // candleSelectedVisibility.
                        uiModelGridIconVisibility1 = uiModel.candleSelectedVisibility;
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // previous one; with no model it passes null, which just unregisters the slot.
                    updateRegistration(0, uiModelGridIconVisibility1);

                    if (uiModelGridIconVisibility1 != null) {
                        uiModelGridIconVisibility = uiModelGridIconVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableBoolean uiModelAlertStatus1 = null;
                    if (uiModel != null) {
                        uiModelAlertStatus1 = uiModel.lineEnabled;
                    }
                    updateRegistration(1, uiModelAlertStatus1);

                    if (uiModelAlertStatus1 != null) {
                        uiModelAlertStatus = uiModelAlertStatus1.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableBoolean uiModelLegendSwitchStatus1 = null;
                    if (uiModel != null) {
                        uiModelLegendSwitchStatus1 = uiModel.barEnabled;
                    }
                    updateRegistration(2, uiModelLegendSwitchStatus1);

                    if (uiModelLegendSwitchStatus1 != null) {
                        uiModelLegendSwitchStatus = uiModelLegendSwitchStatus1.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    ObservableField uiModelCharSettingInfoScreen1 = null;
                    if (uiModel != null) {
                        uiModelCharSettingInfoScreen1 = uiModel.chartTypeLabel;
                    }
                    updateRegistration(3, uiModelCharSettingInfoScreen1);

                    if (uiModelCharSettingInfoScreen1 != null) {
                        // The raw field value is cast to String, so a value of any other type
                        // fails here with ClassCastException.
                        uiModelCharSettingInfoScreen = (String) uiModelCharSettingInfoScreen1.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    ObservableInt uiModelCaptionVisibility1 = null;
                    if (uiModel != null) {
                        uiModelCaptionVisibility1 = uiModel.lineColorVisibility;
                    }
                    updateRegistration(4, uiModelCaptionVisibility1);

                    if (uiModelCaptionVisibility1 != null) {
                        uiModelCaptionVisibility = uiModelCaptionVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableInt uiModelFooterVisibility1 = null;
                    if (uiModel != null) {
                        uiModelFooterVisibility1 = uiModel.lineSelectedVisibility;
                    }
                    updateRegistration(5, uiModelFooterVisibility1);

                    if (uiModelFooterVisibility1 != null) {
                        uiModelFooterVisibility = uiModelFooterVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableInt uiModelColoredBarIconVisibility1 = null;
                    if (uiModel != null) {
                        uiModelColoredBarIconVisibility1 = uiModel.candleSelectVisibility;
                    }
                    updateRegistration(6, uiModelColoredBarIconVisibility1);

                    if (uiModelColoredBarIconVisibility1 != null) {
                        uiModelColoredBarIconVisibility = uiModelColoredBarIconVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableInt uiModelChartTypeVisibility1 = null;
                    if (uiModel != null) {
                        uiModelChartTypeVisibility1 = uiModel.candleColorVisibility;
                    }
                    updateRegistration(7, uiModelChartTypeVisibility1);

                    if (uiModelChartTypeVisibility1 != null) {
                        uiModelChartTypeVisibility = uiModelChartTypeVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    ObservableInt uiModelColoredBarColor1 = null;
                    if (uiModel != null) {
                        uiModelColoredBarColor1 = uiModel.candleIconVisibility;
                    }
                    updateRegistration(8, uiModelColoredBarColor1);

                    if (uiModelColoredBarColor1 != null) {
                        uiModelColoredBarColorRes = uiModelColoredBarColor1.get();
                    }

                    // The int read from candleIconVisibility is used as a color resource id and
                    // resolved with the root view's context into the color for coloredBarLabel;
                    // the raw id is kept for coloredBarTint.
                    uiModelColoredBarColor = ContextCompat.getColor(getRoot().getContext(), uiModelColoredBarColorRes);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableBoolean uiModelVolumeSwitchStatus1 = null;
                    if (uiModel != null) {
                        uiModelVolumeSwitchStatus1 = uiModel.candleEnabled;
                    }
                    updateRegistration(9, uiModelVolumeSwitchStatus1);

                    if (uiModelVolumeSwitchStatus1 != null) {
                        uiModelVolumeSwitchStatus = uiModelVolumeSwitchStatus1.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableInt uiModelIndicatorVisibility1 = null;
                    if (uiModel != null) {
                        uiModelIndicatorVisibility1 = uiModel.lineSelectVisibility;
                    }
                    updateRegistration(10, uiModelIndicatorVisibility1);

                    if (uiModelIndicatorVisibility1 != null) {
                        uiModelIndicatorVisibility = uiModelIndicatorVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableInt uiModelLineColor1 = null;
                    if (uiModel != null) {
                        uiModelLineColor1 = uiModel.barIconVisibility;
                    }
                    updateRegistration(11, uiModelLineColor1);

                    if (uiModelLineColor1 != null) {
                        uiModelLineColorRes = uiModelLineColor1.get();
                    }

                    // Same pattern as above: barIconVisibility supplies a color resource id that
                    // is resolved for lineLabel and also kept for lineIcon's tint.
                    uiModelLineColor = ContextCompat.getColor(getRoot().getContext(), uiModelLineColorRes);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableInt uiModelIndicatorListVisibility1 = null;
                    if (uiModel != null) {
                        uiModelIndicatorListVisibility1 = uiModel.barSelectedVisibility;
                    }
                    updateRegistration(12, uiModelIndicatorListVisibility1);

                    if (uiModelIndicatorListVisibility1 != null) {
                        uiModelIndicatorListVisibility = uiModelIndicatorListVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableInt uiModelCandleColor1 = null;
                    if (uiModel != null) {
                        uiModelCandleColor1 = uiModel.lineIconVisibility;
                    }
                    updateRegistration(13, uiModelCandleColor1);

                    if (uiModelCandleColor1 != null) {
                        uiModelCandleColorRes = uiModelCandleColor1.get();
                    }

                    // lineIconVisibility supplies the color resource id resolved for candleLabel,
                    // and the same id tints candleIcon below.
                    uiModelCandleColor = ContextCompat.getColor(getRoot().getContext(), uiModelCandleColorRes);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableInt uiModelIndicatorIconVisibility1 = null;
                    if (uiModel != null) {
                        uiModelIndicatorIconVisibility1 = uiModel.barSelectVisibility;
                    }
                    updateRegistration(14, uiModelIndicatorIconVisibility1);

                    if (uiModelIndicatorIconVisibility1 != null) {
                        uiModelIndicatorIconVisibility = uiModelIndicatorIconVisibility1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners are attached only when 0x20000 is set, which happens on the first pass and
            // after invalidateAll; setVariable never sets that bit, so changing the presenter does
            // not rewire them.
            this.coloredBarLabel.setOnClickListener(coloredBarLabelClickListener);
            this.candleLabel.setOnClickListener(candleLabelClickListener);
            // The null leaves out the inverse listener, so toggling the switch does not write back
            // into the model; the change reaches the presenter only through volumeSwitchListener.
            CompoundButtonBindingAdapter.setListeners(this.volumeSwitch, volumeSwitchListener, null);
            this.lineLabel.setOnClickListener(lineLabelClickListener);
            this.candleIcon.setOnClickListener(candleIconClickListener);
            this.coloredBarTint.setOnClickListener(coloredBarTintClickListener);
            this.lineIcon.setOnClickListener(lineIconClickListener);
            CompoundButtonBindingAdapter.setListeners(this.alertSwitch, alertSwitchListener, null);
            CompoundButtonBindingAdapter.setListeners(this.legendSwitch, legendSwitchListener, null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.coloredBarLabel.setTextColor(uiModelColoredBarColor);
            ImageView coloredBarTint = this.coloredBarTint;
            // The tint is resolved again from the same resource id, this time with the image
            // view's own context.
            coloredBarTint.setColorFilter(ContextCompat.getColor(coloredBarTint.getContext(), uiModelColoredBarColorRes));
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.coloredBarIcon.setVisibility(uiModelColoredBarIconVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.candleLabel.setTextColor(uiModelCandleColor);
            ImageView candleIcon = this.candleIcon;
            candleIcon.setColorFilter(ContextCompat.getColor(candleIcon.getContext(), uiModelCandleColorRes));
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.gridIcon.setVisibility(uiModelGridIconVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // setChecked changes the switch only when its state differs, and such a change fires
            // the checked listener attached above. On the first pass the listeners are attached
            // before this step, so a model value unlike the layout default also reaches the
            // presenter.
            CompoundButtonBindingAdapter.setChecked(this.volumeSwitch, uiModelVolumeSwitchStatus);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.panelLayout.setVisibility(uiModelIndicatorVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.lineLabel.setTextColor(uiModelLineColor);
            ImageView lineIcon = this.lineIcon;
            lineIcon.setColorFilter(ContextCompat.getColor(lineIcon.getContext(), uiModelLineColorRes));
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.indicatorIcon.setVisibility(uiModelIndicatorIconVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.indicatorListLayout.setVisibility(uiModelIndicatorListVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.chartTypeLayout.setVisibility(uiModelChartTypeVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alertSwitch, uiModelAlertStatus);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.legendSwitch, uiModelLegendSwitchStatus);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.captionView.setVisibility(uiModelCaptionVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.footerLayout.setVisibility(uiModelFooterVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // The adapter skips the update when the text has the same characters, and a null title
            // leaves the view empty.
            TextViewBindingAdapter.setText(this.titleLabel, uiModelCharSettingInfoScreen);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id given when the listener was built: 1 is the alert switch (the grid
        // toggle: show all open positions), 2 volume (one-tap trading), 3 legend (draw ask line).
        // The presenter is copied to a local so the null check and the call see the same object.
        // With no presenter the toggle is dropped, though the switch keeps its new state.
        if (sourceId != 1) {
            if (sourceId != 2) {
                // Source ids other than 1, 2 and 3 match no branch and are ignored.
                if (sourceId == 3) {
                    ChartSettingsPresenter presenter = mPresenter;
                    if (presenter != null) {
                        presenter.onLegendToggled(callbackArg_0, callbackArg_1);
                    }
                }
            } else {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onVolumeToggled(callbackArg_0, callbackArg_1);
                }
            }
        } else {
            ChartSettingsPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.onGridToggled(callbackArg_0, callbackArg_1);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Click ids come in pairs, one for each row's label and one for its image: 4 and 7 select
        // colored_bar, 5 and 8 candle, 6 and 9 line. Both views of a row therefore pick the same
        // theme.
        switch (sourceId) {
            case 4: {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThemeSelected("colored_bar");
                }
                break;
            }
            case 5: {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThemeSelected("candle");
                }
                break;
            }
            case 6: {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThemeSelected("line");
                }
                break;
            }
            case 7: {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThemeSelected("colored_bar");
                }
                break;
            }
            case 8: {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThemeSelected("candle");
                }
                break;
            }
            case 9: {
                ChartSettingsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onThemeSelected("line");
                }
                break;
            }
            // Every click listener here is built with an id from 4 to 9, so this branch only
            // absorbs ids that no listener uses.
            default:
                break;
        }
    }

}
