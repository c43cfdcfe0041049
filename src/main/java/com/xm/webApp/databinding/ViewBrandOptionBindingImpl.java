/*
 * Fills a brand option card from FormItem.Field.BrandOption and reports taps on the card to the
 * presenter. setVariable stores presenter (0x1), selectBrand (0x2) or option (0x4) and requests a
 * rebind, while invalidateAll sets 0x8. executeBindings redraws the four texts when 0x4 or 0x8 is
 * set and attaches the debounced card listener only on 0x8, and the click handler reads all three
 * variables when tapped.
 */
package com.xm.webapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.common.ui.BindingAdapterKt;
import com.xm.webTrader.models.external.remoteform.FormItem;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.fragment.BrandSelectionPresenter;
import com.xm.webapp.generated.callback.OnClickListener;

public class ViewBrandOptionBindingImpl extends ViewBrandOptionBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429159, 5);
        sViewsWithIds.put(2131428338, 6);
        // These ids fill slots 5 to 7 of the eight-slot array; slots 1 to 4 are the text views and
        // slot 0 the card.
        sViewsWithIds.put(2131428743, 7);
    }
    /**
     * All bits stay set until invalidateAll narrows them to 0x8, so pending bindings are reported
     * from construction on.
     */
    public long mDirtyFlags = -1L;
    public final CardView mboundView0;
    public final OnClickListener mCallback17;

    public ViewBrandOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewBrandOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.companyText.setTag(null);
        this.licenseText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.regulatorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback17 = new OnClickListener(this, 1);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.presenter == variableId) {
            this.presenter = (BrandSelectionPresenter) variable;
            synchronized(this) {
                // 0x1 and 0x2 fall in no mask in executeBindings, so a new presenter or
                // selectBrand redraws nothing; the tap reads them when it happens.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.selectBrandField == variableId) {
            // Stored only for the click handler; no view shows it.
            this.selectBrand = (FormItem.Field.SelectBrand) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.selectBrandField);
            super.requestRebind();
        }
        else if (BR.option == variableId) {
            this.brandOption = (FormItem.Field.BrandOption) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.option);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no field notice ever needs handling here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so bits set meanwhile wait for the next pass.
            mDirtyFlags = 0;
        }
        FormItem.Field.BrandDetails brandOptionValue = null;
        String brandOptionValueTitle = null;
        String brandOptionValueRegulatorName = null;
        String brandOptionValueCompanyName = null;
        String brandOptionValueLicense = null;
        String regulatorLabelRegulatorName = null;
        FormItem.Field.BrandOption brandOption = this.brandOption;

        // Example: setting BR.option sets 0x4, and 0x4 & 0xc is nonzero, so all four texts are
        // reread and set together.
        if ((dirtyFlags & 0xcL) != 0) {

            if (brandOption != null) {
                // read brandOption.getValue()
                brandOptionValue = brandOption.getValue();
            }

            // With no option or no details, the four strings stay null and the title, company and
            // license views are set to null.
            if (brandOptionValue != null) {
                // read brandOption.getValue().getLicense()
                brandOptionValueLicense = brandOptionValue.getLicense();
                // read brandOption.getValue().getTitle()
                brandOptionValueTitle = brandOptionValue.getTitle();
                // read brandOption.getValue().getRegulatorName()
                brandOptionValueRegulatorName = brandOptionValue.getRegulatorName();
                // read brandOption.getValue().getCompanyName()
                brandOptionValueCompanyName = brandOptionValue.getCompanyName();
            }

                // regulator label + " " + regulator name
                regulatorLabelRegulatorName = regulatorText.getResources().getString(R.string.binding_brand_regulator_label) + " " + brandOptionValueRegulatorName;
        }
        // Written after all reads and under the same mask, so the four texts always come from one
        // option.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.companyText, brandOptionValueCompanyName);
            TextViewBindingAdapter.setText(this.licenseText, brandOptionValueLicense);
            TextViewBindingAdapter.setText(this.regulatorText, regulatorLabelRegulatorName);
            TextViewBindingAdapter.setText(this.titleText, brandOptionValueTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bound once per full invalidation; it needs no rebinding when variables change
            // because the handler reads them at tap time.
            BindingAdapterKt.setCardDebouncedClickListener(this.mboundView0, mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        BrandSelectionPresenter presenter = this.presenter;
        // selectBrand
        FormItem.Field.SelectBrand selectBrand = this.selectBrand;
        // brandOption
        FormItem.Field.BrandOption brandOption = this.brandOption;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Both selectBrand and brandOption are passed as held at tap time and either may be
            // null; only a null presenter drops the tap.
            presenter.onBrandSelected(selectBrand, brandOption);
        }
    }

}
