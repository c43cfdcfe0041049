/*
 * Binds the action bottom sheet by forwarding its two models to included child bindings: the
 * Header goes to mboundView0 and the ActionsFooter to actionsFooterBinding. Dirty bits record what
 * changed: 0x2 for the header, 0x4 for the footer, 0x8 for invalidation and 0x1 for a footer
 * binding change. executeBindings pushes each model when its bit or 0x8 is set, then runs both
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * into both children.
 */
package com.trading.common.ui.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.trading.common.ui.R;
import com.trading.common.ui.bottomsheets.BottomSheetContainer;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.bottomsheets.Header;
import com.xm.webapp.BR;

public class BottomsheetTypeActionBindingImpl extends BottomsheetTypeActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include group 0 belongs to the root and places the actions footer in slot 3. Group 1
        // belongs to the scroll view in slot 1 and places the header in slot 2.
        sIncludes.setIncludes(0, new String[] {"bottomsheet_part_actions_footer"}, new int[] {3}, new int[] {R.layout.bottomsheet_part_actions_footer});
        sIncludes.setIncludes(1, new String[] {"bottomsheet_part_header"}, new int[] {2}, new int[] {R.layout.bottomsheet_part_header});
    }
    public final BottomsheetPartHeaderBinding mboundView0;

    public BottomsheetTypeActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container, scroll view, header binding and footer binding. Views
        // are found by tag, with no id-only entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private BottomsheetTypeActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomsheetPartActionsFooterBinding) bindings[3]
            , (NestedScrollView) bindings[1]
        );
        // Registering each child as contained makes its rebind requests go through this parent.
        setContainedBinding(this.actionsFooterBinding);
        ((BottomSheetContainer) bindings[0]).setTag(null);
        this.mboundView0 = (BottomsheetPartHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit in both masks, 0xc and 0xa, so it pushes header and footer
                // alike on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because they keep their own flags and would otherwise skip
        // views whose models did not change.
        mboundView0.invalidateAll();
        actionsFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (actionsFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Header uses BR.headerBindingModel and footer uses BR.footerBindingModel. These differ
        // from the BR.bindingModel that the child bindings accept.
        if (BR.headerBindingModel == variableId) {
            setHeader((Header) variable);
        }
        else if (BR.footerBindingModel == variableId) {
            setActionsFooter((Footer.ActionsFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActionsFooter(Footer.ActionsFooter ActionsFooter) {
        this.mActionsFooter = ActionsFooter;
        synchronized(this) {
            // Bit 0x4 meets only the 0xc mask. For example, a lone footer change gives dirtyFlags
            // 0x4: 0x4 & 0xc is nonzero and 0x4 & 0xa is 0, so just the footer is pushed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.footerBindingModel);
        super.requestRebind();
    }
    @Override
    public final void setHeader(Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x2 meets only the 0xa mask, so a header change leaves the footer child's model
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerBindingModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        actionsFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer child binding. Any other id, and any field id other than
        // BR._all in the handler, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionsFooterBinding((BottomsheetPartActionsFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsFooterBinding(BottomsheetPartActionsFooterBinding ActionsFooterBinding, int fieldId) {
        // BR._all sets flag 0x1. That flag is outside both masks in executeBindings, so it
        // pushes no child variable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        Header header = mHeader;
        Footer.ActionsFooter actionsFooter = mActionsFooter;

        // Models are pushed before the children execute, so the values set here are bound in this
        // same pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionsFooterBinding.setActionsFooter(actionsFooter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setHeader(header);
        }
        // Runs regardless of the flags, so changes pending only inside a child are still flushed
        // from here.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(actionsFooterBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsFooterBinding
        flag 1 (0x2L): header
        flag 2 (0x4L): actionsFooter
        flag 3 (0x8L): null
    flag mapping end*/
}
