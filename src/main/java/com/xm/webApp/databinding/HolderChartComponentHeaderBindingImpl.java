/*
 * Pushes a header model onto a header row: seven observables drive the row's visibility, the
 * arrow's rotation and visibility, the title's enabled state and the title and subtitle text. It
 * also forwards a row click to the presenter with the stored position. setVariable stores a
 * variable and sets its dirty bit. executeBindings reads only the observables whose bits, or the
 * model or initial-bind bits, are set, and re-registers each one in its slot. A later change to a
 * registered observable reaches onFieldChange under that slot id, which marks its bit so the next
 * rebind refreshes just the dependent views. Every dirty-flag access is synchronized on the
 * binding.
 */
package com.xm.webapp.databinding;

import android.view.View;
import com.xm.webapp.BR;

public class HolderChartComponentHeaderBindingImpl extends HolderChartComponentHeaderBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * The arrow image, bindings[3]. Its rotation and visibility follow headerUM.arrowRotation and
     * headerUM.arrowVisibility.
     */
    public final com.xm.webapp.views.custom.XmImageView mboundView3;
    /**
     * Click source id 1. The callback calls back into _internalCallbackOnClick, which is attached
     * to headerRoot on the first bind.
     */
    public final com.xm.webapp.generated.callback.OnClickListener mCallback2;
    // pending bindings: bits 0-6 the header model's observables, 7 headerUM,
    // 8 chartScreenPresenter, 9 headerPosition, 10 the initial bind
    public long mDirtyFlags = -1L;

    public HolderChartComponentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 makes mapBindings collect the views tagged in this layout into bindings[0] to
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private HolderChartComponentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmConstrainLayout) bindings[0]
            , (com.xm.webapp.views.custom.XmTextView) bindings[1]
            , (com.xm.webapp.views.custom.XmTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view, so the marker does not remain
        // on the view.
        this.headerRoot.setTag(null);
        this.mboundView3 = (com.xm.webapp.views.custom.XmImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        // Links the root view to this binding so that bind() on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees the initial-bind bit and sets every
        // view, even with no model set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of OR-ing. Every view mask in executeBindings
                // includes 0x400, so this one bit refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // setVariable calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit remains, including the initial-bind bit before the first
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.uiModel, BR.presenter and BR.headerType select headerUM, chartScreenPresenter and
        // headerPosition. Any other id returns false, telling the caller it was not handled.
        if (BR.uiModel == variableId) {
            // Only the field is replaced here. The model's observables are registered in
            // executeBindings when bit 0x80 is handled.
            this.headerUM = (com.xm.webapp.ui.uimodels.ChartComponentHeaderUM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.chartScreenPresenter = (com.xm.webapp.ui.presenters.ChartScreenPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.headerType == variableId) {
            // Unboxing the Integer cast means a null value throws NullPointerException, and a
            // non-Integer throws ClassCastException.
            this.headerPosition = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(BR.headerType);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // arrowRotation, 1 contentVisibility, 2 summaryEnabled, 3 title, 4 summaryVisibility, 5
        // summary, 6 arrowVisibility. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderUMArrowRotation((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeaderUMContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeHeaderUMSummaryEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeaderUMTitle((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeHeaderUMSummaryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeHeaderUMSummary((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeHeaderUMArrowVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderUMArrowRotation(androidx.databinding.ObservableInt HeaderUMArrowRotation, int fieldId) {
        // Only BR._all marks the value dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUMContentVisibility(androidx.databinding.ObservableInt HeaderUMContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUMSummaryEnabled(androidx.databinding.ObservableBoolean HeaderUMSummaryEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUMTitle(androidx.databinding.ObservableField HeaderUMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUMSummaryVisibility(androidx.databinding.ObservableInt HeaderUMSummaryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUMSummary(androidx.databinding.ObservableField HeaderUMSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderUMArrowVisibility(androidx.databinding.ObservableInt HeaderUMArrowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerUMArrowRotationGet = 0;
        int headerUMContentVisibilityGet = 0;
        boolean headerUMSummaryEnabledGet = false;
        com.trading.core.ui.databinding.BindableText headerUMTitleGet = null;
        int headerUMSummaryVisibilityGet = 0;
        com.trading.core.ui.databinding.BindableText headerUMSummaryGet = null;
        com.xm.webapp.ui.uimodels.ChartComponentHeaderUM headerUM = this.headerUM;
        int headerUMArrowVisibilityGet = 0;
        androidx.databinding.ObservableInt headerUMArrowRotation = null;
        androidx.databinding.ObservableField headerUMSummary = null;
        androidx.databinding.ObservableBoolean headerUMSummaryEnabled = null;
        androidx.databinding.ObservableInt headerUMArrowVisibility = null;
        androidx.databinding.ObservableInt headerUMSummaryVisibility = null;
        androidx.databinding.ObservableField headerUMTitle = null;
        androidx.databinding.ObservableInt headerUMContentVisibility = null;

        // 0x4ff covers bits 0 to 7 plus 10. The presenter bit 0x100 and position bit 0x200 alone
        // skip every read, because the click handler reads those fields when a click happens.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // 0x481 is bit 0 (rotation changed), bit 7 (new model) and bit 10 (initial bind). For
            // example, only a rotation change gives 0x1, which passes here but fails the other six
            // masks.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.arrowRotation
                        headerUMArrowRotation = headerUM.arrowRotation;
                    }
                    // Moves slot 0's listener from the previously registered observable to this
                    // one. A null value leaves the slot unregistered, so a missing model stops
                    // rotation updates.
                    updateRegistration(0, headerUMArrowRotation);


                    // With no model or observable the value stays 0, so the arrow is unrotated.
                    if (headerUMArrowRotation != null) {
                        // read headerUM.arrowRotation.get()
                        headerUMArrowRotationGet = headerUMArrowRotation.get();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.contentVisibility
                        headerUMContentVisibility = headerUM.contentVisibility;
                    }
                    // The same slot pattern repeats for each observable below, with slot ids 1 to
                    // 6 matching onFieldChange.
                    updateRegistration(1, headerUMContentVisibility);


                    if (headerUMContentVisibility != null) {
                        // read headerUM.contentVisibility.get()
                        headerUMContentVisibilityGet = headerUMContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.summaryEnabled
                        headerUMSummaryEnabled = headerUM.summaryEnabled;
                    }
                    updateRegistration(2, headerUMSummaryEnabled);


                    if (headerUMSummaryEnabled != null) {
                        // read headerUM.summaryEnabled.get()
                        headerUMSummaryEnabledGet = headerUMSummaryEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.title
                        headerUMTitle = headerUM.title;
                    }
                    updateRegistration(3, headerUMTitle);


                    if (headerUMTitle != null) {
                        // read headerUM.title.get()
                        headerUMTitleGet = (com.trading.core.ui.databinding.BindableText) headerUMTitle.get();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.summaryVisibility
                        headerUMSummaryVisibility = headerUM.summaryVisibility;
                    }
                    updateRegistration(4, headerUMSummaryVisibility);


                    if (headerUMSummaryVisibility != null) {
                        // read headerUM.summaryVisibility.get()
                        headerUMSummaryVisibilityGet = headerUMSummaryVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.summary
                        headerUMSummary = headerUM.summary;
                    }
                    updateRegistration(5, headerUMSummary);


                    if (headerUMSummary != null) {
                        // read headerUM.summary.get()
                        headerUMSummaryGet = (com.trading.core.ui.databinding.BindableText) headerUMSummary.get();
                    }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                    if (headerUM != null) {
                        // read headerUM.arrowVisibility
                        headerUMArrowVisibility = headerUM.arrowVisibility;
                    }
                    updateRegistration(6, headerUMArrowVisibility);


                    if (headerUMArrowVisibility != null) {
                        // read headerUM.arrowVisibility.get()
                        headerUMArrowVisibilityGet = headerUMArrowVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.headerRoot.setVisibility(headerUMContentVisibilityGet);
        }
        // Only invalidateAll sets 0x400, so the click listener is attached once, on the first
        // bind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.headerRoot.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // setRotation exists only from API 11, so on older platforms the rotation is skipped.
            if(getBuildSdkInt() >= 11) {
                this.mboundView3.setRotation((float) headerUMArrowRotationGet);
            }
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            this.mboundView3.setVisibility(headerUMArrowVisibilityGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The title's enabled state comes from summaryEnabled. It is false when the model is
            // missing.
            this.headerTitle.setEnabled(headerUMSummaryEnabledGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            com.trading.core.ui.databinding.BindableTextKt.bindText(this.headerTitle, headerUMTitleGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // The subtitle text comes from summary and its visibility from summaryVisibility, each
            // refreshed under its own mask.
            com.trading.core.ui.databinding.BindableTextKt.bindText(this.headerSubtitle, headerUMSummaryGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.headerSubtitle.setVisibility(headerUMSummaryVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the click happens, so a presenter or position set after the
        // last rebind is still used.
        com.xm.webapp.ui.presenters.ChartScreenPresenter chartScreenPresenter = this.chartScreenPresenter;
        int headerPosition = this.headerPosition;

        // Without a presenter the click is ignored. With one, it receives headerPosition, which is
        // 0 if never set.
        if (chartScreenPresenter != null) {
            chartScreenPresenter.onPageSelected(headerPosition);
        }
    }
}
