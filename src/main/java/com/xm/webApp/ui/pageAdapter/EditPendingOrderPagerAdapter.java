/*
 * Presents a single pending-order page whose fragment is built from the symbol, order type, side
 * and price captured at construction. The title is the pending-order string, or empty when no
 * context was given.
 */
package com.xm.webapp.ui.pageAdapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xm.webapp.R;
import com.xm.webapp.fragment.OrderFragmentV2;

public class EditPendingOrderPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    public final String symbol;
    public final double price;
    public final int orderType;
    public final int side;

    public EditPendingOrderPagerAdapter(FragmentManager fm, final Context context, final String symbol,
                                 final int orderType, final int side, final double price) {
        // Uses the setUserVisibleHint behavior, so fragments are told of page visibility through
        // that call rather than by capping their lifecycle.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.context = context;
        this.symbol = symbol;
        this.orderType = orderType;
        this.side = side;
        this.price = price;
    }

    @Override
    public final Fragment getItem(int position) {
        // Position is ignored because getCount is 1; each call builds a new OrderFragmentV2, and
        // the last three createArguments values are null.
        final Bundle bundle  = OrderFragmentV2.createArguments(symbol, orderType,side, price, null, null, null);
        OrderFragmentV2 orderFragment = new OrderFragmentV2();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (context == null) {
            return "";
        }

        return context.getString(R.string.order_page_pending);
    }
}
