/*
 * Binds one chart-type icon view to an IconUiModel and a ChartComponentPresenter, recording
 * pending view work as bits in mDirtyFlags. setVariable and onChangeIconModel set bits and request
 * a rebind when the model, the presenter or one of the model's observable fields changes.
 * executeBindings later takes and clears the mask under the lock, then applies only the view
 * updates whose bits are set. A tap on the icon goes through mCallback1 to
 * _internalCallbackOnClick, which asks the presenter to remove the study named by the model's
 * description.
 */
package com.xm.webapp.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.holders.IconUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.views.custom.XmImageView;

public class HolderChartTypeBindingImpl extends HolderChartTypeBinding implements OnClickListener.Listener {

    /**
     * Bit layout: 0x1 means the model was replaced or all its fields changed, 0x2 the presenter,
     * 0x4 selected, 0x8 iconRes and 0x10 a full invalidation. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1. It is created once and attached to the icon only when the
     * 0x10 bit is processed.
     */
    public final OnClickListener mCallback1;

    public HolderChartTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's single view, and index 0 is handed to the superclass
        // as iconView.
        super(bindingComponent, root, (XmImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the view tag that mapBindings used to locate the icon.
        this.iconView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the mask to exactly 0x10, which every later mask includes. The first
        // executeBindings therefore attaches the click listener and applies both the tint and the
        // drawable.
        invalidateAll();
    }

    // variable and field ids come from the generated BR class
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // No mask tested in executeBindings contains 0x2, so a new presenter changes no view.
            // The presenter is only read when the icon is tapped.
            this.presenter = (ChartComponentPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.value == variableId) {
            IconUiModel IconModel = (IconUiModel) variable;
            // Moves the observer on local field 0 to the new model, so that model's property
            // changes reach onFieldChange with localFieldId 0.
            updateRegistration(0, IconModel);
            this.iconModel = IconModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconModel((IconUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIconModel(IconUiModel IconModel, int fieldId) {
        // Returning true tells the framework that the change needs a rebind. Field ids this view
        // does not use return false and are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.iconRes) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int iconModelSelectedBackgroundTint = 0;
        int iconModelIconRes = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask in one locked step. A change that arrives
            // during the pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconUiModel iconModel = this.iconModel;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: the model changed, one of its two used fields changed,
        // or a full invalidation was requested.
        if ((dirtyFlags & 0x1dL) != 0) {

                // 0x15 covers model, selected or full invalidation. For example, a change to
                // iconRes alone (0x8) skips the tint lookup.
                if ((dirtyFlags & 0x15L) != 0) {
                    boolean iconModelSelected = false;
                    // With a null model, selected stays false and the icon gets the default tint
                    // colour.
                    if (iconModel != null) {
                        // read iconModel.selected
                        iconModelSelected = iconModel.selected;
                    }
                    // These two bits are set only on the local copy of the mask and are never
                    // written back to mDirtyFlags.
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (iconModelSelected) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // tint color resource, depending on the selection
                    iconModelSelectedBackgroundTint = getColorFromResource(iconView, iconModelSelected ? R.color.binding_action_enabled : R.color.binding_option_default_tint);
                }
                // 0x19 covers model, iconRes or full invalidation. With a null model, iconRes
                // stays 0 and 0 is what gets passed to setDrawableResource.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (iconModel != null) {
                            // read iconModel.iconRes
                            iconModelIconRes = iconModel.iconRes;
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconModelSelectedBackgroundTint));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            XmImageView.setDrawableResource(this.iconView, iconModelIconRes);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ChartComponentPresenter presenter = this.presenter;
        // iconModel
        IconUiModel iconModel = this.iconModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap does nothing unless both the presenter and the model are present at the moment of
        // the click.
        if (presenterJavaLangObjectNull && iconModel != null) {

            // iconModel.description
            presenter.removeStudy(iconModel.description);
        }
    }
}
