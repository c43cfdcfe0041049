/*
 * Concrete binding for layout_current_pnl_v2. It writes title and value text, shows or hides the
 * root, and colors the root background from an integer state. Each setter stores its value, ORs
 * one dirty bit and requests a rebind. executeBindings takes the bits and recomputes only the
 * outputs whose masks match. During that pass it adds local bits (0x20 to 0x400) to the copy of
 * the flags to record which branch of each condition was taken; these never reach the field. No
 * observable is registered, so onFieldChange never has work to do.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmTextView;

public class LayoutCurrentPnlV2BindingImpl extends LayoutCurrentPnlV2Binding  {

    // views for binding
    public final ConstraintLayout mboundView0;

    public LayoutCurrentPnlV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: 0 is the root ConstraintLayout, 1 the title view, 2 the value view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutCurrentPnlV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[1]
            , (XmTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is written once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so all outputs are rewritten.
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
        // Routes by id: layoutVisibility, title, type and price map to the four setters. A null
        // for the boolean or int ids throws NullPointerException on unboxing, and an unknown id
        // returns false.
        if (BR.layoutVisibility == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setState((int) variable);
        }
        else if (BR.price == variableId) {
            setValue((android.text.Editable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(boolean Visible) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // the property id, then request a rebind.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutVisibility);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public final void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public final void setValue(Editable Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observables.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes made during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Visible = mVisible;
        java.lang.String Title = mTitle;
        int State = mState;
        android.text.Editable Value = mValue;
        int androidXmTextColorStateValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateInt1AndroidXmBackgroundColorState2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateInt2 = false;
        int androidXmVisibilityVisible = 0;

        // 0x11 is visible or all. The 0x40 and 0x20 bits only record the chosen branch; the result
        // is 0 (View.VISIBLE) when Visible is true and 8 (View.GONE) otherwise.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(Visible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read Visible ? View.VISIBLE : View.GONE
                androidXmVisibilityVisible = (Visible) ? 0 : 8;
        }
        // 0x14 is state or all. Bit 0x400 records State == 1, and bit 0x200 records any other
        // state, which is what enables the next block.
        if ((dirtyFlags & 0x14L) != 0) {

                // read State == 1
                androidxDatabindingViewDataBindingSafeUnboxStateInt1 = (State == 1);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStateInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // the state 2 color is only resolved when State != 1
        if ((dirtyFlags & 0x200L) != 0) {

                // read State == 2
                androidxDatabindingViewDataBindingSafeUnboxStateInt2 = (State == 2);
            // Example: setState(3) gives 0x4, then State == 1 is false so 0x200 is set, then State
            // == 2 is false so the down color is chosen.
            if((dirtyFlags & 0x200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStateInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Colors are resolved from resources through the root view; when State == 1 this
                // block is skipped and the value stays 0 but is never used.
                androidXmTextColorStateValue = ((androidxDatabindingViewDataBindingSafeUnboxStateInt2) ? (getColorFromResource(mboundView0, R.color.binding_trader_price_up_light)) : (getColorFromResource(mboundView0, R.color.binding_trader_price_down_light)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // State 1 gives the neutral icon color; otherwise the up or down color from the
                // block above is used.
                androidxDatabindingViewDataBindingSafeUnboxStateInt1AndroidXmBackgroundColorState2 = (androidxDatabindingViewDataBindingSafeUnboxStateInt1) ? (getColorFromResource(mboundView0, R.color.binding_neutral_icon)) : (androidXmTextColorStateValue);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxStateInt1AndroidXmBackgroundColorState2));
        }
        // Visibility is applied to the root layout, so it hides both text views together.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setVisibility(androidXmVisibilityVisible);
        }
        // 0x12 is title or all.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        // 0x18 is value or all.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, Value);
        }
    }
    /* dirty flags
        0x1L: visible
        0x2L: title
        0x4L: state
        0x8L: value
        0x10L: all bindings
        0x200L: State != 1, background depends on State == 2
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
