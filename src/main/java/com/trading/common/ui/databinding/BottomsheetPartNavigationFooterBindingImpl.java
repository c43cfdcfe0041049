/*
 * Binds a Footer.NavigationFooter model to the navigation footer, driving only the link button's
 * text and visibility. The close button is captured but not bound by this class.
 * setNavigationFooter marks flag 0x1 and invalidateAll marks 0x2. executeBindings clears both
 * under the lock and rebinds the link if either was set.
 */
package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.trading.common.ui.R;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.buttons.LinkButton;
import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;

public class BottomsheetPartNavigationFooterBindingImpl extends BottomsheetPartNavigationFooterBinding {
    public BottomsheetPartNavigationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the container at 2, the close button at 3 and the link button
        // at 4. The last three are found by view id, and slot 1 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomsheetPartNavigationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Stores the two views through the public constructor, then clears the root's lookup tag,
        // tags the root with this binding and requests the first rebind.
        this(bindingComponent, root, (FloatingActionButton) bindings[3], (LinkButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Declared below the constructors, but static initialization completes before any instance is
     * built. The table is therefore ready when mapBindings reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.trading.common.ui.R.id.closeButton, 3);
        sViewsWithIds.put(com.trading.common.ui.R.id.linkButton, 4);
        sViewsWithIds.put(R.id.container, 2);
    }

    /**
     * Does no tagging or invalidation of its own. mDirtyFlags stays 0, so nothing is pending for a
     * binding created only through here.
     */
    public BottomsheetPartNavigationFooterBindingImpl(Object bindingComponent, View root,
            FloatingActionButton closeButton, LinkButton linkButton) {
        super(bindingComponent, root, closeButton, linkButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask used in executeBindings, so this forces the link to
                // rebind.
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
        // Only BR.bindingModel is accepted. Any other id returns false and changes nothing.
        if (BR.bindingModel == variableId) {
            setNavigationFooter((Footer.NavigationFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNavigationFooter(Footer.NavigationFooter NavigationFooter) {
        this.mNavigationFooter = NavigationFooter;
        synchronized(this) {
            // OR-ed so that a pending invalidation is kept. Both bits clear together in the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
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
            // The flags are taken and cleared under one lock, which keeps bits from a setter
            // during this pass for the following pass.
            mDirtyFlags = 0;
        }
        Footer.NavigationFooter navigationFooter = mNavigationFooter;
        int buttonVisibility = 0;
        BindableText navigationFooterLinkButton = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read navigationFooter.linkButton
            navigationFooterLinkButton = navigationFooter != null ? navigationFooter.getLinkButton() : null;
            // hide the link when the footer has no link text
            if (navigationFooterLinkButton == null) {
                // A non-null link text keeps visibility 0 (View.VISIBLE). A null footer also
                // hides the link.
                buttonVisibility = View.GONE;
            }
        }
        // Text is bound before visibility. When nothing is dirty, the link keeps its current text
        // and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            BindableTextKt.bindText(this.linkButton, navigationFooterLinkButton);
            this.linkButton.setVisibility(buttonVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): navigationFooter
        flag 1 (0x2L): null
    flag mapping end*/
}
