/*
 * Supplies three order-editing pages to a ViewPager, building each fragment when the pager asks
 * for a position. Every real page gets a fresh Bundle carrying the same order id under
 * OrderScreen.ARG_ORDER_ID, so each fragment reads which order it works on from its arguments.
 * getPageTitle maps the same positions to string resources.
 */
package com.xm.webapp.ui.pageAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xm.webapp.R;
import com.xm.webapp.activities.OrderScreen;
import com.xm.webapp.fragment.CloseByOrderFragment;
import com.xm.webapp.fragment.OrderLossProfitFragment;
import com.xm.webapp.fragment.PartialOrderFragment;

public final class EditOpenOrderPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;
    public final String orderId;

    public EditOpenOrderPagerAdapter(Context context, FragmentManager fm, String orderId) {
        // Only the page in view is resumed; the other kept pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.orderId = orderId;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle;
        // Cases 0 and 2 return directly while case 1 breaks to the shared return; both paths hand
        // back the configured fragment.
        switch (position) {
            case 0:
                bundle = new Bundle();
                bundle.putString(OrderScreen.ARG_ORDER_ID, orderId);
                fragment = new PartialOrderFragment();
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                bundle = new Bundle();
                bundle.putString(OrderScreen.ARG_ORDER_ID, orderId);
                fragment = new OrderLossProfitFragment();
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment = new CloseByOrderFragment();
                bundle = new Bundle();
                bundle.putString(OrderScreen.ARG_ORDER_ID, orderId);
                fragment.setArguments(bundle);
                return fragment;
            // Reached only for positions outside the 0 to 2 range that getCount declares; returns
            // a bare Fragment without arguments.
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // A null context yields an empty title rather than a resource lookup.
        if (context == null) {
            return "";
        }
        switch (position) {
            case 0:
                return context.getString(R.string.binding_edit_order_tab_modify);
            case 1:
                return context.getString(R.string.binding_edit_order_tab_partial);
            case 2:
                 return context.getString(R.string.binding_edit_order_tab_close);
            default:
                return context.getString(R.string.binding_new_order_tab_default);
        }
    }
}
