/*
 * Binds one selectable row: its title, subtitle, label badge, check icon and enabled state come
 * from a SelectorFragment.SelectionBindingModel, and a click on the row goes to a
 * SelectorPresenter. setVariable stores either object and sets its dirty bit; executeBindings
 * copies view values from the model when bit 0x1 or the full-invalidation bit 0x4 is set, and
 * attaches the click listener only on a full invalidation. The presenter is read at click time,
 * not at bind time.
 */
package com.trading.feature.remoteform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.feature.remoteform.generated.callback.OnClickListener;
import com.trading.feature.remoteform.presentation.selector.SelectorFragment;
import com.trading.feature.remoteform.presentation.selector.SelectorPresenter;
import com.xm.webapp.BR;

public class RemoteformItemSelectBindingImpl extends RemoteformItemSelectBinding implements com.trading.feature.remoteform.generated.callback.OnClickListener.Listener {

    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback10;

    public RemoteformItemSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so all five views are found by their tags: slot 0 the root
        // ConstraintLayout, 1 subtitle, 2 label, 3 badge, 4 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private RemoteformItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which differs from slot order: icon 4,
        // subtitle 1, badge 3, label 2.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            , (com.trading.common.ui.widgets.TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // The listener routes clicks back to _internalCallbackOnClick on this binding; it is
        // created before invalidateAll so it exists by the time the first bind attaches it.
        mCallback10 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation
                // bit alone; executeBindings then both fills the views and attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // BR.bindingModel is the id of the selectionModel variable, BR.presenter the id of the
        // presenter variable
        if (BR.bindingModel == variableId) {
            this.selectionModel = (SelectorFragment.SelectionBindingModel) variable;
            synchronized(this) {
                // Bit 0x1 passes the 0x5 mask in executeBindings, so every view value is refreshed
                // from the new model.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        }
        else if (BR.presenter == variableId) {
            this.presenter = (SelectorPresenter) variable;
            synchronized(this) {
                // Bit 0x2 is tested by neither mask in executeBindings: with only a presenter
                // change the flags are 0x2, 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so no view is
                // rewritten; the new presenter takes effect on the next click.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectorFragment.SelectionBindingModel selectionModel = this.selectionModel;
        // Defaults used when the model is null: visibility 0, which is View.VISIBLE, null texts
        // and a disabled row.
        int selectionModelIconViewVisibility = 0;
        String selectionModelOptSubtitle = null;
        int selectionModelUnlabeledVisibility = 0;
        boolean selectionModelFilled = false;
        int selectionModelBadgeTextVisibility = 0;
        String selectionModelBadgeText = null;
        String selectionModelText = null;

        // 0x5 means the model changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
                // Local names do not follow their sources: getSubtitleVisibility feeds
                // selectionModelUnlabeledVisibility, isEnabled feeds selectionModelFilled,
                // getLabel feeds selectionModelBadgeText and getCheckedVisibility feeds
                // selectionModelIconViewVisibility.
                if (selectionModel != null) {
                    // read selectionModel.subtitle
                    selectionModelOptSubtitle = selectionModel.getSubtitle();
                    // read selectionModel.subtitleVisibility
                    selectionModelUnlabeledVisibility = selectionModel.getSubtitleVisibility();
                    // read selectionModel.isEnabled
                    selectionModelFilled = selectionModel.isEnabled();
                    // read selectionModel.labelVisibility
                    selectionModelBadgeTextVisibility = selectionModel.getLabelVisibility();
                    // read selectionModel.label
                    selectionModelBadgeText = selectionModel.getLabel();
                    // read selectionModel.title
                    selectionModelText = selectionModel.getTitle();
                    // read selectionModel.checkedVisibility
                    selectionModelIconViewVisibility = selectionModel.getCheckedVisibility();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(selectionModelIconViewVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, selectionModelOptSubtitle);
            this.subtitleView.setVisibility(selectionModelUnlabeledVisibility);
            // The enabled state is applied to the whole row, the root ConstraintLayout.
            this.mboundView0.setEnabled(selectionModelFilled);
            TextViewBindingAdapter.setText(this.badgeView, selectionModelBadgeText);
            this.badgeView.setVisibility(selectionModelBadgeTextVisibility);
            // The model's title goes to labelView, while its label went to badgeView above.
            TextViewBindingAdapter.setText(this.labelView, selectionModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation
            // rather than on every model change.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SelectorPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        // A click before any presenter is set is dropped; sourceId is not consulted, as this
        // binding has a single callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The clicked view, the row root, is passed on.
            presenter.onViewClicked(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
