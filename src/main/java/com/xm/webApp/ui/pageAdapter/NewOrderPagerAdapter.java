/*
 * Provides two order-entry pages that share one fragment class, OrderFragmentV2, and differ only
 * by the page index placed in its arguments. Mode, volume, stop loss, take profit and price are
 * fixed at construction and copied into both pages' arguments. Titles are the market and pending
 * strings.
 */
package com.xm.webapp.ui.pageAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xm.webapp.R;
import com.xm.webapp.fragment.OrderFragmentV2;

public class NewOrderPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    public final double volume;
    public final int mode;
    public final double takeProfit;
    public final double stopLoss;
    public final double price;

    public NewOrderPagerAdapter(FragmentManager fm, final Context context, final int mode,
                                final double volume, final double stopLoss, final double takeProfit,
                                final double price) {
        // Only the visible page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.mode = mode;
        this.volume = volume;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.price = price;
    }

    @Override
    public final Fragment getItem(final int position) {
        Fragment fragment;

        switch (position) {
            case 0:
            case 1:
                // The page index goes in as the second createArguments value with no symbol; for
                // example, position 1 yields createArguments(null, 1, mode, volume, stopLoss,
                // takeProfit, price) and is titled with the pending string.
                final Bundle bundle =
                        OrderFragmentV2.createArguments(null, position, mode, volume, stopLoss, takeProfit, price);
                fragment = new OrderFragmentV2();
                fragment.setArguments(bundle);
                break;

            default:
                // Only for indexes outside the two that getCount declares; returns a Fragment
                // without arguments.
                fragment = new Fragment();
                break;
        }

        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // With no context, every title is empty.
        if (context == null) {
            return "";
        }
        switch (position) {
            case 0:
                return context.getString(R.string.order_page_market);
            case 1:
                return context.getString(R.string.order_page_pending);
            default:
                return context.getString(R.string.binding_new_order_tab_default);
        }
    }
}
