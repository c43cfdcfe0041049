/*
 * Binds a bottom sheet layout (icon, three text views, two buttons) to an XmBottomSheetVM and an
 * XmBottomSheetPresenter. setVariable stores either object and raises a dirty bit. requestRebind
 * later runs executeBindings, which copies the view model's texts, visibilities, colors and icon
 * into the views. The two click listeners are built once in the constructor and attached only on a
 * full rebind; at click time they read the current presenter and call onConfirm or onDismiss on
 * it. Each method here touches mDirtyFlags under the instance lock.
 */
package com.xm.webapp.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.trading.core.ui.databinding.AppCompatImageViewKt;
import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmButtonV2;
import com.xm.webapp.views.custom.XmImageView;

public class BottomSheetWithIconBindingImpl extends BottomSheetWithIconBinding implements OnClickListener.Listener {

    /**
     * The click listeners carry the source ids 2 and 1 that _internalCallbackOnClick switches on.
     * They are final and never replaced, so they only need attaching once.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public BottomSheetWithIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 7 slots, found from the layout's binding
        // tags since no id table is given. The slot order must match the casts in the private
        // constructor: 0 container, 1 icon, 2 footerView, 3 subtitleView, 4 titleView, 5
        // secondButton, 6 firstButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private BottomSheetWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (XmButtonV2) bindings[6]
            , (XmButtonV2) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The binding tags on these views are cleared once the views are mapped.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer set every bit; invalidateAll narrows that to 0x4. The first
        // executeBindings then reads the view model (0x4 & 0x6 != 0) and attaches the click
        // listeners (0x4 & 0x4 != 0).
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setVariable until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids other than BR.presenter and BR.viewModel return false and change nothing. A value of
        // the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        // BR.presenter: presenter
        if (BR.presenter == variableId) {
            this.mPresenter = (XmBottomSheetPresenter) variable;
            synchronized(this) {
                // Bit 0x1 lies outside both masks in executeBindings, so a presenter change alone
                // runs a pass that updates no view. Clicks read mPresenter when they happen.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.presenter);
            // requestRebind schedules executeBindings rather than running it, so several
            // setVariable calls in a row merge into one pass.
            super.requestRebind();
        }
        // BR.viewModel: view model
        else if (BR.viewModel == variableId) {
            this.mViewModel = (XmBottomSheetVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // are being updated raises a new bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPrimaryButtonVisibility = 0;
        int viewModelTitleColor = 0;
        Spanned viewModelMessage = null;
        String viewModelSecondaryButtonText = null;
        int viewModelTitleColorAndroidColorRed = 0;
        int viewModelIconTint = 0;
        int viewModelTitleVisibility = 0;
        int viewModelIconVisibility = 0;
        Spanned viewModelFooter = null;
        int viewModelMessageVisibility = 0;
        String viewModelPrimaryButtonText = null;
        int viewModelSecondaryButtonVisibility = 0;
        int viewModelFooterVisibility = 0;
        Spanned viewModelTitle = null;
        XmBottomSheetVM viewModel = mViewModel;
        int viewModelIconRes = 0;

        // The 0x6 mask covers the viewModel bit (0x2) and the full-rebind bit (0x4). For example,
        // flags 0x1 skip this block, while 0x2 or 0x4 enter it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every value keeps its default: null texts, visibility 0
                // (View.VISIBLE) and resource ids of 0.
                if (viewModel != null) {
                    // read viewModel.primaryButtonVisibility
                    viewModelPrimaryButtonVisibility = viewModel.getPrimaryButtonVisibility();
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.secondaryButtonText
                    viewModelSecondaryButtonText = viewModel.getSecondaryButtonText();
                    // read viewModel.iconTint
                    viewModelIconTint = viewModel.getIconTint();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.iconVisibility
                    viewModelIconVisibility = viewModel.getIconVisibility();
                    // read viewModel.footer
                    viewModelFooter = viewModel.getFooter();
                    // read viewModel.messageVisibility
                    viewModelMessageVisibility = viewModel.getMessageVisibility();
                    // read viewModel.primaryButtonText
                    viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
                    // read viewModel.secondaryButtonVisibility
                    viewModelSecondaryButtonVisibility = viewModel.getSecondaryButtonVisibility();
                    // read viewModel.footerVisibility
                    viewModelFooterVisibility = viewModel.getFooterVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }


                // getTitleColor is used as a color resource id and turned into a color int against
                // the root view's context.
                viewModelTitleColorAndroidColorRed = ContextCompat.getColor(getRoot().getContext(), viewModelTitleColor);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelFooter);
            this.titleView.setVisibility(viewModelFooterVisibility);
            this.firstButton.setVisibility(viewModelSecondaryButtonVisibility);
            this.firstButton.setTitle(viewModelSecondaryButtonText);
            this.secondButton.setVisibility(viewModelPrimaryButtonVisibility);
            this.secondButton.setTitle(viewModelPrimaryButtonText);
            this.iconView.setVisibility(viewModelIconVisibility);
            AppCompatImageViewKt.setColorFilterRes(this.iconView, viewModelIconTint);
            XmImageView.setDrawableResource(this.iconView, viewModelIconRes);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelMessage);
            this.subtitleView.setVisibility(viewModelMessageVisibility);
            TextViewBindingAdapter.setText(this.footerView, viewModelTitle);
            this.footerView.setTextColor(viewModelTitleColorAndroidColorRed);
            this.footerView.setVisibility(viewModelTitleVisibility);
        }
        // Only the full-rebind bit attaches the listeners, since they never change. A later
        // viewModel update (0x2) leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondButton.setOnClickListener(mCallback1);
            this.firstButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 2 is mCallback2 on
        // firstButton and 1 is mCallback1 on secondButton. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                XmBottomSheetPresenter presenter = mPresenter;



                // A null presenter turns the click into a no-op.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onConfirm();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                XmBottomSheetPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
