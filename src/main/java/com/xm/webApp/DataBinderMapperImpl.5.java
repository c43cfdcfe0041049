package com.xm.webapp;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xm.webapp.databinding.HolderOrderSwapsCommissionsBindingImpl;
import com.xm.webapp.databinding.HolderOrderVolumeBindingImpl;
import com.xm.webapp.databinding.HolderOrderVolumeEditBindingImpl;
import com.xm.webapp.databinding.HolderQuantityBindingImpl;
import com.xm.webapp.databinding.HolderSectionBindingImpl;
import com.xm.webapp.databinding.HolderSwitchAccountBindingImpl;
import com.xm.webapp.databinding.HolderSwitchAccountFooterBindingImpl;
import com.xm.webapp.databinding.HolderSwitchAccountFooterInvestorBindingImpl;
import com.xm.webapp.databinding.HolderSwitchAccountHeaderBindingImpl;
import com.xm.webapp.databinding.HomeNavigationAccountItemViewBindingImpl;
import com.xm.webapp.databinding.HomeNavigationAiViewBindingImpl;
import com.xm.webapp.databinding.HomeNavigationHeaderViewBindingImpl;
import com.xm.webapp.databinding.HomeNavigationSupportItemViewBindingImpl;
import com.xm.webapp.databinding.LayoutAccountHistoryMenuBindingImpl;
import com.xm.webapp.databinding.LayoutAccountHistoryTopHeaderBindingImpl;
import com.xm.webapp.databinding.LayoutAccountHistoryTradesListHeaderBindingImpl;
import com.xm.webapp.databinding.LayoutAccountHistoryTradesScreenHeaderBindingImpl;
import com.xm.webapp.databinding.LayoutAccountHistoryTransactionsListHeaderBindingImpl;
import com.xm.webapp.databinding.LayoutAccountHistoryTransactionsScreenHeaderBindingImpl;
import com.xm.webapp.databinding.LayoutAppBarBindingImpl;
import com.xm.webapp.databinding.LayoutChartOrientationHintBindingImpl;
import com.xm.webapp.databinding.LayoutChartTraderViewBindingImpl;
import com.xm.webapp.databinding.LayoutClosedOrderBindingImpl;
import com.xm.webapp.databinding.LayoutConnectionLabelBindingImpl;
import com.xm.webapp.databinding.LayoutCurrentPnlV2BindingImpl;
import com.xm.webapp.databinding.LayoutEditMarketOrderBindingImpl;
import com.xm.webapp.databinding.LayoutEditPendingOrderBindingImpl;
import com.xm.webapp.databinding.LayoutEditPendingOrderV2BindingImpl;
import com.xm.webapp.databinding.LayoutEmptyStateBindingImpl;
import com.xm.webapp.databinding.LayoutEmptyStateV2BindingImpl;
import com.xm.webapp.databinding.LayoutErrorStateBindingImpl;
import com.xm.webapp.databinding.LayoutErrorStateDocumentValidationBindingImpl;
import com.xm.webapp.databinding.LayoutLoadingStateBindingImpl;
import com.xm.webapp.databinding.LayoutOrderValueBindingImpl;
import com.xm.webapp.databinding.LayoutRiskWarningBindingImpl;
import com.xm.webapp.databinding.LayoutSymbolTraderBindingImpl;
import com.xm.webapp.databinding.LayoutToolbarWatchlistViewSelectorBindingImpl;
import com.xm.webapp.databinding.LayoutWatchlistSymbolsHeaderBindingImpl;
import com.xm.webapp.databinding.MergeHomeTopbarBindingImpl;
import com.xm.webapp.databinding.MergeRiskWarningLayoutBindingImpl;
import com.xm.webapp.databinding.NavHomeFooterBindingImpl;
import com.xm.webapp.databinding.ProgressCellViewBindingImpl;
import com.xm.webapp.databinding.RowAddSymbolBindingImpl;
import com.xm.webapp.databinding.RowFormOptionBindingImpl;
import com.xm.webapp.databinding.RowFormOptionQuestionnaireBindingImpl;
import com.xm.webapp.databinding.RowLanguageListBindingImpl;
import com.xm.webapp.databinding.RowLanguagePickerBindingImpl;
import com.xm.webapp.databinding.RowLanguagePickerEmptyBindingImpl;
import com.xm.webapp.databinding.RowLanguagePickerSectionBindingImpl;
import com.xm.webapp.databinding.RowOpenOrderBindingImpl;
import com.xm.webapp.databinding.RowPairedSymbolsAdvancedBindingImpl;
import com.xm.webapp.databinding.RowPairedSymbolsSimpleBindingImpl;
import com.xm.webapp.databinding.RowPendingOrderBindingImpl;
import com.xm.webapp.databinding.RowSymbolAdvancedBindingImpl;
import com.xm.webapp.databinding.RowSymbolSimpleBindingImpl;
import com.xm.webapp.databinding.ViewAccountHistoryErrorBindingImpl;
import com.xm.webapp.databinding.ViewAccountHistoryLoadingBindingImpl;
import com.xm.webapp.databinding.ViewAccountHistoryOrderBindingImpl;
import com.xm.webapp.databinding.ViewAccountTransactionBindingImpl;
import com.xm.webapp.databinding.ViewAccountValidationBindingImpl;
import com.xm.webapp.databinding.ViewBrandEntityBindingImpl;
import com.xm.webapp.databinding.ViewBrandOptionBindingImpl;
import com.xm.webapp.databinding.ViewDocumentHistoryBindingImpl;
import com.xm.webapp.databinding.ViewDocumentHistoryEmptyStateBindingImpl;
import com.xm.webapp.databinding.ViewInstrumentFinderBindingImpl;
import com.xm.webapp.databinding.ViewInstrumentFinderSymbolBindingImpl;
import com.xm.webapp.databinding.ViewMarketBannerBindingImpl;
import com.xm.webapp.databinding.ViewMultiSelectFieldOptionBindingImpl;
import com.xm.webapp.databinding.ViewOpenOrderBindingImpl;
import com.xm.webapp.databinding.ViewPairedSymbolAdvancedBindingImpl;
import com.xm.webapp.databinding.ViewPairedSymbolSimpleBindingImpl;
import com.xm.webapp.databinding.ViewPendingOrderBindingImpl;
import com.xm.webapp.databinding.ViewSettingsBindingImpl;
import com.xm.webapp.databinding.ViewSettingsSwitchBindingImpl;
import com.xm.webapp.databinding.ViewSettingsSwitchSwipelessBindingImpl;
import com.xm.webapp.databinding.ViewSettingsVersionBindingImpl;
import com.xm.webapp.databinding.ViewSideMenuRowBindingImpl;
import com.xm.webapp.databinding.ViewSideMenuTitleBindingImpl;
import com.xm.webapp.databinding.ViewSymbolAdvancedBindingImpl;
import com.xm.webapp.databinding.ViewSymbolInfoHeaderV2BindingImpl;
import com.xm.webapp.databinding.ViewSymbolInfoV2BindingImpl;
import com.xm.webapp.databinding.ViewSymbolRemoveOptionBindingImpl;
import com.xm.webapp.databinding.ViewSymbolSimpleBindingImpl;
import com.xm.webapp.databinding.ViewTooltipBindingImpl;
import com.xm.webapp.databinding.ViewTradingCentralShortDisclaimerBindingImpl;
import com.xm.webapp.databinding.ViewValidationStatusBannerBindingImpl;
import com.xm.webapp.databinding.ViewValidationStepBindingImpl;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Maps a layout resource id and its inflated root view to the matching ViewDataBinding subclass.
 * Layouts are renumbered to local ids 1..187. Ids 1..50 go to createLayoutBinding, ids 51..100 go
 * to createBinding, and ids 101..187 are built directly in getDataBinder below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local ids 1..187 used by the switches below.
   * 187 is the initial capacity, one slot per local id. SparseIntArray.get returns 0 for a missing
   * key, and 0 is never a valid local id, so an unknown layout falls through to the final return
   * null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  /**
   * Contract: returns null when layoutId is not in the lookup table or its local id has no case.
   * Throws RuntimeException when the root view has no tag. Throws IllegalArgumentException when
   * the tag is not the exact string expected for that id. The component is handed unchanged to
   * mapBindings and to every binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Starts as null so that a default arm in either switch returns null.
    ViewDataBinding binding = null;
    // Zero (not found) and any negative value skip all binding work, and the tag is never read. An
    // untagged view of an unknown layout therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read before the group dispatch, so the delegated ids 1..100 get the same
      // null-tag rule as the ids handled below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Subtracting 1 first keeps each group's upper edge inside that group: 50 gives 49/50 = 0,
      // 51 gives 50/50 = 1, 100 gives 1, 101 gives 2, 150 gives 2, 151 gives 3, 187 gives 3.
      // Without the -1, ids 50, 100 and 150 would each land one group too high.
      if (group == 0) {
        // Local ids 1..50. The tag passed on here is known to be non-null.
        return createLayoutBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Local ids 51..100.
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Local ids 101..150. Every id in this range has its own case, so the default arm of this
      // switch cannot be reached from here.
      if (group == 2) {
        switch (localizedLayoutId) {
          // Plain form: the tag must equal this id's exact "layout/<name>_0" string, or nothing is
          // constructed. The one-argument binding constructor does its own view mapping.
          case 101:
            if (!"layout/holder_order_swaps_commissions_0".equals(tag)) {
              // The received tag and a prefix naming the expected layout are both passed to a_2.l
              // to build the exception message.
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_order_swaps_commissions is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderOrderSwapsCommissionsBindingImpl(component, view);
            break;
          case 102:
            if (!"layout/holder_order_volume_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_order_volume is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderOrderVolumeBindingImpl(component, view);
            break;
          case 103:
            if (!"layout/holder_order_volume_edit_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_order_volume_edit is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderOrderVolumeEditBindingImpl(component, view);
            break;
          case 104:
            if (!"layout/holder_quantity_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_quantity is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderQuantityBindingImpl(component, view);
            break;
          case 105:
            if (!"layout/holder_section_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_section is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSectionBindingImpl(component, view);
            break;
          case 106:
            if (!"layout/holder_switch_account_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_switch_account is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountBindingImpl(component, view);
            break;
          case 107:
            if (!"layout/holder_switch_account_footer_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_switch_account_footer is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountFooterBindingImpl(component, view);
            break;
          case 108:
            if (!"layout/holder_switch_account_footer_investor_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_switch_account_footer_investor is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountFooterInvestorBindingImpl(component, view);
            break;
          case 109:
            if (!"layout/holder_switch_account_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for holder_switch_account_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountHeaderBindingImpl(component, view);
            break;
          // Braced cases build the binding inline instead of through a one-argument constructor.
          // The braces scope the local names so each case can reuse them.
          case 110: {
            if (!"layout/home_navigation_account_item_view_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for home_navigation_account_item_view is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = HomeNavigationAccountItemViewBindingImpl.sViewsWithIds;
            // mapBindings returns an array with one slot per mapped view, here 3 slots at indices
            // 0..2, and index 0 is the layout root. The count must exceed the highest index read
            // below, or the access throws ArrayIndexOutOfBoundsException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                HomeNavigationAccountItemViewBindingImpl.sViewsWithIds);
            // Each cast must match the view class declared in the layout. If a layout edit changes
            // a view's type, inflation fails here with ClassCastException.
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            HomeNavigationAccountItemViewBindingImpl impl = new HomeNavigationAccountItemViewBindingImpl(component,
                view, imageView);
            binding = impl;
            // -1L sets all 64 dirty bits, so every binding expression counts as changed on the
            // first execution pass.
            impl.mDirtyFlags = -1L;
            // Clears the plain tag that mapBindings used to find this view. Only views held by the
            // binding and the root are cleared.
            impl.imageView.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            // The binding is registered on the root only after the root's plain tag has been
            // cleared.
            binding.setRootTag(view);
            // Kept last so the scheduled rebind sees every view field assigned and every dirty bit
            // raised.
            impl.invalidateAll();
            break;
          }
          case 111: {
            if (!"layout/home_navigation_ai_view_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for home_navigation_ai_view is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = HomeNavigationAiViewBindingImpl.sViewsWithIds;
            // Count 4 covers indices 0..3, and index 3 is the highest read below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                HomeNavigationAiViewBindingImpl.sViewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[3];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
            HomeNavigationAiViewBindingImpl impl = new HomeNavigationAiViewBindingImpl(component, view,
                0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 112: {
            if (!"layout/home_navigation_header_view_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for home_navigation_header_view is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = HomeNavigationHeaderViewBindingImpl.sViewsWithIds;
            // Count 5 covers indices 0..4. All three views held by the binding, plus the root,
            // have their tags cleared before the root tag is set.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                HomeNavigationHeaderViewBindingImpl.sViewsWithIds);
            AppCompatTextView extraTextView = (AppCompatTextView) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[3];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
            HomeNavigationHeaderViewBindingImpl impl = new HomeNavigationHeaderViewBindingImpl(component,
                view, imageView, firstTextView, secondTextView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.imageView.setTag(null);
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 113: {
            if (!"layout/home_navigation_support_item_view_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for home_navigation_support_item_view is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            // Passing null as the last argument means this layout supplies no id-only view table.
            // With a count of 2, only indices 0 and 1 exist.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            HomeNavigationSupportItemViewBindingImpl impl = new HomeNavigationSupportItemViewBindingImpl(component,
                view, textView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.textView.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 114:
            if (!"layout/layout_account_history_menu_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_account_history_menu is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryMenuBindingImpl(component, view);
            break;
          case 115: {
            if (!"layout/layout_account_history_top_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_account_history_top_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            // This constructor takes an array of root views, so the single inflated root is
            // wrapped in a one-element array. Cases 140, 170, 171, 179, 183 and 184 use the same
            // form.
            View[] views = {view};
            binding = new LayoutAccountHistoryTopHeaderBindingImpl(component, views);
            break;
          }
          case 116: {
            if (!"layout/layout_account_history_trades_list_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_account_history_trades_list_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = LayoutAccountHistoryTradesListHeaderBindingImpl.sViewsWithIds;
            // Count 6 covers indices 0..5. The root here is a CardView, and besides the root only
            // the two text views given to the constructor have their tags cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutAccountHistoryTradesListHeaderBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) bindings[3];
            TextView textView = (TextView) bindings[5];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[1];
            AppCompatTextView thirdTextView = (AppCompatTextView) bindings[4];
            LayoutAccountHistoryTradesListHeaderBindingImpl impl = new LayoutAccountHistoryTradesListHeaderBindingImpl(component,
                view, firstTextView, secondTextView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 117:
            if (!"layout/layout_account_history_trades_screen_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_account_history_trades_screen_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryTradesScreenHeaderBindingImpl(component, view);
            break;
          case 118: {
            if (!"layout/layout_account_history_transactions_list_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_account_history_transactions_list_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = LayoutAccountHistoryTransactionsListHeaderBindingImpl.sViewsWithIds;
            // Count 6 covers indices 0..5, and both Guideline entries sit inside that range at
            // indices 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                LayoutAccountHistoryTransactionsListHeaderBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) bindings[2];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[5];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[4];
            AppCompatTextView thirdTextView = (AppCompatTextView) bindings[3];
            Guideline otherGuideline = (Guideline) bindings[1];
            LayoutAccountHistoryTransactionsListHeaderBindingImpl impl = new LayoutAccountHistoryTransactionsListHeaderBindingImpl(component,
                view, 0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 119:
            if (!"layout/layout_account_history_transactions_screen_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_account_history_transactions_screen_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryTransactionsScreenHeaderBindingImpl(component, view);
            break;
          case 120: {
            if (!"layout/layout_app_bar_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_app_bar is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = LayoutAppBarBindingImpl.sViewsWithIds;
            // Count 2 covers indices 0 and 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                LayoutAppBarBindingImpl.sViewsWithIds);
            // The AppBarLayout at index 0 is the root itself. The setTag(null) on appBarLayout
            // below therefore clears the root, so no separate bindings[0] clear is needed.
            AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
            Toolbar toolbar = (Toolbar) bindings[1];
            LayoutAppBarBindingImpl impl = new LayoutAppBarBindingImpl(component, view, appBarLayout);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.appBarLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 121:
            if (!"layout/layout_chart_orientation_hint_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_chart_orientation_hint is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutChartOrientationHintBindingImpl(component, view);
            break;
          case 122:
            if (!"layout/layout_chart_trader_view_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_chart_trader_view is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutChartTraderViewBindingImpl(component, view);
            break;
          case 123:
            if (!"layout/layout_closed_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_closed_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutClosedOrderBindingImpl(component, view);
            break;
          case 124: {
            if (!"layout/layout_connection_label_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_connection_label is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            // Count 1: the root is the only mapped view, so index 0 is both the root and the bound
            // text view.
            XmTextView textView = (XmTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            LayoutConnectionLabelBindingImpl impl = new LayoutConnectionLabelBindingImpl(component,
                view, textView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.textView.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 125:
            if (!"layout/layout_current_pnl_v2_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_current_pnl_v2 is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutCurrentPnlV2BindingImpl(component, view);
            break;
          case 126:
            if (!"layout/layout_edit_market_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_edit_market_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEditMarketOrderBindingImpl(component, view);
            break;
          case 127: {
            if (!"layout/layout_edit_pending_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_edit_pending_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = LayoutEditPendingOrderBindingImpl.sViewsWithIds;
            // Count 5 covers indices 0..4.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                LayoutEditPendingOrderBindingImpl.sViewsWithIds);
            // The root at index 0 is passed to the constructor as rootLayout, and its tag is
            // cleared through that field.
            XmConstrainLayout rootLayout = (XmConstrainLayout) bindings[0];
            XmTextView firstTextView = (XmTextView) bindings[2];
            View innerView = (View) bindings[3];
            XmTextView secondTextView = (XmTextView) bindings[1];
            XmTextView thirdTextView = (XmTextView) bindings[4];
            LayoutEditPendingOrderBindingImpl impl = new LayoutEditPendingOrderBindingImpl(component,
                view, rootLayout, firstTextView, secondTextView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 128: {
            if (!"layout/layout_edit_pending_order_v2_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_edit_pending_order_v2 is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = LayoutEditPendingOrderV2BindingImpl.sViewsWithIds;
            // Count 7 covers indices 0..6, and index 6 is the highest read below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                LayoutEditPendingOrderV2BindingImpl.sViewsWithIds);
            View innerView = (View) bindings[6];
            Guideline guideline = (Guideline) bindings[3];
            XmTextView firstTextView = (XmTextView) bindings[2];
            XmTextView thirdTextView = (XmTextView) bindings[5];
            XmTextView secondTextView = (XmTextView) bindings[1];
            XmTextView fourthTextView = (XmTextView) bindings[4];
            LayoutEditPendingOrderV2BindingImpl impl = new LayoutEditPendingOrderV2BindingImpl(component,
                view, firstTextView, secondTextView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            ((XmConstrainLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 129:
            if (!"layout/layout_empty_state_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_empty_state is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEmptyStateBindingImpl(component, view);
            break;
          case 130: {
            if (!"layout/layout_empty_state_v2_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_empty_state_v2 is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            // No id table here either. Count 4 spans indices 0..3, and all four mapped views, root
            // included, become binding fields whose tags are cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            XmConstrainLayout rootLayout = (XmConstrainLayout) bindings[0];
            XmImageView imageView = (XmImageView) bindings[1];
            // The fully qualified name keeps this TextView apart from android.widget.TextView,
            // which is imported above.
            com.trading.common.ui.widgets.TextView widgetTextView = (com.trading.common.ui.widgets.TextView) bindings[3];
            XmTextView textView = (XmTextView) bindings[2];
            LayoutEmptyStateV2BindingImpl impl = new LayoutEmptyStateV2BindingImpl(component, view,
                rootLayout, imageView, widgetTextView, textView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.imageView.setTag(null);
            impl.widgetTextView.setTag(null);
            impl.textView.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 131:
            if (!"layout/layout_error_state_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_error_state is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutErrorStateBindingImpl(component, view);
            break;
          case 132:
            if (!"layout/layout_error_state_document_validation_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_error_state_document_validation is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutErrorStateDocumentValidationBindingImpl(component, view);
            break;
          case 133: {
            if (!"layout/layout_loading_state_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_loading_state is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            // Count 1, as in case 124: the FrameLayout root is the only mapped view and is also
            // the bound field.
            FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null,
                null)[0];
            LayoutLoadingStateBindingImpl impl = new LayoutLoadingStateBindingImpl(component, view,
                rootLayout);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 134:
            if (!"layout/layout_order_value_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_order_value is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutOrderValueBindingImpl(component, view);
            break;
          case 135:
            if (!"layout/layout_risk_warning_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_risk_warning is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutRiskWarningBindingImpl(component, view);
            break;
          case 136:
            if (!"layout/layout_symbol_trader_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_symbol_trader is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutSymbolTraderBindingImpl(component, view);
            break;
          case 137:
            if (!"layout/layout_toolbar_watchlist_view_selector_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_toolbar_watchlist_view_selector is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutToolbarWatchlistViewSelectorBindingImpl(component, view);
            break;
          case 138: {
            if (!"layout/layout_watchlist_symbols_header_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for layout_watchlist_symbols_header is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = LayoutWatchlistSymbolsHeaderBindingImpl.sViewsWithIds;
            // Count 4 covers indices 0..3. The root is cleared through rootLayout rather than
            // through bindings[0].
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                LayoutWatchlistSymbolsHeaderBindingImpl.sViewsWithIds);
            XmTextView thirdTextView = (XmTextView) bindings[3];
            XmTextView firstTextView = (XmTextView) bindings[1];
            XmTextView secondTextView = (XmTextView) bindings[2];
            XmConstrainLayout rootLayout = (XmConstrainLayout) bindings[0];
            LayoutWatchlistSymbolsHeaderBindingImpl impl = new LayoutWatchlistSymbolsHeaderBindingImpl(component,
                view, rootLayout);
            binding = impl;
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 139:
            if (!"layout/merge_home_topbar_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for merge_home_topbar is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new MergeHomeTopbarBindingImpl(component, view);
            break;
          case 140: {
            if (!"layout/merge_risk_warning_layout_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for merge_risk_warning_layout is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            View[] views = {view};
            binding = new MergeRiskWarningLayoutBindingImpl(component, views);
            break;
          }
          case 141:
            if (!"layout/nav_home_footer_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for nav_home_footer is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new NavHomeFooterBindingImpl(component, view);
            break;
          case 142: {
            if (!"layout/progress_cell_view_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for progress_cell_view is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = ProgressCellViewBindingImpl.sViewsWithIds;
            // Count 9 covers indices 0..8, the largest map in this method. Here all setup runs on
            // impl and binding is assigned only at the end, but the returned object is the same as
            // in the other cases.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                ProgressCellViewBindingImpl.sViewsWithIds);
            Barrier barrier = (Barrier) bindings[8];
            FloatingActionButton actionButton = (FloatingActionButton) bindings[7];
            AppCompatImageView firstImageView = (AppCompatImageView) bindings[6];
            AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
            AppCompatImageView thirdImageView = (AppCompatImageView) bindings[5];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[1];
            ProgressCellViewBindingImpl impl = new ProgressCellViewBindingImpl(component, view, actionButton,
                firstImageView, secondImageView, thirdImageView, progressBar, firstTextView, secondTextView);
            impl.mDirtyFlags = -1L;
            impl.actionButton.setTag(null);
            impl.firstImageView.setTag(null);
            impl.secondImageView.setTag(null);
            impl.thirdImageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            impl.progressBar.setTag(null);
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 143:
            if (!"layout/row_add_symbol_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_add_symbol is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowAddSymbolBindingImpl(component, view);
            break;
          case 144:
            if (!"layout/row_form_option_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_form_option is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowFormOptionBindingImpl(component, view);
            break;
          case 145:
            if (!"layout/row_form_option_questionnaire_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_form_option_questionnaire is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowFormOptionQuestionnaireBindingImpl(component, view);
            break;
          case 146:
            if (!"layout/row_language_list_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_language_list is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguageListBindingImpl(component, view);
            break;
          case 147:
            if (!"layout/row_language_picker_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_language_picker is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguagePickerBindingImpl(component, view);
            break;
          case 148:
            if (!"layout/row_language_picker_empty_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_language_picker_empty is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguagePickerEmptyBindingImpl(component, view);
            break;
          case 149:
            if (!"layout/row_language_picker_section_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_language_picker_section is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguagePickerSectionBindingImpl(component, view);
            break;
          case 150:
            if (!"layout/row_open_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_open_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowOpenOrderBindingImpl(component, view);
            break;
          default:
            break;
        }
        // Null here only through the default arm, which this range of ids cannot reach.
        return binding;
      }
      // Local ids 151..200.
      if (group == 3) {
        // Cases stop at 187. Ids 188..200 reach the default arm and return null without an
        // exception, even when a tag is present.
        switch (localizedLayoutId) {
          case 151:
            if (!"layout/row_paired_symbols_advanced_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_paired_symbols_advanced is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowPairedSymbolsAdvancedBindingImpl(component, view);
            break;
          case 152:
            if (!"layout/row_paired_symbols_simple_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_paired_symbols_simple is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowPairedSymbolsSimpleBindingImpl(component, view);
            break;
          case 153:
            if (!"layout/row_pending_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_pending_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowPendingOrderBindingImpl(component, view);
            break;
          case 154:
            if (!"layout/row_symbol_advanced_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_symbol_advanced is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowSymbolAdvancedBindingImpl(component, view);
            break;
          case 155:
            if (!"layout/row_symbol_simple_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for row_symbol_simple is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new RowSymbolSimpleBindingImpl(component, view);
            break;
          case 156:
            if (!"layout/view_account_history_error_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_account_history_error is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountHistoryErrorBindingImpl(component, view);
            break;
          case 157: {
            if (!"layout/view_account_history_loading_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_account_history_loading is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = ViewAccountHistoryLoadingBindingImpl.sViewsWithIds;
            // Count 2 covers indices 0 and 1, and the root at index 0 is an XmConstrainLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ViewAccountHistoryLoadingBindingImpl.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[1];
            ViewAccountHistoryLoadingBindingImpl impl = new ViewAccountHistoryLoadingBindingImpl(component,
                view, 0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((XmConstrainLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 158:
            if (!"layout/view_account_history_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_account_history_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountHistoryOrderBindingImpl(component, view);
            break;
          case 159:
            if (!"layout/view_account_transaction_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_account_transaction is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountTransactionBindingImpl(component, view);
            break;
          case 160:
            if (!"layout/view_account_validation_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_account_validation is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountValidationBindingImpl(component, view);
            break;
          case 161:
            if (!"layout/view_brand_entity_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_brand_entity is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewBrandEntityBindingImpl(component, view);
            break;
          case 162:
            if (!"layout/view_brand_option_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_brand_option is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewBrandOptionBindingImpl(component, view);
            break;
          case 163:
            if (!"layout/view_document_history_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_document_history is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewDocumentHistoryBindingImpl(component, view);
            break;
          case 164: {
            if (!"layout/view_document_history_empty_state_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_document_history_empty_state is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = ViewDocumentHistoryEmptyStateBindingImpl.sViewsWithIds;
            // Count 3 covers indices 0..2, and the root at index 0 is a ConstraintLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ViewDocumentHistoryEmptyStateBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ViewDocumentHistoryEmptyStateBindingImpl impl = new ViewDocumentHistoryEmptyStateBindingImpl(component,
                view, 0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 165:
            if (!"layout/view_instrument_finder_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_instrument_finder is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewInstrumentFinderBindingImpl(component, view);
            break;
          case 166:
            if (!"layout/view_instrument_finder_symbol_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_instrument_finder_symbol is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewInstrumentFinderSymbolBindingImpl(component, view);
            break;
          case 167: {
            if (!"layout/view_market_banner_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_market_banner is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = ViewMarketBannerBindingImpl.sViewsWithIds;
            // Count 2 covers indices 0 and 1. The root at index 0 is passed in as rootLayout and
            // cleared through it.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                ViewMarketBannerBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            ViewMarketBannerBindingImpl impl = new ViewMarketBannerBindingImpl(component, view, rootLayout);
            // As in case 142, setup runs on impl and binding is assigned after it.
            impl.mDirtyFlags = -1L;
            impl.rootLayout.setTag(null);
            impl.setRootTag(view);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          case 168:
            if (!"layout/view_multi_select_field_option_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_multi_select_field_option is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewMultiSelectFieldOptionBindingImpl(component, view);
            break;
          case 169:
            if (!"layout/view_open_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_open_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewOpenOrderBindingImpl(component, view);
            break;
          case 170: {
            if (!"layout/view_paired_symbol_advanced_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_paired_symbol_advanced is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            View[] views = {view};
            binding = new ViewPairedSymbolAdvancedBindingImpl(component, views);
            break;
          }
          case 171: {
            if (!"layout/view_paired_symbol_simple_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_paired_symbol_simple is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            View[] views = {view};
            binding = new ViewPairedSymbolSimpleBindingImpl(component, views);
            break;
          }
          case 172:
            if (!"layout/view_pending_order_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_pending_order is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewPendingOrderBindingImpl(component, view);
            break;
          case 173:
            if (!"layout/view_settings_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_settings is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsBindingImpl(component, view);
            break;
          case 174:
            if (!"layout/view_settings_switch_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_settings_switch is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsSwitchBindingImpl(component, view);
            break;
          case 175:
            if (!"layout/view_settings_switch_swipeless_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_settings_switch_swipeless is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsSwitchSwipelessBindingImpl(component, view);
            break;
          case 176:
            if (!"layout/view_settings_version_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_settings_version is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsVersionBindingImpl(component, view);
            break;
          case 177:
            if (!"layout/view_side_menu_row_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_side_menu_row is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSideMenuRowBindingImpl(component, view);
            break;
          case 178: {
            if (!"layout/view_side_menu_title_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_side_menu_title is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            Object viewsWithIds = ViewSideMenuTitleBindingImpl.sViewsWithIds;
            // Count 3 covers indices 0..2, and the root at index 0 is an XmLinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ViewSideMenuTitleBindingImpl.sViewsWithIds);
            XmTextView firstTextView = (XmTextView) bindings[1];
            XmTextView secondTextView = (XmTextView) bindings[2];
            ViewSideMenuTitleBindingImpl impl = new ViewSideMenuTitleBindingImpl(component, view, 0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((XmLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 179: {
            if (!"layout/view_symbol_advanced_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_symbol_advanced is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            View[] views = {view};
            binding = new ViewSymbolAdvancedBindingImpl(component, views);
            break;
          }
          case 180:
            if (!"layout/view_symbol_info_header_v2_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_symbol_info_header_v2 is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSymbolInfoHeaderV2BindingImpl(component, view);
            break;
          case 181: {
            if (!"layout/view_symbol_info_v2_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_symbol_info_v2 is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            // No id table. Count 3 covers indices 0..2, and both text views passed to the
            // constructor have their tags cleared along with the root.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            XmTextView firstTextView = (XmTextView) bindings[2];
            XmTextView secondTextView = (XmTextView) bindings[1];
            ViewSymbolInfoV2BindingImpl impl = new ViewSymbolInfoV2BindingImpl(component, view, firstTextView,
                secondTextView);
            binding = impl;
            impl.mDirtyFlags = -1L;
            ((XmConstrainLayout) bindings[0]).setTag(null);
            impl.firstTextView.setTag(null);
            impl.secondTextView.setTag(null);
            binding.setRootTag(view);
            impl.invalidateAll();
            break;
          }
          case 182:
            if (!"layout/view_symbol_remove_option_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_symbol_remove_option is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSymbolRemoveOptionBindingImpl(component, view);
            break;
          case 183: {
            if (!"layout/view_symbol_simple_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_symbol_simple is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            View[] views = {view};
            binding = new ViewSymbolSimpleBindingImpl(component, views);
            break;
          }
          case 184: {
            if (!"layout/view_tooltip_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_tooltip is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            View[] views = {view};
            binding = new ViewTooltipBindingImpl(component, views);
            break;
          }
          case 185:
            if (!"layout/view_trading_central_short_disclaimer_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_trading_central_short_disclaimer is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewTradingCentralShortDisclaimerBindingImpl(component, view);
            break;
          case 186:
            if (!"layout/view_validation_status_banner_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_validation_status_banner is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewValidationStatusBannerBindingImpl(component, view);
            break;
          case 187:
            if (!"layout/view_validation_step_0".equals(tag)) {
              String s = androidx.compose.foundation.lazy.grid.a_2.l(tag,
                  "The tag for view_validation_step is invalid. Received: ");
              throw new IllegalArgumentException(s);
            }
            binding = new ViewValidationStepBindingImpl(component, view);
            break;
          default:
            break;
        }
        return binding;
      }
    }
    // Reached when the local id is 0 or negative, or when it is 201 or more, since group 4 and
    // above has no branch.
    return null;
  }

}
