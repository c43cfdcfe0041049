/*
 * Binds a BaseOrderUiModel to an order value row made of a title view, a value view, an input
 * field and a container that appears only on error. setUiModel registers the model as an
 * observable, so each property notification lands in onChangeUiModel, which sets one bit in
 * mDirtyFlags per property. executeBindings then takes and clears the bits under lock and
 * refreshes only the views whose masks match. During the pass it also adds derived bits based on
 * hasError and editing, and the hasError bit selects whether the description is fetched. Clicks on
 * the title view go to adjustToMarket and edits in the input view go to onTextChanged, each on the
 * model current at that moment.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.generated.callback.OnTextChanged;

public class LayoutOrderValueBindingImpl extends LayoutOrderValueBinding implements com.xm.webapp.generated.callback.OnClickListener.Listener, com.xm.webapp.generated.callback.OnTextChanged.Listener {

    /**
     * These views are found by id rather than by binding tag. They fill slots 5 to 7 of the
     * eight-slot array but are not kept as fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.entry_position_btn, 5);
        sViewsWithIds.put(R.id.entry_position_grid, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    public final com.xm.webapp.views.custom.XmLinearLayout mboundView3;
    public final OnClickListener mCallback3;
    public final OnTextChanged mCallback4;

    public LayoutOrderValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 value view, 2 input view, 3 error container, 4 title view, 5 to
        // 7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutOrderValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.xm.webapp.views.custom.XmTextView) bindings[4]
            , (com.xm.webapp.views.custom.XmTextView) bindings[1]
            , (com.xm.webapp.views.custom.XmEditText) bindings[2]
            );
        ((com.xm.webapp.views.custom.XmConstrainLayout) bindings[0]).setTag(null);
        this.mboundView3 = (com.xm.webapp.views.custom.XmLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.inputView.setTag(null);
        setRootTag(root);
        // Click source id 2. _internalCallbackOnClick ignores the id, so every click routed here
        // calls adjustToMarket.
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnTextChanged(this);
        // Both callbacks must exist before the first bind, which attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every read mask (0x1ff and each property mask), so one full pass
                // refreshes every view and also attaches the click listener and the text watcher.
                mDirtyFlags = 0x100L;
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
        // The model is accepted under BR.value. Any other id returns false.
        if (BR.value == variableId) {
            setUiModel((com.xm.webapp.ui.models.holders.BaseOrderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUiModel(@Nullable com.xm.webapp.ui.models.holders.BaseOrderUiModel UiModel) {
        // Registering before storing moves slot 0 onto the new model, so notifications from a
        // replaced model no longer reach onFieldChange.
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((com.xm.webapp.ui.models.holders.BaseOrderUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(com.xm.webapp.ui.models.holders.BaseOrderUiModel UiModel, int fieldId) {
        // Each property id sets its own bit: BR.title title, BR.priceIsSubElement editing,
        // BR.formattedValue displayText, BR.editorActionListener editorActionListener,
        // BR.focusChangeListener focusChangeListener, BR.inputFilters inputFilters, BR.hasError
        // hasError. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.priceIsSubElement) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.formattedValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.editorActionListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.focusChangeListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.inputFilters) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hasError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        java.lang.String uiModelEditingTitleViewAndroidStringEmptyUiModelTitle1 = null;
        android.view.View.OnFocusChangeListener uiModelFocusChangeListener = null;
        com.trading.core.ui.databinding.BindableText uiModelTitle = null;
        int uiModelEditingTitleViewUiModel = 0;
        boolean uiModelHasError = false;
        android.text.Editable uiModelDisplayText = null;
        boolean uiModelEditing = false;
        android.widget.TextView.OnEditorActionListener uiModelEditorActionListener = null;
        int uiModelEditingValueViewAndroidColorXmTextColorSelectableUiModel = 0;
        com.xm.webapp.ui.models.holders.BaseOrderUiModel uiModel = mUiModel;
        java.lang.String uiModelEditingTitleViewMUiModelGetDescriptionTitleViewGetContext = null;
        android.text.InputFilter[] uiModelInputFilters = null;

        // 0x1ff covers bits 0 to 8: the model, its seven properties and the full-invalidation bit.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // displayText is refreshed when the model changes (0x1), when displayText is
                // notified (0x8) or on full invalidation (0x100).
                if ((dirtyFlags & 0x109L) != 0) {
                        // read uiModel.displayText
                        uiModelDisplayText = null;
                        if (uiModel != null) {
                            // read uiModel.displayText
                            uiModelDisplayText = uiModel.displayText;
                        }
                }

                if ((dirtyFlags & 0x181L) != 0) {
                        // read uiModel.hasError
                        uiModelHasError = false;
                        if (uiModel != null) {
                            // read uiModel.hasError
                            uiModelHasError = uiModel.hasError;
                        }
                    // Adds one of two derived bit pairs: hasError true adds 0x4400, false adds
                    // 0x2200. Example: a hasError notification gives 0x80. With hasError true, the
                    // flags become 0x4480, so bit 0x4000 later causes getDescription to run.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(uiModelHasError) {
                                dirtyFlags |= 0x4400L;
                        }
                        else {
                                dirtyFlags |= 0x2200L;
                        }
                    }


                        // read uiModel.hasError ? View.VISIBLE : View.GONE
                        uiModelEditingTitleViewUiModel = ((uiModelHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        // read uiModel.focusChangeListener
                        uiModelFocusChangeListener = null;
                        if (uiModel != null) {
                            // read uiModel.focusChangeListener
                            uiModelFocusChangeListener = uiModel.focusChangeListener;
                        }
                }

                // editing is read from the model's isActive field. True selects the disabled text
                // colour and false the secondary one, both resolved through the value view's
                // context.
                if ((dirtyFlags & 0x105L) != 0) {
                        // read uiModel.editing
                        uiModelEditing = false;
                        if (uiModel != null) {
                            // read uiModel.editing
                            uiModelEditing = uiModel.isActive;
                        }
                    // Marks editing true with 0x1000 and false with 0x800. Neither bit is tested
                    // again in this method.
                    if((dirtyFlags & 0x105L) != 0) {
                        if(uiModelEditing) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // pick the value text colour from uiModel.editing
                        uiModelEditingValueViewAndroidColorXmTextColorSelectableUiModel = getColorFromResource(this.valueView, (uiModelEditing) ? R.color.binding_text_disabled_bound : R.color.binding_text_secondary_bound);
                }
                // title is a BindableText handed to bindText unchanged. It is null when there is
                // no model.
                if ((dirtyFlags & 0x103L) != 0) {
                        // read uiModel.title
                        uiModelTitle = null;
                        if (uiModel != null) {
                            // read uiModel.title
                            uiModelTitle = uiModel.title;
                        }
                }

                // Null filters, or no model, skip setFilters below, so the input keeps whatever
                // filters it already had.
                if ((dirtyFlags & 0x141L) != 0) {
                        // read uiModel.inputFilters
                        uiModelInputFilters = null;
                        if (uiModel != null) {
                            // read uiModel.inputFilters
                            uiModelInputFilters = uiModel.inputFilters;
                        }
                }

                if ((dirtyFlags & 0x111L) != 0) {
                        // read uiModel.editorActionListener
                        uiModelEditorActionListener = null;
                        if (uiModel != null) {
                            // read uiModel.editorActionListener
                            uiModelEditorActionListener = uiModel.editorActionListener;
                        }
                }
        }
        // Set only when hasError was true in this pass, so getDescription runs only for an error,
        // and always with the root view's context.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (uiModel != null) {
                    // read uiModel.getDescription(getRoot().getContext())
                    uiModelEditingTitleViewMUiModelGetDescriptionTitleViewGetContext = uiModel.getDescription(getRoot().getContext());
                }
        }

        // Without an error, including when there is no model, the title view text is the empty
        // string. With an error, it is the model's description.
        if ((dirtyFlags & 0x181L) != 0) {
                uiModelEditingTitleViewAndroidStringEmptyUiModelTitle1 = ((uiModelHasError) ? (uiModelEditingTitleViewMUiModelGetDescriptionTitleViewGetContext) : (""));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The error container's visibility and the title view's text share one mask, so they
            // always change together.
            this.mboundView3.setVisibility(uiModelEditingTitleViewUiModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, uiModelEditingTitleViewAndroidStringEmptyUiModelTitle1);
        }
        // Attached only on full invalidation. mCallback4 fills the on-change slot of
        // setTextWatcher, and the before-change, after-change and attribute slots are null.
        if ((dirtyFlags & 0x100L) != 0) {

            this.titleView.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputView, null, mCallback4, null, null);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.trading.core.ui.databinding.BindableTextKt.bindText(this.valueView, uiModelTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.valueView.setTextColor(uiModelEditingValueViewAndroidColorXmTextColorSelectableUiModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, uiModelDisplayText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.inputView.setOnEditorActionListener(uiModelEditorActionListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.inputView.setOnFocusChangeListener(uiModelFocusChangeListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            if (uiModelInputFilters != null) {
                this.inputView.setFilters(uiModelInputFilters);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call use the same model. With no model, the click
        // does nothing.
        com.xm.webapp.ui.models.holders.BaseOrderUiModel uiModel = mUiModel;

        if (uiModel != null) {
            uiModel.adjustToMarket();
        }
    }
    /**
     * Forwards every text change of the input view. The arguments reach onTextChanged in the order
     * text, beforeStart, before, start.
     */
    @Override
    public final void dispatchTextChanged(int beforeStart , int before , int start , java.lang.CharSequence s) {
        com.xm.webapp.ui.models.holders.BaseOrderUiModel uiModel = mUiModel;

        if (uiModel != null) {
            uiModel.onTextChanged(s, beforeStart, before, start);
        }
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x100 before any
     * bind. Bits 9 to 14 are never stored in this field; they exist only in the local copy during
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): uiModel.title
        flag 2 (0x4L): uiModel.editing
        flag 3 (0x8L): uiModel.displayText
        flag 4 (0x10L): uiModel.editorActionListener
        flag 5 (0x20L): uiModel.focusChangeListener
        flag 6 (0x40L): uiModel.inputFilters
        flag 7 (0x80L): uiModel.hasError
        flag 8 (0x100L): null
        flag 9 (0x200L): uiModel.hasError ? View.VISIBLE : View.GONE
        flag 10 (0x400L): uiModel.hasError ? View.VISIBLE : View.GONE
        flag 11 (0x800L): value text colour for uiModel.editing
        flag 12 (0x1000L): value text colour for uiModel.editing
        flag 13 (0x2000L): uiModel.hasError ? uiModel.getDescription(getRoot().getContext()) : ""
        flag 14 (0x4000L): uiModel.hasError ? uiModel.getDescription(getRoot().getContext()) : ""
    flag mapping end*/
}
