/*
 * Tracks the fragment instantiated at each pager position. instantiateItem records it after the
 * superclass creates or restores it, and destroyItem drops the entry before the superclass tears
 * the fragment down.
 */
package com.xm.webapp.ui.pageAdapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;

public abstract class RegisteredFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Maps each position to a WeakReference, so registering a fragment never keeps it from being
     * collected.
     */
    public SparseArray fragments;

    public RegisteredFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        this.fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        this.fragments.put(position, new WeakReference((Fragment) obj));
        return obj;
    }
}
