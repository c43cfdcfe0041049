/*
 * Binds a CountryView list item to a CountryView.State and a click listener. setVariable stores
 * either value, sets its dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, resolves the state's BindableText code and name against the root view's Context, and
 * pushes checked, code, name and current-location into the CountryView. The click listener is
 * applied in a separate step, so changing only the listener never touches the texts, and changing
 * only the state never reattaches the listener.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.CountryView;
import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.BR;

@SuppressWarnings("unchecked,deprecation")
public class ListitemCountryviewBindingImpl extends ListitemCountryviewBinding {

    public ListitemCountryviewBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Maps one slot with no id table, so the CountryView is found by its layout tag at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null)
        );
    }

    private ListitemCountryviewBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Registers zero observed fields with the base class.
        super(bindingComponent, root, 0
        );
        mDirtyFlags = -1;
        this.countryView = (CountryView)bindings[0];
        this.countryView.setTag(null);
        setRootTag(
                root
        );

        // Sets bit 0x4, so the first executeBindings applies both the state block and the listener
        // block.
        invalidateAll();
    }

    // bit 0x1: click listener, bit 0x2: state, bit 0x4: full rebind
    public long mDirtyFlags = -1;

    public final CountryView countryView;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x4, which both masks in executeBindings (0x6 and 0x5)
            // include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.presenter and BR.bindingModel are the generated binding variable ids of the click
        // listener and the state
        if (BR.presenter == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // Bit 0x1 on its own triggers only the setOnClickListener step.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        } else if (BR.bindingModel == variableId) {
            this.state = (CountryView.State) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        } else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a bit set meanwhile survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        boolean CountryViewStateCheckedBoolean = false;
        boolean CountryViewStateCurrentLocationBoolean = false;
        BindableText CountryViewStateCountryCodeBindableText = null;
        BindableText CountryViewStateCountryNameBindableText = null;
        java.lang.String countryCode = null;
        // The fields are copied to locals once, so a single pass works with one consistent
        // listener and state.
        CountryView.State state = this.state;
        java.lang.String countryName = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null state leaves both flags false and both texts null.
                if (state != null) {
                    // read state.checked
                    CountryViewStateCheckedBoolean = state.getChecked();
                    // read state.currentLocation
                    CountryViewStateCurrentLocationBoolean = state.getCurrentLocation();
                    // read state.countryCode
                    CountryViewStateCountryCodeBindableText = state.getCountryCode();
                    // read state.countryName
                    CountryViewStateCountryNameBindableText = state.getCountryName();
                }


                // A null BindableText skips resolve and leaves countryCode null; otherwise the
                // text is resolved with the root view's Context.
                if (CountryViewStateCountryCodeBindableText != null) {
                    // read countryCode
                    countryCode = CountryViewStateCountryCodeBindableText.resolve(getRoot().getContext());
                }


                if (CountryViewStateCountryNameBindableText != null) {
                    // read countryName
                    countryName = CountryViewStateCountryNameBindableText.resolve(getRoot().getContext());
                }
        }

        // With flags 0x2 (state only) this block runs but the listener block does not, because 0x2
        // & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.countryView.setChecked(CountryViewStateCheckedBoolean);
            this.countryView.setCode(countryCode);
            this.countryView.setName(countryName);
            this.countryView.setCurrentLocation(CountryViewStateCurrentLocationBoolean);
        }
        // Mask 0x5 means click listener (0x1) or full rebind (0x4). With flags 0x3 both blocks
        // run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.countryView.setOnClickListener(clickListener);
        }
    }
}
