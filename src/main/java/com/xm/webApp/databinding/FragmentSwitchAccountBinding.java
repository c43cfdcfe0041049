package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSwitchAccountBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public FragmentSwitchAccountBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
        // The 0 is the number of observed field slots; this layout watches no observable values.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
