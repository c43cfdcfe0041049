package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds only the pager and tab views. No values are bound.
 */
public abstract class FragmentDocumentsUploadAndHistoryBinding extends ViewDataBinding {

    public final ViewPager pager;
    public final TabLayout tabLayout;

    public FragmentDocumentsUploadAndHistoryBinding(Object obj, View view, ViewPager viewPager, TabLayout tabLayout) {
        // Zero observed fields, so no change notifications ever reach this binding.
        super(obj, view, 0);
        this.pager = viewPager;
        this.tabLayout = tabLayout;
    }
}
