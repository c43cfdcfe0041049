/*
 * Maps data-binding ids and layouts for the websocket feature module and chains to the mappers of
 * four libraries it depends on. The binding-id table turns integer ids into variable names. The
 * layout tables are empty, so lookups that go through them fall back to 0 or null.
 */
package com.xm.feature.websocket;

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
     * SparseIntArray.get yields 0 for a missing key, so with no entries every layout counts as not
     * requiring a tag.
     */
    public static final SparseIntArray layoutsRequiringTag = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0..7; for example, 5 gives "subtitle" and
        // 8 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bindingModel");
            sKeys.put(2, "footerBindingModel");
            sKeys.put(3, "headerBindingModel");
            sKeys.put(4, "presenter");
            sKeys.put(5, "subtitle");
            sKeys.put(6, "title");
            sKeys.put(7, "viewModel");
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With the empty tag table, this check returns null for every layoutId before the view's
        // tag is read.
        if (layoutsRequiringTag.get(layoutId) <= 0) return null;
        if (view.getTag() == null) throw new RuntimeException("view must have a tag");
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below, so an empty array returns null instead of throwing an
        // index error.
        if (views.length == 0) return null;
        if (layoutsRequiringTag.get(layoutId) <= 0) return null;
        if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) return 0;
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        // The null check avoids unboxing a missing entry; with the empty map, every tag yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four library mappers added below, whose ids and layouts the
        // framework can then resolve.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.trading.common.ui.DataBinderMapperImpl());
        result.add(new com.trading.core.ui.DataBinderMapperImpl());
        result.add(new com.xm.protobuf.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
