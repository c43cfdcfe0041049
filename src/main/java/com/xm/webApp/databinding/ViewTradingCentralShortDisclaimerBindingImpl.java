/*
 * Binds a disclaimer banner to a view-binding model and a presenter. The model's message,
 * disclaimer visibility and link visibility observables are fetched in executeBindings and
 * registered in slots 0, 1 and 2. When one of them changes, onFieldChange sets 0x1, 0x2 or 0x4,
 * and the next pass rereads only that value. Setting a new model sets 0x8, which rereads all three
 * and moves the registrations. invalidateAll sets 0x20, which also attaches the two click
 * listeners that call the presenter. setPresenter sets 0x10, which no view mask includes, because
 * the callbacks read mPresenter when clicked.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerPresenter;
import com.xm.app.tradingcentral.ui.discalimer.TradingCentralShortDisclaimerViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;

public class ViewTradingCentralShortDisclaimerBindingImpl extends ViewTradingCentralShortDisclaimerBinding
        implements OnClickListener.Listener {

    // State
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback5;
    /**
     * Source id 2, attached to imageView; it calls onInfoClicked.
     */
    public final OnClickListener mCallback6;

    public ViewTradingCentralShortDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the subtitle, 2 the title, 3 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewTradingCentralShortDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TradingCentralShortDisclaimerPresenter presenter = mPresenter;
                // With no presenter set, the click is ignored.
                if (presenter != null) {
                    presenter.onDismissClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TradingCentralShortDisclaimerPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onInfoClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradingCentralShortDisclaimerViewBindingModel viewModel = mViewModel;
        ObservableInt viewModelLinkVisibility = null;
        CharSequence viewModelMessageGet = null;
        int viewModelLinkVisibilityInt = 0;
        int viewModelDisclaimerVisibilityInt = 0;

        // 0x2f is every bit except the presenter's 0x10; for example, flags of 0x10 alone skip
        // this block and write nothing.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is a message change 0x1, a replaced model 0x8 or an invalidate 0x20.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Called whether or not the field is null, so slot 0 follows whatever the current
                // model returns.
                updateRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    // A null model or field leaves the text null.
                    viewModelMessageGet = (CharSequence) viewModelMessage.get();
                }
            }

            // 0x2a is a disclaimer visibility change 0x2, a replaced model 0x8 or an invalidate
            // 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableInt viewModelDisclaimerVisibility = null;
                if (viewModel != null) {
                    viewModelDisclaimerVisibility = viewModel.getDisclaimerVisibility();
                }
                updateRegistration(1, viewModelDisclaimerVisibility);
                if (viewModelDisclaimerVisibility != null) {
                    // A null model or observable leaves 0, which is View.VISIBLE.
                    viewModelDisclaimerVisibilityInt = viewModelDisclaimerVisibility.get();
                }
            }

            // 0x2c is a link visibility change 0x4, a replaced model 0x8 or an invalidate 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelLinkVisibility = viewModel.getLinkVisibility();
                }
                updateRegistration(2, viewModelLinkVisibility);
                if (viewModelLinkVisibility != null) {
                    viewModelLinkVisibilityInt = viewModelLinkVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are attached only on a full invalidate; presenter changes need no
            // reattach.
            this.imageView.setOnClickListener(mCallback6);
            this.titleView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.subtitleView.setVisibility(viewModelLinkVisibilityInt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Disclaimer visibility is applied to the root ConstraintLayout itself.
            this.mboundView0.setVisibility(viewModelDisclaimerVisibilityInt);
        }
    }

    @Override
    public final void setViewModel(TradingCentralShortDisclaimerViewBindingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the model dirty; its observables are fetched and registered on the next
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final void setPresenter(TradingCentralShortDisclaimerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so one pass rereads all three observables and attaches
                // both click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 message, 1
        // disclaimer visibility, 2 link visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelDisclaimerVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLinkVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField ViewModelMessage, int fieldId) {
        // These single-value observables report changes as BR._all; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclaimerVisibility(ObservableInt ViewModelDisclaimerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisibility(ObservableInt ViewModelLinkVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bindingModel == variableId) {
            setViewModel((TradingCentralShortDisclaimerViewBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((TradingCentralShortDisclaimerPresenter) variable);
        }
        else {
            // Ids other than BR.bindingModel and BR.presenter return false.
            variableSet = false;
        }
            return variableSet;
    }
}
