/*
 * Drives an orientation hint overlay whose visibility follows an ObservableInt and whose two
 * buttons call into a chart screen presenter. setOrientation registers the observable at slot 0,
 * so its changes flow through onFieldChange into dirty bit 0x1. executeBindings then applies the
 * stored int as the root layout's visibility. Clicks reach _internalCallbackOnClick through the
 * two callback objects made in the constructor. The presenter is read at click time, so replacing
 * it needs no rebind.
 */
package com.xm.webapp.databinding;

import android.view.View;
import com.xm.webapp.BR;

public class LayoutChartOrientationHintBindingImpl extends LayoutChartOrientationHintBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * Slots 3 to 7 are id-only views that mapBindings places by these ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428268, 3);
        sViewsWithIds.put(2131428269, 4);
        sViewsWithIds.put(2131427935, 5);
        sViewsWithIds.put(2131428338, 6);
        sViewsWithIds.put(2131429752, 7);
    }
    /**
     * Root layout from slot 0. Its visibility is the only view property driven by the orientation.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callback id 1, bound to the secondary button
    public final com.xm.webapp.generated.callback.OnClickListener secondaryButtonClick;
    // callback id 2, bound to the primary button
    public final com.xm.webapp.generated.callback.OnClickListener primaryButtonClick;

    public LayoutChartOrientationHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 and 2 are the buttons, 3 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutChartOrientationHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmButton) bindings[2]
            , (com.xm.webapp.views.custom.XmButton) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings can attach
        // them.
        secondaryButtonClick = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        primaryButtonClick = new com.xm.webapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs click listeners. Through the 0x5 mask, it also
                // forces the visibility read.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.presenter is the presenter and BR.hintVisibility the orientation. Going through the
        // setters keeps the flags and the registration in step.
        if (BR.presenter == variableId) {
            setPresenter((com.xm.webapp.ui.presenters.ChartScreenPresenter) variable);
        }
        else if (BR.hintVisibility == variableId) {
            setOrientation((androidx.databinding.ObservableInt) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.xm.webapp.ui.presenters.ChartScreenPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask. The presenter matters only when a button
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setOrientation(androidx.databinding.ObservableInt Orientation) {
        // The slot-0 listener is moved before the field is stored. Passing null removes the
        // listener from the previous observable.
        updateRegistration(0, Orientation);
        this.mOrientation = Orientation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hintVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrientation((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrientation(androidx.databinding.ObservableInt Orientation, int fieldId) {
        // Only BR._all marks the orientation dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the observable changes, 0x1 is set, and 0x1 & 0x5 is nonzero, so
                    // the next pass re-reads the int and applies it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a change during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt orientation = mOrientation;
        // When orientation is null this stays 0, so the overlay gets visibility 0, which Android
        // treats as VISIBLE.
        int orientationGet = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (orientation != null) {
                    // read orientation.get()
                    orientationGet = orientation.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh (0x4) and are not reattached on later
            // passes.
            com.trading.common.ui.BindingAdapterKt.setDebouncedClickListener(this.primaryButton, primaryButtonClick);
            com.trading.common.ui.BindingAdapterKt.setDebouncedClickListener(this.secondaryButton, secondaryButtonClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int is passed straight to setVisibility, so the observable must hold a View
            // visibility constant. For example, 8 (View.GONE) hides the overlay.
            this.rootLayout.setVisibility(orientationGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to the callback object: 1 calls presenter.onResume, 2 calls
        // presenter.onStart, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.xm.webapp.ui.presenters.ChartScreenPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;

                // With no presenter set, a click is silently ignored instead of throwing.
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onResume();
                }
                break;
            }
            case 2: {
                // presenter
                com.xm.webapp.ui.presenters.ChartScreenPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;

                // The same null check guards the primary button's path.
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onStart();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orientation
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
