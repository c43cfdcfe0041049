/*
 * Concrete news feed binding: it places the six views of the layout into an array through
 * mapBindings and passes them to the superclass. Pending work is tracked with a single dirty flag.
 * Since executeBindings only clears that flag, a rebind writes nothing to any view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AmityFragmentNewsFeedBindingImpl extends AmityFragmentNewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings fills it with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.storyFeedContainer, 3);
        sViewsWithIds.put(R.id.globalFeedContainer, 4);
        sViewsWithIds.put(R.id.fabCreatePost, 5);
    }

    public AmityFragmentNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: one for the root and one for each of the five entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmityFragmentNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // fabCreatePost is slot 5 yet the third view argument, and the root SwipeRefreshLayout
        // from slot 0 becomes refreshLayout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (FrameLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (FrameLayout) bindings[3]
            );
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
