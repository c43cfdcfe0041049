/*
 * Acts as this module's data-binding mapper while declaring no layouts. LAYOUT_ID_LOOKUP and KEYS
 * are empty, so each getDataBinder overload ends by returning null and getLayoutId returns 0.
 * collectDependencies returns four other mappers, among them the orders module's, for the caller
 * to search for layouts not found here. convertBrIdToString looks up one of ten variable names
 * stored under ids 0 to 9.
 */
package com.xm.feature.translation;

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
     * With no entries, get yields 0 for every layout id, so the positive-entry test guarding each
     * tag check is always false.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for exactly the four entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.trading.common.ui.DataBinderMapperImpl());
        result.add(new com.trading.core.ui.DataBinderMapperImpl());
        result.add(new com.xm.feature.orders.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Because of short-circuit order, view.getTag is read only for a layout id present in the
        // table.
        if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] could be indexed.
        if (views.length == 0) {
            return null;
        }
        if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id missing from the table, such as 12, gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> KEYS = new HashMap<>(0);
    }

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // binding variable ids and their names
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
}
