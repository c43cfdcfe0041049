/*
 * Drives a collapsing trader header, a ConstraintLayout, from the scroll position of the
 * RecyclerView with id traderCopyList inside a CoordinatorLayout. Each nested scroll maps the
 * list's scroll offset to a collapse fraction that sets header height, list padding, text sizes
 * and divider alpha together. In portrait the list gets full top padding and an app-bar scrolling
 * behavior; in landscape both are removed. portraitState records the setup last applied, so each
 * orientation is configured once per change.
 */
package com.xm.webapp.views.custom.chartcomponent;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.webapp.R;

public class TraderViewBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

    /**
     * Attached to the list's layout params only in portrait and removed in landscape; the one
     * instance is reused across orientation changes.
     */
    public final AppBarLayout.ScrollingViewBehavior scrollingBehavior;
    /**
     * Tri-state: null until the first onDependentViewChanged, then TRUE or FALSE for the
     * orientation last set up; null lets either branch run on the first call.
     */
    public Boolean portraitState = null;
    /**
     * Header height in pixels when fully expanded; also the scroll offset at which collapse
     * completes and the list's top padding in portrait.
     */
    public final int maxHeight;
    /**
     * Header height in pixels when fully collapsed, reached once the list has scrolled maxHeight
     * pixels.
     */
    public final int minHeight;

    /**
     * Sizes are in pixels from getDimension and are later applied with COMPLEX_UNIT_PX, so they
     * are not scaled a second time.
     */
    public final float expandedTitleSize;
    public final float collapsedTitleSize;

    public final float expandedSubtitleSize;
    public final float expandedValueSize;
    /**
     * Also serves as the collapsed size of valueView, which has no collapsed dimension of its own.
     */
    public final float collapsedSubtitleSize;

    /**
     * These views are looked up from the header on the first applyScrollProgress call and cached
     * here.
     */
    public TextView titleView;
    public TextView collapsedTitleView;

    public TextView subtitleView;
    public TextView collapsedSubtitleView;

    public TextView valueView;
    public View firstDivider;
    public View secondDivider;
    public View thirdDivider;
    public View fourthDivider;

    public TraderViewBehavior(final Context context, final AttributeSet attrs) {
        super();
        scrollingBehavior = new AppBarLayout.ScrollingViewBehavior();
        final Resources resources = context.getResources();
        maxHeight = resources.getDimensionPixelSize(R.dimen.trader_view_max_height);
        minHeight = resources.getDimensionPixelSize(R.dimen.trader_view_min_height);

        this.expandedTitleSize = resources.getDimension(R.dimen.trader_name_expanded);
        this.collapsedTitleSize = resources.getDimension(R.dimen.trader_name_collapsed);
        this.expandedSubtitleSize = resources.getDimension(R.dimen.trader_desc_expanded);
        this.expandedValueSize = resources.getDimension(R.dimen.trader_value_expanded);
        this.collapsedSubtitleSize = resources.getDimension(R.dimen.trader_desc_collapsed);
    }

    // true when the given view is the trader copy list
    @Override
    public final boolean layoutDependsOn(@NonNull final CoordinatorLayout parent, @NonNull final ConstraintLayout child, @NonNull final View dependency) {
        return dependency.getId() == R.id.traderCopyList;
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                       @NonNull final ConstraintLayout child,
                                       @NonNull final View directTargetChild,
                                       @NonNull final View target,
                                       final int nestedScrollAxes,
                                       final int type) {
        // Accepting only nested scrolls started under the list makes onNestedScroll fire for list
        // scrolls; other scrolling children are ignored.
        return directTargetChild.getId() == R.id.traderCopyList;
    }

    // resizes the header and the list padding to the list's scroll offset
    @Override
    public final void onNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                     @NonNull final ConstraintLayout child,
                                     @NonNull final View dependency,
                                     final int dxConsumed, final int dyConsumed,
                                     final int dxUnconsumed, final int dyUnconsumed,
                                     final int type, @NonNull final int[] consumed) {
        // The id check also guards the RecyclerView cast below.
        if (dependency.getId() != R.id.traderCopyList) {
            return;
        }
        final RecyclerView monthsList = (RecyclerView) dependency;
        // Offset in pixels scrolled from the top, which keeps growing past maxHeight;
        // getCollapseFraction clamps it.
        final int progress = monthsList.computeVerticalScrollOffset();
        applyScrollProgress(child, progress);
        // Padding follows the header height, so list content starts just below the header;
        // maxHeight 300, minHeight 100 and offset 150 give fraction 0.5 and padding 200.
        final int padding = (int)(minHeight + getCollapseFraction(progress) * (maxHeight - minHeight));
        monthsList.setPadding(0, padding, 0, 0);
    }

    // switches the list between scrolling behaviour in portrait and none in landscape
    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull ConstraintLayout child, @NonNull View dependency) {
        if (dependency.getId() != R.id.traderCopyList) {
            return false;
        }

        // Portrait setup: full padding, the scrolling behavior, a jump to the first item and a
        // fully expanded header, so list and header agree at offset 0.
        if (dependency.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (!Boolean.TRUE.equals(portraitState)) { // first time check (state initialized) or when we shift from landscape to portrait
                portraitState = Boolean.TRUE;
                dependency.setPadding(0, maxHeight, 0, 0);
                final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
                layoutParams.setBehavior(scrollingBehavior);
                dependency.setLayoutParams(layoutParams);
                ((RecyclerView) dependency).scrollToPosition(0);
                applyScrollProgress(child, 0);
                return false;
            }
        }

        if (dependency.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (!Boolean.FALSE.equals(portraitState)) { // first time check (state initialized) or when we shift from portrait to landscape
                portraitState = Boolean.FALSE;
                // Landscape setup undoes the portrait one: no padding, no behavior, scrolling
                // halted and the list back at the first item; the header size is not reset here.
                dependency.setPadding(0, 0, 0, 0);
                final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
                layoutParams.setBehavior(null);
                dependency.setLayoutParams(layoutParams);
                RecyclerView recyclerView = (RecyclerView) dependency;
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
            }
        }
        return false;
    }

    /**
     * Maps a scroll offset to a fraction that falls linearly from 1 (fully expanded) to 0 (fully
     * collapsed) over the first maxHeight pixels; with maxHeight 300, offsets 0, 75 and 300 give
     * 1, 0.75 and 0.
     */
    public final float getCollapseFraction(final int progress) {
        if (progress <= 0) return 1f;
        if (progress >= maxHeight) return 0f;
        return ((float) (maxHeight - progress)) / ((float) maxHeight);
    }

    /**
     * Sets header height, text sizes and divider alpha from one collapse fraction f; each size is
     * the collapsed value plus the expanded-minus-collapsed gap times f, so f of 1 gives expanded
     * sizes, f of 0 collapsed ones, and dividers fade out as f drops.
     */
    public final void applyScrollProgress(@NonNull final ConstraintLayout headerView, final int progress) {
        final int height = (int)(minHeight + getCollapseFraction(progress) * (maxHeight - minHeight));
        final ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        layoutParams.height = height;
        headerView.setLayoutParams(layoutParams);

        // Only the five text views are checked; once they are found, later calls reuse all cached
        // views, the dividers included, without searching the header again.
        if (titleView == null ||
            collapsedTitleView == null ||
            subtitleView == null ||
            collapsedSubtitleView == null ||
            valueView == null) {

            this.titleView = headerView.findViewById(R.id.traderName);
            this.collapsedTitleView = headerView.findViewById(R.id.traderNameCollapsed);
            this.subtitleView = headerView.findViewById(R.id.traderDesc);
            this.collapsedSubtitleView = headerView.findViewById(R.id.traderDescCollapsed);
            this.valueView = headerView.findViewById(R.id.traderValue);

            this.firstDivider = headerView.findViewById(R.id.divider1);
            this.secondDivider = headerView.findViewById(R.id.divider2);
            this.thirdDivider = headerView.findViewById(R.id.divider5);
            this.fourthDivider = headerView.findViewById(R.id.divider7);
        }
        // title
        collapsedTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTitleSize +
                ((expandedTitleSize - collapsedTitleSize)
                        * getCollapseFraction(progress)));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedTitleSize +
                ((expandedTitleSize - collapsedTitleSize)
                        * getCollapseFraction(progress)));
        // subtitle
        collapsedSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedSubtitleSize +
                ((expandedSubtitleSize - collapsedSubtitleSize)
                        * getCollapseFraction(progress)));
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedSubtitleSize +
                ((expandedSubtitleSize - collapsedSubtitleSize)
                        * getCollapseFraction(progress)));

        // value
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapsedSubtitleSize +
                ((expandedValueSize - collapsedSubtitleSize)
                        * getCollapseFraction(progress)));

        // dividers
        firstDivider.setAlpha(getCollapseFraction(progress));
        secondDivider.setAlpha(getCollapseFraction(progress));
        thirdDivider.setAlpha(getCollapseFraction(progress));
        fourthDivider.setAlpha(getCollapseFraction(progress));
    }

}
