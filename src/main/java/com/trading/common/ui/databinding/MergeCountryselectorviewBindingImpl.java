/*
 * Builds the country selector binding from a multi-root layout. mapBindings locates seven views by
 * their layout tags, and the private constructor casts each slot to its field type, passes them to
 * the base class and then clears every tag. With no variables or expressions, the dirty flag only
 * tracks whether a no-op rebind is still pending.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.common.ui.widgets.CountryView;
import com.trading.common.ui.widgets.IndicesView;
import com.trading.common.ui.widgets.SearchView;

@SuppressWarnings("unchecked,deprecation")
public class MergeCountryselectorviewBindingImpl extends MergeCountryselectorviewBinding {

    public MergeCountryselectorviewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots
    ) {
        // Seven slots with no id table: searchView 0, countryView 1, divider 2, title 3,
        // recyclerView 4, indices 5, button 6.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null,
                null)
        );
    }

    private MergeCountryselectorviewBindingImpl(
            DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings
    ) {
        // If a slot holds a view of another type, these casts throw ClassCastException.
        super(bindingComponent, roots[0], (Button)bindings[6]
                , (RecyclerView)bindings[4]
                , (CountryView)bindings[1]
                , (View)bindings[2]
                , (IndicesView)bindings[5]
                , (TextView)bindings[3]
                , (SearchView)bindings[0]
        );
        mDirtyFlags = -1;
        // Every view was found by tag, so every tag is cleared.
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.countryView.setTag(null);
        this.divider.setTag(null);
        this.indices.setTag(null);
        this.title.setTag(null);
        this.searchView.setTag(null);
        setRootTag(
                roots
        );

        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables are defined, so every id gets true and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
