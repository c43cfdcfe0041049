/*
 * Resolves data-binding ids for this module: convertBrIdToString reads a fixed ten-entry table,
 * while layout lookups consult two tables that start empty. Because layoutTagFlags and
 * layoutIdsByName hold nothing, getLayoutId gives 0 for every tag and both getDataBinder overloads
 * return null. Real bindings therefore come from the seven mappers that collectDependencies
 * returns.
 */
package com.xm.feature.close_trading_account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag flags keyed by layout id. The static block leaves this empty, so get returns the
     * SparseIntArray default of 0 for any id.
     */
    public static final SparseIntArray layoutTagFlags;

    @Override
    public String convertBrIdToString(int localId) {
      // Any id outside 0..9 yields null, since SparseArray.get returns null for an absent key.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    public static class InnerBrLookup {
      /**
       * Capacity 10 matches the keys 0 through 9 stored below, and each key is a BR id.
       */
      static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Creates the array with its first two entries (0 and 1).
            sKeys.put(0, "_all");
            sKeys.put(1, "bindingModel");
            sKeys.put(2, "errorMessage");
            sKeys.put(3, "footerBindingModel");
            sKeys.put(4, "headerBindingModel");
            sKeys.put(5, "onClickButton");
            sKeys.put(6, "presenter");
            sKeys.put(7, "subtitle");
            sKeys.put(8, "title");
            sKeys.put(9, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Raw map from layout tag name to Integer layout id, created with capacity 0 and never
         * filled here.
         */
        public static final HashMap layoutIdsByName;

        static {
            layoutIdsByName = new HashMap(0);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutTagFlags = sparseIntArray;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // Capacity 7 equals the seven mappers added below.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.trading.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.trading.core.ui.DataBinderMapperImpl());
        arrayList.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.attribution.DataBinderMapperImpl());
        arrayList.add(new com.xm.feature.orders.DataBinderMapperImpl());
        arrayList.add(new com.xm.sharedui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int tagFlag = layoutTagFlags.get(layoutId);
        // This is never true while layoutTagFlags is empty, because every lookup returns 0.
        if (tagFlag > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag skips the map lookup and falls through to 0, and so does a tag that is absent
        // from the map.
        if (tag != null && (num = (Integer) InnerLayoutIdLookup.layoutIdsByName.get(tag)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty views array returns null before views[0] is read.
        if (views.length != 0) {
            int tagFlag = layoutTagFlags.get(layoutId);
            if (tagFlag > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
