/*
 * Binds the email deep-link verification screen: it copies observable values from a
 * DeepLinkEmailVerificationBindingModel into a logo image, a title text, a message text, a status
 * image and a custom action button, and routes clicks on the logo and the button to a
 * DeepLinkEmailVerificationPresenter. Every change source sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Each observable field of the model is registered
 * under its own slot, 0 to 7, so its change comes back through onFieldChange to the matching
 * handler and bit.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances created in the
 * constructor can hand clicks back to _internalCallbackOnClick with their source ids.
 */
public class FragmentEmailDeepLinkVerificationBindingImpl extends FragmentEmailDeepLinkVerificationBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener {

    /**
     * Click forwarder with source id 1, attached to logoImage; a click on it ends in
     * presenter.finishActivity.
     */
    @Nullable
    public final OnClickListener mCallback1;
    /**
     * Click forwarder with source id 2, attached to actionButton; a click on it ends in
     * presenter.onButtonClicked.
     */
    @Nullable
    public final OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills a six-entry array, with index 0 the root
     * ConstraintLayout and 1 to 5 the bound child views, which the private constructor passes to
     * the base class.
     */
    public FragmentEmailDeepLinkVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentEmailDeepLinkVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any of these indexes fails the cast here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.xm.webapp.views.custom.XmButtonV2) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag each view carried for mapBindings, now that it has been found.
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.statusImage.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback1 = new com.xm.webapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.xm.webapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, the full-refresh bit. Every mask in executeBindings includes it, so the
     * next pass re-reads every model field and also attaches the click forwarders. Assigning
     * rather than OR-ing drops bits already pending, but the full pass covers them anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model goes to the binding model and BR.presenter to the presenter. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type fails the cast.
        if (BR.model == variableId) {
            setBindingModel((com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x100, which is in every read mask. The next pass
     * therefore re-reads all eight fields from the new model and moves each slot's registration to
     * the new observables. A null model leaves the views at the defaults: null text, visibility 0
     * and resource 0.
     */
    @Override
    public final void setBindingModel(@Nullable com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationBindingModel BindingModel) {
        this.mBindingModel = BindingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which no mask in executeBindings tests, so the requested pass refreshes no
     * view; the presenter is read from the field only when a click arrives.
     */
    @Override
    public final void setPresenter(@Nullable com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingModelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBindingModelButtonText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeBindingModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBindingModelIconColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBindingModelProgressVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBindingModelSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeBindingModelButtonIcon((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeBindingModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule. Only a BR._all notification, which is how ObservableInt and
     * ObservableField report set(), marks the bit and returns true; any other field id is ignored.
     * Here slot 0 sets 0x1, which refreshes the action button's visibility.
     */
    private boolean onChangeBindingModelButtonVisibility(androidx.databinding.ObservableInt BindingModelButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes messageText.
     */
    private boolean onChangeBindingModelButtonText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes the action button's title.
     */
    private boolean onChangeBindingModelTitle(androidx.databinding.ObservableField<java.lang.String> BindingModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes the status image's color filter.
     */
    private boolean onChangeBindingModelIconColor(androidx.databinding.ObservableField<java.lang.Integer> BindingModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes the status image's drawable.
     */
    private boolean onChangeBindingModelProgressVisibility(androidx.databinding.ObservableField<java.lang.Integer> BindingModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which refreshes messageText's visibility.
     */
    private boolean onChangeBindingModelSubtitleVisibility(androidx.databinding.ObservableInt BindingModelSubtitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which refreshes titleText.
     */
    private boolean onChangeBindingModelButtonIcon(androidx.databinding.ObservableField<java.lang.CharSequence> BindingModelButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the action button's subtitle.
     */
    private boolean onChangeBindingModelSubtitle(androidx.databinding.ObservableField<java.lang.String> BindingModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and zeroes the field under the lock, so a change that lands while the views
     * are being updated sets fresh bits and gets its own pass instead of being lost. Each block is
     * guarded by its field's bit ORed with 0x100 (new model) and 0x400 (full refresh). Example:
     * after only iconColor fires, dirtyFlags is 0x8, so only the 0x508 block runs and only
     * setColorFilterRes is called; texts and visibilities stay as they are.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a missing model or field leaves a view at that default
        // rather than skipping its update.
        int androidxDatabindingViewDataBindingSafeUnboxBindingModelIconColorGet = 0;
        androidx.databinding.ObservableField<String> bindingModelButtonText = null;
        java.lang.String bindingModelSubtitleGet = null;
        java.lang.String bindingModelTitleGet = null;
        androidx.databinding.ObservableInt bindingModelButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> bindingModelIconColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> bindingModelProgressVisibility = null;
        int bindingModelButtonVisibilityInt = 0;
        int bindingModelProgressVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> bindingModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingModelButtonIcon = null;
        androidx.databinding.ObservableInt bindingModelSubtitleVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> bindingModelTitle = null;
        int bindingModelSubtitleVisibilityInt = 0;
        java.lang.CharSequence bindingModelButtonTextGet = null;
        java.lang.Integer bindingModelIconColorGet = null;
        java.lang.CharSequence bindingModelButtonIconGet = null;
        com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationBindingModel bindingModel = mBindingModel;

        // 0x5ff covers the eight field bits plus 0x100 and 0x400; when only 0x200 (presenter) is
        // set, no value is read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block reads the field from the current model, re-registers its slot to that
            // observable and then reads the value. updateRegistration with null (no model) drops
            // the old listener, so an old model's fields stop causing updates.
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.buttonVisibility
                        bindingModelButtonVisibility = bindingModel.getButtonVisibility();
                    }
                    updateRegistration(0, bindingModelButtonVisibility);


                    if (bindingModelButtonVisibility != null) {
                        // read bindingModel.buttonVisibility.get()
                        bindingModelButtonVisibilityInt = bindingModelButtonVisibility.get();
                    }
            }
            // This block reads getSubtitle, the same getter used by the block under 0x80, into
            // slot 1; its text goes to messageText.
            if (((dirtyFlags & 0x502L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.subtitle
                        bindingModelButtonText = bindingModel.getSubtitle();
                    }
                    updateRegistration(1, bindingModelButtonText);


                    if (bindingModelButtonText != null) {
                        // read bindingModel.subtitle.get()
                        bindingModelButtonTextGet = bindingModelButtonText.get();
                    }
            }
            // getButtonText is observed in slot 2, and its string becomes the action button's
            // title.
            if (((dirtyFlags & 0x504L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.buttonText
                        bindingModelTitle = bindingModel.getButtonText();
                    }
                    updateRegistration(2, bindingModelTitle);


                    if (bindingModelTitle != null) {
                        // read bindingModel.buttonText.get()
                        bindingModelTitleGet = bindingModelTitle.get();
                    }
            }
            // getIconColor is observed in slot 3.
            if (((dirtyFlags & 0x508L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.iconColor
                        bindingModelIconColor = bindingModel.getIconColor();
                    }
                    updateRegistration(3, bindingModelIconColor);


                    if (bindingModelIconColor != null) {
                        // read bindingModel.iconColor.get()
                        bindingModelIconColorGet = bindingModelIconColor.get();
                    }

                // safeUnbox turns a null Integer into 0, so an unset color passes 0 to
                // setColorFilterRes.
                androidxDatabindingViewDataBindingSafeUnboxBindingModelIconColorGet = androidx.databinding.ViewDataBinding.safeUnbox(bindingModelIconColorGet);
            }
            // getButtonIcon is observed in slot 4; its Integer is unboxed (null gives 0) and used
            // as statusImage's drawable resource.
            if (((dirtyFlags & 0x510L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.buttonIcon
                        bindingModelProgressVisibility = bindingModel.getButtonIcon();
                    }
                    updateRegistration(4, bindingModelProgressVisibility);


                    if (bindingModelProgressVisibility != null) {
                        // read bindingModel.buttonIcon.get()
                        bindingModelProgressVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(bindingModelProgressVisibility.get());
                    }
            }
            // getSubtitleVisibility in slot 5 drives messageText's visibility.
            if (((dirtyFlags & 0x520L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.subtitleVisibility
                        bindingModelSubtitleVisibility = bindingModel.getSubtitleVisibility();
                    }
                    updateRegistration(5, bindingModelSubtitleVisibility);


                    if (bindingModelSubtitleVisibility != null) {
                        // read bindingModel.subtitleVisibility.get()
                        bindingModelSubtitleVisibilityInt = bindingModelSubtitleVisibility.get();
                    }
            }
            // getTitle is cast to a raw ObservableField and observed in slot 6; its value becomes
            // titleText's text.
            if (((dirtyFlags & 0x540L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.title
                        bindingModelButtonIcon = (androidx.databinding.ObservableField) bindingModel.getTitle();
                    }
                    updateRegistration(6, bindingModelButtonIcon);


                    if (bindingModelButtonIcon != null) {
                        // read bindingModel.title.get()
                        bindingModelButtonIconGet = bindingModelButtonIcon.get();
                    }
            }
            // getSubtitle in slot 7 feeds the action button's subtitle.
            if (((dirtyFlags & 0x580L) != 0)) {

                    if (bindingModel != null) {
                        // read bindingModel.subtitle
                        bindingModelSubtitle = bindingModel.getSubtitle();
                    }
                    updateRegistration(7, bindingModelSubtitle);


                    if (bindingModelSubtitle != null) {
                        // read bindingModel.subtitle.get()
                        bindingModelSubtitleGet = bindingModelSubtitle.get();
                    }
            }
        }
        // The view updates come after all reads and use the same masks, so a view is touched only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bindingModelButtonIconGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.actionButton.setSubtitle(bindingModelSubtitleGet);
        }
        // Only a full refresh attaches the click forwarders. They hold no model data, so later
        // model or presenter changes do not need to rebind them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.logoImage.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, bindingModelButtonTextGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.xm.webapp.views.custom.XmImageView.setDrawableResource(this.statusImage, bindingModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.actionButton.setTitle(bindingModelTitleGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.trading.core.ui.databinding.AppCompatImageViewKt.setColorFilterRes(this.statusImage, androidxDatabindingViewDataBindingSafeUnboxBindingModelIconColorGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // With no model or field this sets visibility 0, which is View.VISIBLE.
            this.actionButton.setVisibility(bindingModelButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.messageText.setVisibility(bindingModelSubtitleVisibilityInt);
        }
    }
    /**
     * Receives clicks from both forwarders by source id and reads mPresenter and mBindingModel at
     * click time, so a presenter set after binding is still used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is logoImage; with no presenter the click is ignored.
            case 1: {
                // Presenter
                com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.finishActivity();
                }
                break;
            }
            // Source 2 is actionButton. The presenter is called only when both model and presenter
            // are set, and it receives the model's button state listener.
            case 2: {
                // bindingModel
                com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationBindingModel bindingModel = mBindingModel;
                // Presenter
                com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // bindingModel != null
                boolean bindingModelJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                bindingModelJavaLangObjectNull = (bindingModel) != (null);
                if (bindingModelJavaLangObjectNull) {




                    if (presenterJavaLangObjectNull) {


                        // read bindingModel.buttonStateListener
                        presenter.onButtonClicked(bindingModel.getButtonStateListener());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingModel.buttonVisibility
        flag 1 (0x2L): bindingModel.buttonText
        flag 2 (0x4L): bindingModel.title
        flag 3 (0x8L): bindingModel.iconColor
        flag 4 (0x10L): bindingModel.progressVisibility
        flag 5 (0x20L): bindingModel.subtitleVisibility
        flag 6 (0x40L): bindingModel.buttonIcon
        flag 7 (0x80L): bindingModel.subtitle
        flag 8 (0x100L): bindingModel
        flag 9 (0x200L): Presenter
        flag 10 (0x400L): null
    flag mapping end*/
}
