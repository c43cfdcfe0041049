/*
 * Renders a section header row: a FrameLayout background and an AppCompatTextView whose text and
 * color all come from the type of the current SectionTitle. setVariable stores the title and marks
 * bit 0x1. executeBindings reads the title's SectionType, resolves its color and drawable resource
 * ids against the root context, and applies them to the two views. No observable fields are
 * registered, so the header changes only when a new title is set or all bindings are invalidated.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.app.switch_account.SwitchAccountContract;
import com.xm.webapp.BR;

public class HolderSwitchAccountHeaderBindingImpl extends HolderSwitchAccountHeaderBinding  {

    // views
    public final FrameLayout mboundView0;
    public final AppCompatTextView mboundView1;

    public HolderSwitchAccountHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the FrameLayout root and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HolderSwitchAccountHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        if (BR.bindingModel == variableId) {
            this.mSectionTitle = (SwitchAccountContract.ListItem.SectionTitle) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.bindingModel);
            super.requestRebind();
        }
        else {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchAccountContract.ListItem.SectionTitle sectionTitle = mSectionTitle;
        // Mask 0x3 covers both the title bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are refreshed.
        long sectionTitleChanged = dirtyFlags & 0x3L;
        int textColor = 0;
        BindableText sectionTitleText = null;
        Drawable background = null;

        if (sectionTitleChanged != 0) {
            SwitchAccountContract.SectionType sectionTitleType;
            if (sectionTitle != null) {
                sectionTitleType = sectionTitle.getType();
            } else {
                // A null title is handled exactly like a title that has no type.
                sectionTitleType = null;
            }
            int backgroundRes;
            if (sectionTitleType != null) {
                textColor = sectionTitleType.getTextColorRes();
                sectionTitleText = sectionTitleType.getText();
                backgroundRes = sectionTitleType.getBackgroundRes();
            } else {
                // With no type, textColor stays 0, the text stays null and the background stays
                // null. The views are therefore cleared rather than left showing their previous
                // values.
                backgroundRes = 0;
            }
            // resolve the resource ids of the section type
            if (sectionTitleType != null) {
                // Until this point textColor holds a color resource id; here it is replaced by the
                // resolved color int. Both lookups use the root view's context.
                textColor = ContextCompat.getColor(getRoot().getContext(), textColor);
                background = ContextCompat.getDrawable(getRoot().getContext(), backgroundRes);
            }
        } else {
            sectionTitleText = null;
        }
        if (sectionTitleChanged != 0) {
            // All three views are written together under the same 0x3 mask used for computing the
            // values.
            this.mboundView0.setBackground(background);
            BindableTextKt.bindText(this.mboundView1, sectionTitleText);
            this.mboundView1.setTextColor(textColor);
        }
    }
    // dirty flag bits: 0x1 section title, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
