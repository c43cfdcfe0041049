/*
 * Binds one ViewOrdersViewModel, an OrderPresenter, an EmptyStateUM and an OrderScreenPresenter
 * onto a fragment layout. The layout holds four open-order rows, four pending-order rows, an
 * included current-PnL panel, an empty-state include and two clickable count titles. setVariable
 * and the observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, recomputes only the values whose bits are set, pushes them to
 * views and included bindings, then runs the included bindings' own pending work. Methods read and
 * write mDirtyFlags only inside synchronized(this).
 */
package com.xm.webapp.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;
import com.xm.webapp.ui.presenters.OrderScreenPresenter;
import com.xm.webapp.ui.uimodels.EmptyStateUM;
import com.xm.webapp.ui.viewmodels.ViewOrdersViewModel;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Binds the view-orders fragment layout: up to four open and four pending order rows, the
 * currentPnlBinding panel, an empty state and two count titles, all driven by one
 * ViewOrdersViewModel.
 */
public class FragmentViewOrdersBindingImpl extends FragmentViewOrdersBinding implements OnClickListener.Listener {

    /**
     * Maps parent view indexes 0, 1, 3 and 10 to the layouts included inside them, and to the
     * binding-array slot each included binding takes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id but given no bound value; here only progress_bar, in slot 26.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots match the count passed to mapBindings: 0–15 are views of this layout, 16–25 are
        // included bindings, 26 is the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_state"},
            new int[] {16},
            new int[] {com.xm.webapp.R.layout.layout_empty_state});
        sIncludes.setIncludes(1, 
            new String[] {"layout_current_pnl_v2"},
            new int[] {25},
            new int[] {com.xm.webapp.R.layout.layout_current_pnl_v2});
        // Four copies of view_open_order under view 3 fill slots 17–20, which the constructor
        // stores as mboundView30–33 in that order.
        sIncludes.setIncludes(3, 
            new String[] {"view_open_order", "view_open_order", "view_open_order", "view_open_order"},
            new int[] {17, 18, 19, 20},
            new int[] {com.xm.webapp.R.layout.view_open_order, com.xm.webapp.R.layout.view_open_order, com.xm.webapp.R.layout.view_open_order, com.xm.webapp.R.layout.view_open_order});
        // Four copies of view_pending_order under view 10 fill slots 21–24, stored as
        // mboundView100–103.
        sIncludes.setIncludes(10, 
            new String[] {"view_pending_order", "view_pending_order", "view_pending_order", "view_pending_order"},
            new int[] {21, 22, 23, 24},
            new int[] {com.xm.webapp.R.layout.view_pending_order, com.xm.webapp.R.layout.view_pending_order, com.xm.webapp.R.layout.view_pending_order, com.xm.webapp.R.layout.view_pending_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xm.webapp.R.id.progress_bar, 26);
    }

    // dirty flags of the bound variables and observed fields
    public long mDirtyFlags = -1L;
    /**
     * Pending-order row bindings: mboundView100, 101, 102 and 103 show cachedOrder5, 6, 7 and 8.
     */
    public final ViewPendingOrderBinding mboundView100;
    public final ViewPendingOrderBinding mboundView101;
    public final ViewPendingOrderBinding mboundView102;
    public final ViewPendingOrderBinding mboundView103;
    /**
     * mboundView11, 12 and 13 are shown and hidden with cachedOrder6, 7 and 8; mboundView14
     * instead follows sortMode > 4.
     */
    public final View mboundView11;
    public final View mboundView12;
    public final View mboundView13;
    public final View mboundView14;
    /**
     * Shown only while pendingCount > 0.
     */
    public final CardView mboundView2;
    /**
     * Open-order row bindings: mboundView30, 31, 32 and 33 show cachedOrder1, 2, 3 and 4 through
     * setOrderModel.
     */
    public final ViewOpenOrderBinding mboundView30;
    public final ViewOpenOrderBinding mboundView31;
    public final ViewOpenOrderBinding mboundView32;
    public final ViewOpenOrderBinding mboundView33;
    /**
     * mboundView4, 5 and 6 follow cachedOrder2, 3 and 4; mboundView7 follows pendingCount > 4.
     */
    public final View mboundView4;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;
    /**
     * Shown only while sortMode > 0.
     */
    public final CardView mboundView9;
    /**
     * Built once in the constructor and attached only when bit 0x40000 is set; each calls back
     * into _internalCallbackOnClick with its id.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills a 27-slot array using the layout's tags and
     * the two static tables; the private constructor then casts each slot.
     */
    public FragmentViewOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The slots must come from mapBindings for this same layout, because every slot is cast to a
     * fixed type and a different view type would throw ClassCastException.
     */
    private FragmentViewOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmLinearLayout) bindings[1]
            , (LayoutCurrentPnlV2Binding) bindings[25]
            , (LayoutEmptyStateBinding) bindings[16]
            , (XmTextView) bindings[8]
            , (XmTextView) bindings[15]
            , (XmStateViewFlipper) bindings[0]
            );
        // Clearing the tags that layout processing put on bound views frees each view's own tag
        // once mapping is done.
        this.rootLayout.setTag(null);
        // setContainedBinding makes an included binding a child of this one, so it follows this
        // binding's lifecycle and rebinding.
        setContainedBinding(this.currentPnlBinding);
        setContainedBinding(this.emptyStateBinding);
        ((XmLinearLayout) bindings[10]).setTag(null);
        this.mboundView100 = (ViewPendingOrderBinding) bindings[21];
        setContainedBinding(this.mboundView100);
        this.mboundView101 = (ViewPendingOrderBinding) bindings[22];
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (ViewPendingOrderBinding) bindings[23];
        setContainedBinding(this.mboundView102);
        this.mboundView103 = (ViewPendingOrderBinding) bindings[24];
        setContainedBinding(this.mboundView103);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        ((XmLinearLayout) bindings[3]).setTag(null);
        this.mboundView30 = (ViewOpenOrderBinding) bindings[17];
        setContainedBinding(this.mboundView30);
        this.mboundView31 = (ViewOpenOrderBinding) bindings[18];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ViewOpenOrderBinding) bindings[19];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ViewOpenOrderBinding) bindings[20];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.stateFlipper.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on. 1 is attached
        // to secondText and 2 to firstText.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after every field above is assigned, because it calls invalidateAll on each
        // included binding. It also replaces the initial -1L with 0x40000 and schedules the first
        // full pass.
        invalidateAll();
    }

    /**
     * Reads mScreenPresenter at click time, so a presenter set later takes effect without a
     * rebind. With no presenter the click does nothing, and any id other than 1 or 2 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // each link opens the matching page of the screen
        if (sourceId != 1) {
            // Id 2 comes from mCallback2 on firstText and selects page 1.
            if (sourceId == 2) {
                OrderScreenPresenter screenPresenter = mScreenPresenter;
                if (screenPresenter != null) {
                    screenPresenter.onPageSelected(1);
                }
            }
        } else {
            // Id 1 comes from mCallback1 on secondText and selects page 0. The local copy keeps
            // the null check and the call on the same object.
            OrderScreenPresenter screenPresenter = mScreenPresenter;
            if (screenPresenter != null) {
                screenPresenter.onPageSelected(0);
            }
        }
    }

    /**
     * Recomputes only what the set bits cover: bits 0x1–0x400 are observed objects, 0x800–0x2000
     * are plain variables, 0x4000–0x20000 are view-model properties, and 0x40000 is a full rebind.
     * Bits above 0x40000 are added during the pass to record branch outcomes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so bits set by another thread after this
        // point stay for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works from one consistent set even if
        // setVariable runs meanwhile.
        OrderPresenter orderPresenter = mOrderPresenter;
        EmptyStateUM emptyState = mEmptyState;
        ViewOrdersViewModel viewModel = mViewModel;
        // These defaults are what a null viewModel yields: every order null and so GONE, and every
        // count 0.
        String viewModelPendingCountTitle = null;
        boolean viewModelPendingCountGt0 = false;
        OrderUiModel viewModelCachedOrder3 = null;
        OrderUiModel viewModelCachedOrder4 = null;
        int viewModelSortMode = 0;
        String viewModelSortModeTitle = null;
        OrderUiModel viewModelCachedOrder6 = null;
        int cachedOrder6Visibility = 0;
        OrderUiModel viewModelCachedOrder8 = null;
        OrderUiModel viewModelCachedOrder2 = null;
        int cachedOrder1Visibility = 0;
        int pendingCountGt0Visibility = 0;
        OrderUiModel viewModelCachedOrder5 = null;
        int viewModelMaxOrders = 0;
        int cachedOrder5Visibility = 0;
        OrderUiModel viewModelCachedOrder7 = null;
        int sortModeGt0Visibility = 0;
        int cachedOrder7Visibility = 0;
        SpannableStringBuilder viewModelSummaryText = null;
        OrderUiModel viewModelCachedOrder1 = null;
        // true while there is any order to show
        boolean hasOrders = false;
        int cachedOrder8Visibility = 0;
        int sortModeGt4Visibility = 0;
        int pendingCountGt4Visibility = 0;
        int cachedOrder2Visibility = 0;
        int cachedOrder3Visibility = 0;
        int cachedOrder4Visibility = 0;

        // 0x7c7af is every view-model-derived bit plus 0x40000. The presenter, empty-state and
        // screen-presenter bits are outside it because none of their values is computed here.
        if ((dirtyFlags & 0x7c7afL) != 0L) {
            // Each order slot uses the same mask shape: its own field bit, 0x400 for a replaced
            // viewModel, and 0x40000. For cachedOrder3 that gives 0x1 | 0x400 | 0x40000 = 0x40401.
            if ((dirtyFlags & 0x40401L) != 0L) {
                viewModelCachedOrder3 = (viewModel != null) ? viewModel.cachedOrder3 : null;
                // Re-points local field 0 at the current cachedOrder3, so its notifications arrive
                // as onFieldChange(0, …) and set bit 0x1; a null value only drops the old
                // listener.
                updateRegistration(0, viewModelCachedOrder3);
                boolean viewModelCachedOrder3IsNull = viewModelCachedOrder3 == null;
                if ((dirtyFlags & 0x40401L) != 0L) {
                    // These high bits record which branch ran. Of all such branch bits, only
                    // 0x80000 is tested later in this method.
                    dirtyFlags |= viewModelCachedOrder3IsNull ? 70368744177664L : 35184372088832L;
                }
                // A null order gives GONE, hiding its row and its companion view; any non-null
                // order gives VISIBLE.
                cachedOrder3Visibility = viewModelCachedOrder3IsNull ? View.GONE : View.VISIBLE;
            }
            // Refreshed on BR.priceStyle (0x20000), a new viewModel or a full rebind, and later
            // passed to currentPnlBinding.setState; with no viewModel it stays 0.
            if ((dirtyFlags & 0x60400L) != 0L && viewModel != null) {
                viewModelMaxOrders = viewModel.maxOrders;
            }
            if ((dirtyFlags & 0x40402L) != 0L) {
                viewModelCachedOrder4 = (viewModel != null) ? viewModel.cachedOrder4 : null;
                updateRegistration(1, viewModelCachedOrder4);
                boolean viewModelCachedOrder4IsNull = viewModelCachedOrder4 == null;
                if ((dirtyFlags & 0x40402L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder4IsNull ? 16777216L : 8388608L;
                }
                cachedOrder4Visibility = viewModelCachedOrder4IsNull ? View.GONE : View.VISIBLE;
            }
            // Runs on bit 0x8000, which onChangeViewModel sets for BR.numOfPendingOrders, as well
            // as on 0x400 and 0x40000.
            if ((dirtyFlags & 0x48400L) != 0L) {
                viewModelSortMode = (viewModel != null) ? viewModel.sortMode : 0;
                String viewModelSortModeString = String.valueOf(viewModelSortMode);
                boolean viewModelSortModeGt4 = viewModelSortMode > 4;
                // Only a first value: it is later ORed with pendingCount > 0 before it reaches the
                // PnL panel.
                hasOrders = viewModelSortMode > 0;
                if ((dirtyFlags & 0x48400L) != 0L) {
                    dirtyFlags |= viewModelSortModeGt4 ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x48400L) != 0L) {
                    if (hasOrders) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // The title is the resource string followed by the count in brackets, e.g.
                // sortMode 7 gives "<string> (7)". The same resource feeds
                // secondText.
                viewModelSortModeTitle = this.firstText.getResources().getString(com.xm.webapp.R.string.binding_orders_sort_title) + " (" + viewModelSortModeString + ")";
                // Above 4 shows mboundView14 and firstText, and above 0 shows
                // mboundView9. sortMode 3 shows only mboundView9; 0 hides all three.
                sortModeGt4Visibility = viewModelSortModeGt4 ? View.VISIBLE : View.GONE;
                sortModeGt0Visibility = hasOrders ? View.VISIBLE : View.GONE;
            }
            // cachedOrder6 uses registration id 2 and bit 0x4, and drives pending row
            // mboundView101 and mboundView11.
            if ((dirtyFlags & 0x40404L) != 0L) {
                viewModelCachedOrder6 = (viewModel != null) ? viewModel.cachedOrder6 : null;
                updateRegistration(2, viewModelCachedOrder6);
                boolean viewModelCachedOrder6IsNull = viewModelCachedOrder6 == null;
                if ((dirtyFlags & 0x40404L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder6IsNull ? 1099511627776L : 549755813888L;
                }
                cachedOrder6Visibility = viewModelCachedOrder6IsNull ? View.GONE : View.VISIBLE;
            }
            // cachedOrder8 uses registration id 3 and bit 0x8, and drives mboundView103 and
            // mboundView13.
            if ((dirtyFlags & 0x40408L) != 0L) {
                viewModelCachedOrder8 = (viewModel != null) ? viewModel.cachedOrder8 : null;
                updateRegistration(3, viewModelCachedOrder8);
                boolean viewModelCachedOrder8IsNull = viewModelCachedOrder8 == null;
                if ((dirtyFlags & 0x40408L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder8IsNull ? 268435456L : 134217728L;
                }
                cachedOrder8Visibility = viewModelCachedOrder8IsNull ? View.GONE : View.VISIBLE;
            }
            // cachedOrder2 uses registration id 5 and bit 0x20, and drives open row mboundView31
            // and mboundView4.
            if ((dirtyFlags & 0x40420L) != 0L) {
                viewModelCachedOrder2 = (viewModel != null) ? viewModel.cachedOrder2 : null;
                updateRegistration(5, viewModelCachedOrder2);
                boolean viewModelCachedOrder2IsNull = viewModelCachedOrder2 == null;
                if ((dirtyFlags & 0x40420L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder2IsNull ? 1073741824L : 536870912L;
                }
                cachedOrder2Visibility = viewModelCachedOrder2IsNull ? View.GONE : View.VISIBLE;
            }
            // cachedOrder7 uses registration id 7 and bit 0x80, and drives mboundView102 and
            // mboundView12.
            if ((dirtyFlags & 0x40480L) != 0L) {
                viewModelCachedOrder7 = (viewModel != null) ? viewModel.cachedOrder7 : null;
                updateRegistration(7, viewModelCachedOrder7);
                boolean viewModelCachedOrder7IsNull = viewModelCachedOrder7 == null;
                if ((dirtyFlags & 0x40480L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder7IsNull ? 4294967296L : 2147483648L;
                }
                cachedOrder7Visibility = viewModelCachedOrder7IsNull ? View.GONE : View.VISIBLE;
            }
            // cachedOrder5 uses registration id 8 and bit 0x100, and drives pending row
            // mboundView100, which has no companion view.
            if ((dirtyFlags & 0x40500L) != 0L) {
                viewModelCachedOrder5 = (viewModel != null) ? viewModel.cachedOrder5 : null;
                updateRegistration(8, viewModelCachedOrder5);
                boolean viewModelCachedOrder5IsNull = viewModelCachedOrder5 == null;
                if ((dirtyFlags & 0x40500L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder5IsNull ? 4194304L : 2097152L;
                }
                cachedOrder5Visibility = viewModelCachedOrder5IsNull ? View.GONE : View.VISIBLE;
            }
            // cachedOrder1 uses registration id 9 and bit 0x200, and drives open row mboundView30,
            // which has no companion view.
            if ((dirtyFlags & 0x40600L) != 0L) {
                viewModelCachedOrder1 = (viewModel != null) ? viewModel.cachedOrder1 : null;
                updateRegistration(9, viewModelCachedOrder1);
                boolean viewModelCachedOrder1IsNull = viewModelCachedOrder1 == null;
                if ((dirtyFlags & 0x40600L) != 0L) {
                    dirtyFlags |= viewModelCachedOrder1IsNull ? 67108864L : 33554432L;
                }
                cachedOrder1Visibility = viewModelCachedOrder1IsNull ? View.GONE : View.VISIBLE;
            }
            // Refreshed on BR.price (0x10000); a null viewModel leaves it null, and that null is
            // still passed to the panel.
            if ((dirtyFlags & 0x50400L) != 0L && viewModel != null) {
                viewModelSummaryText = viewModel.summaryText;
            }
            // pendingCount is read when either 0x4000 or 0x8000 is set. Its title and visibilities
            // change only under 0x44400, but pendingCount > 0 is also needed on 0x8000 for
            // hasOrders.
            if ((dirtyFlags & 0x4c400L) != 0L) {
                int viewModelPendingCount = (viewModel != null) ? viewModel.pendingCount : 0;
                if ((dirtyFlags & 0x44400L) != 0L) {
                    boolean viewModelPendingCountGt4 = viewModelPendingCount > 4;
                    String viewModelPendingCountString = String.valueOf(viewModelPendingCount);
                    if ((dirtyFlags & 0x44400L) != 0L) {
                        dirtyFlags |= viewModelPendingCountGt4 ? 17179869184L : 8589934592L;
                    }
                    pendingCountGt4Visibility = viewModelPendingCountGt4 ? View.VISIBLE : View.GONE;
                    // Same resource as the firstText title; for example pendingCount 12 gives
                    // "<string> (12)".
                    viewModelPendingCountTitle = this.secondText.getResources().getString(com.xm.webapp.R.string.binding_orders_sort_title) + " (" + viewModelPendingCountString + ")";
                }
                // When this is false, bit 0x80000 is set just below, and the step after this block
                // reads it back.
                viewModelPendingCountGt0 = viewModelPendingCount > 0;
                if ((dirtyFlags & 0x4c400L) != 0L) {
                    if (viewModelPendingCountGt0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x44400L) != 0L) {
                    dirtyFlags |= viewModelPendingCountGt0 ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x44400L) != 0L) {
                    // For example pendingCount 3 shows mboundView2 and hides mboundView7 and
                    // secondText; pendingCount 0 hides all three.
                    pendingCountGt0Visibility = viewModelPendingCountGt0 ? View.VISIBLE : View.GONE;
                }
            }
        }
        // without pending count the sort mode count decides
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Re-reads sortMode from the viewModel because the sortMode block may not have run
            // this pass (only 0x4000 set), which would leave hasOrders false. With no viewModel it
            // falls back to the local 0.
            hasOrders = ((viewModel != null) ? viewModel.sortMode : viewModelSortMode) > 0;
            if ((dirtyFlags & 0x48400L) != 0L) {
                if (hasOrders) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }
        // Net result: hasOrders = pendingCount > 0 || sortMode > 0. For example pendingCount 0
        // with sortMode 2 gives true, and both 0 gives false. Outside this mask it is forced
        // false, but setVisible runs only under the same mask.
        if ((dirtyFlags & 0x4c400L) != 0L) {
            if (viewModelPendingCountGt0) {
                hasOrders = true;
            }
            if ((dirtyFlags & 0x4c400L) != 0L) {
                dirtyFlags |= hasOrders ? 274877906944L : 137438953472L;
            }
        } else {
            hasOrders = false;
        }
        // Every write below is guarded by the bits of its own inputs, so views whose inputs did
        // not change are left untouched.
        if ((dirtyFlags & 0x50400L) != 0L) {
            this.currentPnlBinding.setValue(viewModelSummaryText);
        }
        // Only invalidateAll sets 0x40000. The title and the two listeners never change, so they
        // are bound once per full rebind.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.currentPnlBinding.setTitle(getRoot().getResources().getString(com.xm.webapp.R.string.binding_current_pnl_title));
            this.secondText.setOnClickListener(this.mCallback1);
            this.firstText.setOnClickListener(this.mCallback2);
        }
        // The panel's state gets maxOrders.
        if ((dirtyFlags & 0x60400L) != 0L) {
            this.currentPnlBinding.setState(viewModelMaxOrders);
        }
        if ((dirtyFlags & 0x4c400L) != 0L) {
            this.currentPnlBinding.setVisible(hasOrders);
        }
        // Bit 0x1000 comes from setVariable(BR.empty).
        if ((dirtyFlags & 0x41000L) != 0L) {
            this.emptyStateBinding.setModel(emptyState);
        }
        // Visibility is set on the row's root before its model, so a null model is never shown.
        if ((dirtyFlags & 0x40500L) != 0L) {
            this.mboundView100.getRoot().setVisibility(cachedOrder5Visibility);
            this.mboundView100.setModel(viewModelCachedOrder5);
        }
        // One presenter serves all eight rows, so setVariable(BR.presenter) sets bit 0x800 and
        // updates every row in one pass.
        if ((dirtyFlags & 0x40800L) != 0L) {
            this.mboundView100.setPresenter(orderPresenter);
            this.mboundView101.setPresenter(orderPresenter);
            this.mboundView102.setPresenter(orderPresenter);
            this.mboundView103.setPresenter(orderPresenter);
            this.mboundView30.setPresenter(orderPresenter);
            this.mboundView31.setPresenter(orderPresenter);
            this.mboundView32.setPresenter(orderPresenter);
            this.mboundView33.setPresenter(orderPresenter);
        }
        if ((dirtyFlags & 0x40404L) != 0L) {
            this.mboundView101.getRoot().setVisibility(cachedOrder6Visibility);
            this.mboundView101.setModel(viewModelCachedOrder6);
            this.mboundView11.setVisibility(cachedOrder6Visibility);
        }
        if ((dirtyFlags & 0x40480L) != 0L) {
            this.mboundView102.getRoot().setVisibility(cachedOrder7Visibility);
            this.mboundView102.setModel(viewModelCachedOrder7);
            this.mboundView12.setVisibility(cachedOrder7Visibility);
        }
        if ((dirtyFlags & 0x40408L) != 0L) {
            this.mboundView103.getRoot().setVisibility(cachedOrder8Visibility);
            this.mboundView103.setModel(viewModelCachedOrder8);
            this.mboundView13.setVisibility(cachedOrder8Visibility);
        }
        // firstText gets both its title and the sortMode > 4 visibility that it shares with
        // mboundView14.
        if ((dirtyFlags & 0x48400L) != 0L) {
            this.mboundView14.setVisibility(sortModeGt4Visibility);
            this.mboundView9.setVisibility(sortModeGt0Visibility);
            TextViewBindingAdapter.setText(this.firstText, viewModelSortModeTitle);
            this.firstText.setVisibility(sortModeGt4Visibility);
        }
        // Uses the pendingCount values computed under the same 0x44400 mask.
        if ((dirtyFlags & 0x44400L) != 0L) {
            this.mboundView2.setVisibility(pendingCountGt0Visibility);
            this.mboundView7.setVisibility(pendingCountGt4Visibility);
            TextViewBindingAdapter.setText(this.secondText, viewModelPendingCountTitle);
            this.secondText.setVisibility(pendingCountGt4Visibility);
        }
        // Open rows take their order through setOrderModel, while pending rows use setModel.
        if ((dirtyFlags & 0x40600L) != 0L) {
            this.mboundView30.getRoot().setVisibility(cachedOrder1Visibility);
            this.mboundView30.setOrderModel(viewModelCachedOrder1);
        }
        if ((dirtyFlags & 0x40420L) != 0L) {
            this.mboundView31.getRoot().setVisibility(cachedOrder2Visibility);
            this.mboundView31.setOrderModel(viewModelCachedOrder2);
            this.mboundView4.setVisibility(cachedOrder2Visibility);
        }
        if ((dirtyFlags & 0x40401L) != 0L) {
            this.mboundView32.getRoot().setVisibility(cachedOrder3Visibility);
            this.mboundView32.setOrderModel(viewModelCachedOrder3);
            this.mboundView5.setVisibility(cachedOrder3Visibility);
        }
        if ((dirtyFlags & 0x40402L) != 0L) {
            this.mboundView33.getRoot().setVisibility(cachedOrder4Visibility);
            this.mboundView33.setOrderModel(viewModelCachedOrder4);
            this.mboundView6.setVisibility(cachedOrder4Visibility);
        }
        // Included bindings run after their variables were set above, so their views reflect this
        // pass in the same frame.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView100);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
        executeBindingsOn(mboundView103);
        executeBindingsOn(currentPnlBinding);
    }

    /**
     * True if this binding has set bits or any included binding has pending work; only the check
     * of this binding's own flags takes the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView100.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView103.hasPendingBindings()) {
            return true;
        }
        if (currentPnlBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so earlier bits are dropped; 0x40000 is in every mask, so every
     * block runs anyway. Each included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        emptyStateBinding.invalidateAll();
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView100.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView103.invalidateAll();
        currentPnlBinding.invalidateAll();
        // Schedules executeBindings.
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration. For BR._all each handler sets bit 1 <<
     * localFieldId, for example id 8 gives 0x100. Returning true asks for a rebind; false ignores
     * the change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCachedOrder3((OrderUiModel) object, fieldId);
            case 1 :
                return onChangeViewModelCachedOrder4((OrderUiModel) object, fieldId);
            case 2 :
                return onChangeViewModelCachedOrder6((OrderUiModel) object, fieldId);
            case 3 :
                return onChangeViewModelCachedOrder8((OrderUiModel) object, fieldId);
            case 4 :
                return onChangeCurrentPnlLayout((LayoutCurrentPnlV2Binding) object, fieldId);
            case 5 :
                return onChangeViewModelCachedOrder2((OrderUiModel) object, fieldId);
            case 6 :
                return onChangeEmptyLayout((LayoutEmptyStateBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCachedOrder7((OrderUiModel) object, fieldId);
            case 8 :
                return onChangeViewModelCachedOrder5((OrderUiModel) object, fieldId);
            case 9 :
                return onChangeViewModelCachedOrder1((OrderUiModel) object, fieldId);
            case 10 :
                return onChangeViewModel((ViewOrdersViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Order handlers react only to BR._all. A change to one property of an OrderUiModel returns
     * false and sets nothing here.
     */
    private boolean onChangeViewModelCachedOrder3(OrderUiModel ViewModelCachedOrder3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder4(OrderUiModel ViewModelCachedOrder4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder6(OrderUiModel ViewModelCachedOrder6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder8(OrderUiModel ViewModelCachedOrder8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPnlLayout(LayoutCurrentPnlV2Binding CurrentPnlLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder2(OrderUiModel ViewModelCachedOrder2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyStateBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder7(OrderUiModel ViewModelCachedOrder7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder5(OrderUiModel ViewModelCachedOrder5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCachedOrder1(OrderUiModel ViewModelCachedOrder1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property to the bit of the block that reads it. Order properties reuse
     * the order slots' own bits, for example BR.firstOpenOrder sets 0x200, the same bit as
     * cachedOrder1.
     */
    private boolean onChangeViewModel(ViewOrdersViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.numOfOpenOrders) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.firstOpenOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.secondOpenOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.thirdOpenOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fourthOpenOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.numOfPendingOrders) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.firstPendingOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.secondPendingOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.thirdPendingOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.fourthPendingOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.priceStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to every included binding so they all observe under the same lifecycle as
     * this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView100.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
        mboundView103.setLifecycleOwner(lifecycleOwner);
        currentPnlBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the variable and sets its bit, notifies observers of the change and schedules a
     * rebind; returns whether the id was recognised.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.mOrderPresenter = (OrderPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.empty == variableId) {
            this.mEmptyState = (EmptyStateUM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(BR.empty);
            super.requestRebind();
        }
        else if (BR.screenPresenter == variableId) {
            this.mScreenPresenter = (OrderScreenPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(BR.screenPresenter);
            super.requestRebind();
        }
        else if (BR.value == variableId) {
            // Registers the new viewModel as local field 10 before storing it, so its property
            // changes reach onChangeViewModel; null removes the listener.
            ViewOrdersViewModel viewModel = (ViewOrdersViewModel) variable;
            updateRegistration(10, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        }
        else {
            // For an unknown id nothing is stored or marked dirty.
            variableSet = false;
        }
        return variableSet;
    }
}
