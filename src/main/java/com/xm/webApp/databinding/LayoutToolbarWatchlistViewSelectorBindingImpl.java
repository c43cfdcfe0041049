/*
 * Keeps two toolbar icons in step with a HomeTobBarBindingModel and sends their clicks to a
 * WatchlistsEditModeToolbarPresenter. Setting the model marks both alpha values dirty.
 * executeBindings then fetches each ObservableFloat, registers a listener on it under local id 0
 * or 1, and applies its value as an icon's alpha. Later changes to either float arrive through
 * onFieldChange and mark just that icon. Clicks reach _internalCallbackOnClick with a source id
 * and call the presenter held at that moment.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;

import com.xm.app.views.home.HomeTobBarContract;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.WatchlistsEditModeToolbarPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;

public class LayoutToolbarWatchlistViewSelectorBindingImpl extends LayoutToolbarWatchlistViewSelectorBinding implements OnClickListener.Listener {

    // variables
    public final OnClickListener mCallback23;
    /**
     * mCallback23 has source id 2 and goes on firstImage, calling onDeleteSelected. mCallback22
     * has id 1 and goes on secondImage, calling onSelectAll.
     */
    public final OnClickListener mCallback22;

    public LayoutToolbarWatchlistViewSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root XmConstrainLayout, and 2 and 1 are firstImage and
        // secondImage. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutToolbarWatchlistViewSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmImageView) bindings[2]
            , (XmImageView) bindings[1]
            );
        // The root layout in slot 0 is not kept as a field; only its mapping tag is cleared.
        this.firstImage.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Both alpha masks contain it, and it alone attaches
                // the click listeners.
                mDirtyFlags = 0x10L;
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
        // The model is set under BR.value. A value of the wrong type throws ClassCastException,
        // and unknown ids return false.
        if (BR.value == variableId) {
            setBindingModel((HomeTobBarContract.HomeTobBarBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((WatchlistsEditModeToolbarPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBindingModel(HomeTobBarContract.HomeTobBarBindingModel BindingModel) {
        this.mBindingModel = BindingModel;
        synchronized(this) {
            // 0x8 is in both alpha masks (0x19 and 0x1a), so a new model refreshes both icons and
            // re-registers both floats.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public final void setPresenter(WatchlistsEditModeToolbarPresenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x4 appears in no mask, since the presenter is only read at click time.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings for icon one and icon
        // two.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingModelIconOneAlpha((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeBindingModelIconTwoAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingModelIconOneAlpha(ObservableFloat BindingModelIconOneAlpha, int fieldId) {
        // The float's change arrives as BR._all and sets icon one's bit 0x1; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingModelIconTwoAlpha(ObservableFloat BindingModelIconTwoAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bindingModelIconOneAlphaGet = 0f;
        float bindingModelIconTwoAlphaGet = 0f;
        HomeTobBarContract.HomeTobBarBindingModel bindingModel = mBindingModel;

        // 0x19 matches a full rebind, a new model or an icon-one change. A null model or float
        // leaves id 0 unregistered and the alpha at 0f, which makes the icon fully transparent.
        // Example: after setBindingModel, bit 0x8 matches both 0x19 and 0x1a, so both floats are
        // fetched.
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableFloat bindingModelIconOneAlpha = null;
                if (bindingModel != null) {
                    bindingModelIconOneAlpha = bindingModel.getIconOneAlpha();
                }
                // Registering on every pass follows the model's current float; passing null drops
                // the old listener.
                updateRegistration(0, bindingModelIconOneAlpha);

                if (bindingModelIconOneAlpha != null) {
                    bindingModelIconOneAlphaGet = bindingModelIconOneAlpha.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableFloat bindingModelIconTwoAlpha = null;
                if (bindingModel != null) {
                    bindingModelIconTwoAlpha = bindingModel.getIconTwoAlpha();
                }
                updateRegistration(1, bindingModelIconTwoAlpha);

                if (bindingModelIconTwoAlpha != null) {
                    bindingModelIconTwoAlphaGet = bindingModelIconTwoAlpha.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstImage.setOnClickListener(mCallback23);
            this.secondImage.setOnClickListener(mCallback22);
        }
        // firstImage takes icon two's alpha and secondImage takes icon one's, as the masks and
        // values show. setAlpha is only called on API level 11 and later.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.firstImage.setAlpha(bindingModelIconTwoAlphaGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.secondImage.setAlpha(bindingModelIconOneAlphaGet);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        WatchlistsEditModeToolbarPresenter presenter = mPresenter;

        switch(sourceId) {
            // A null presenter drops the click in both cases.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSelectAll();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDeleteSelected();
                }
                break;
            }
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
