package com.xm.webapp;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsItemView;
import com.xm.webapp.databinding.FragmentEditOrderOpenFragmentV2BindingImpl;
import com.xm.webapp.databinding.FragmentEditOrderPendingFragmentV2BindingImpl;
import com.xm.webapp.databinding.FragmentEmailDeepLinkVerificationBindingImpl;
import com.xm.webapp.databinding.FragmentInstrumentFinderV2BindingImpl;
import com.xm.webapp.databinding.FragmentLanguagePickerDialogBindingImpl;
import com.xm.webapp.databinding.FragmentLoginBindingImpl;
import com.xm.webapp.databinding.FragmentLossProfitBindingImpl;
import com.xm.webapp.databinding.FragmentOrderFragmentV2BindingImpl;
import com.xm.webapp.databinding.FragmentPartialOrderBindingImpl;
import com.xm.webapp.databinding.FragmentPrivacyPolicyAndDisclaimersListBindingImpl;
import com.xm.webapp.databinding.FragmentRegistrationBindingImpl;
import com.xm.webapp.databinding.FragmentSwitchAccountBindingImpl;
import com.xm.webapp.databinding.FragmentTradingCentralBindingImpl;
import com.xm.webapp.databinding.FragmentTradingCentralDiscalimerBindingImpl;
import com.xm.webapp.databinding.FragmentTransactionHistoryDetailsBindingImpl;
import com.xm.webapp.databinding.FragmentUpdateEmailBindingImpl;
import com.xm.webapp.databinding.FragmentValidationFormBindingImpl;
import com.xm.webapp.databinding.FragmentValidationFormsBindingImpl;
import com.xm.webapp.databinding.FragmentViewOrdersBindingImpl;
import com.xm.webapp.databinding.FragmentWatchlistActionDialogBindingImpl;
import com.xm.webapp.databinding.FragmentWatchlistActionsBindingImpl;
import com.xm.webapp.databinding.FragmentWatchlistBindingImpl;
import com.xm.webapp.databinding.FragmentWatchlistListBindingImpl;
import com.xm.webapp.databinding.HolderBottomSheetActionBindingImpl;
import com.xm.webapp.databinding.HolderChartBooleanBindingImpl;
import com.xm.webapp.databinding.HolderChartComponentBindingImpl;
import com.xm.webapp.databinding.HolderChartComponentHeaderBindingImpl;
import com.xm.webapp.databinding.HolderChartDrawingActiveBindingImpl;
import com.xm.webapp.databinding.HolderChartDrawingTypeBindingImpl;
import com.xm.webapp.databinding.HolderChartFrequencyBindingImpl;
import com.xm.webapp.databinding.HolderChartMarketHoursBindingImpl;
import com.xm.webapp.databinding.HolderChartNumberBindingImpl;
import com.xm.webapp.databinding.HolderChartOptionBindingImpl;
import com.xm.webapp.databinding.HolderChartOptionHeaderBindingImpl;
import com.xm.webapp.databinding.HolderChartOptionSectionActionBindingImpl;
import com.xm.webapp.databinding.HolderChartOptionSectionBindingImpl;
import com.xm.webapp.databinding.HolderChartOrdersHeaderBindingImpl;
import com.xm.webapp.databinding.HolderChartSelectBindingImpl;
import com.xm.webapp.databinding.HolderChartStudyActiveBindingImpl;
import com.xm.webapp.databinding.HolderChartStudyBindingImpl;
import com.xm.webapp.databinding.HolderChartTextBindingImpl;
import com.xm.webapp.databinding.HolderChartTopHeaderBindingImpl;
import com.xm.webapp.databinding.HolderChartTypeBindingImpl;
import com.xm.webapp.databinding.HolderConfirmationButtonBindingImpl;
import com.xm.webapp.databinding.HolderEnterQuantityBindingImpl;
import com.xm.webapp.databinding.HolderOrderCloseByHeaderBindingImpl;
import com.xm.webapp.databinding.HolderOrderCloseByRowBindingImpl;
import com.xm.webapp.databinding.HolderOrderOpenPriceBindingImpl;
import com.xm.webapp.databinding.HolderOrderPriceBindingImpl;
import com.xm.webapp.databinding.HolderOrderStopLossTakeProfitBindingImpl;
import com.xm.webapp.databinding.LayoutSymbolTraderBinding;
import com.xm.webapp.databinding.ViewTradingCentralShortDisclaimerBinding;
import com.xm.webapp.views.custom.XmButtonV2;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmSwitch;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Maps layout ids to binding classes. Each id stands for exactly one layout, and the root view's
 * tag must name that layout with a trailing "_0". Otherwise creation fails instead of binding
 * views of another shape.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 once the root tag matches the expected layout.
  public static ViewDataBinding dispatchWith(DataBindingComponent dataBindingComponent, View view,
                                             int layoutId, Object tag) {
    // Ids outside 51..100 fall through to the null return, so the caller must treat null as "not
    // handled here" and not as a failed bind.
    switch (layoutId) {
      case 51: {
        // The literal is the receiver, so String.equals(null) is false. An untagged root view
        // therefore ends in IllegalArgumentException, not a NullPointerException.
        if ("layout/fragment_edit_order_open_fragment_v2_0".equals(tag)) {
          // Bindings built with only the component and root view map their own views inside the
          // constructor. Only the cases below that call mapBindings do it here.
          return new FragmentEditOrderOpenFragmentV2BindingImpl(dataBindingComponent, view);
        }
        // The received tag goes into the exception along with the expected layout name, so a wrong
        // inflation can be traced to the layout that produced it.
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_edit_order_open_fragment_v2 is invalid. Received: "));
      }
      case 52: {
        if ("layout/fragment_edit_order_pending_fragment_v2_0".equals(tag)) {
          return new FragmentEditOrderPendingFragmentV2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_edit_order_pending_fragment_v2 is invalid. Received: "));
      }
      case 53: {
        if ("layout/fragment_email_deep_link_verification_0".equals(tag)) {
          return new FragmentEmailDeepLinkVerificationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_email_deep_link_verification is invalid. Received: "));
      }
      case 54: {
        if ("layout/fragment_instrument_finder_v2_0".equals(tag)) {
          // The count 3 is the number of slots: index 0 is the root, 1 the card and 2 the list. If
          // the layout gains or loses a bound view, this count and every index below must change
          // together. Otherwise a cast fails with ClassCastException or an index goes out of
          // bounds.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
          CardView cardView = (CardView) bindings[1];
          XmRecycleView recyclerView = (XmRecycleView) bindings[2];
          FragmentInstrumentFinderV2BindingImpl impl = new FragmentInstrumentFinderV2BindingImpl(dataBindingComponent,
              view, cardView, recyclerView);
          // -1L sets all 64 bits, so every tracked expression starts out dirty and the first
          // rebind writes all of them.
          impl.mDirtyFlags = -1L;
          // Tags are cleared only after mapBindings has read them. Clearing any earlier would
          // leave the matching array slots unfilled.
          impl.cardView.setTag(null);
          ((XmConstrainLayout) bindings[0]).setTag(null);
          impl.recyclerView.setTag(null);
          // Attaches this binding to the root so it can later be found from the view. This runs
          // after the child tags are cleared and before the first invalidation.
          impl.setRootTag(view);
          // Runs last so the first rebind sees every field and contained binding already in place.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_instrument_finder_v2 is invalid. Received: "));
      }
      case 55: {
        if ("layout/fragment_language_picker_dialog_0".equals(tag)) {
          return new FragmentLanguagePickerDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_language_picker_dialog is invalid. Received: "));
      }
      case 56: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_login is invalid. Received: "));
      }
      case 57: {
        if ("layout/fragment_loss_profit_0".equals(tag)) {
          return new FragmentLossProfitBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_loss_profit is invalid. Received: "));
      }
      case 58: {
        if ("layout/fragment_order_fragment_v2_0".equals(tag)) {
          Object includes = FragmentOrderFragmentV2BindingImpl.sIncludes;
          // Passing sIncludes lets mapBindings put the included layout's binding in slot 2. The
          // cast on the next lines depends on that, since slot 2 holds a binding there and not a
          // view.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
              FragmentOrderFragmentV2BindingImpl.sIncludes, null);
          XmRecycleView recyclerView = (XmRecycleView) bindings[1];
          LayoutSymbolTraderBinding symbolTrader = (LayoutSymbolTraderBinding) bindings[2];
          FragmentOrderFragmentV2BindingImpl impl = new FragmentOrderFragmentV2BindingImpl(dataBindingComponent, view,
              recyclerView, symbolTrader);
          impl.mDirtyFlags = -1L;
          ((XmConstrainLayout) bindings[0]).setTag(null);
          impl.recyclerView.setTag(null);
          // Registers the included binding with this parent so its rebinds are tied to the
          // parent's. It must come before invalidateAll so the first pass covers the included
          // layout too.
          impl.setContainedBinding(impl.symbolTrader);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_order_fragment_v2 is invalid. Received: "));
      }
      case 59: {
        if ("layout/fragment_partial_order_0".equals(tag)) {
          return new FragmentPartialOrderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_partial_order is invalid. Received: "));
      }
      case 60: {
        if ("layout/fragment_privacy_policy_and_disclaimers_list_0".equals(tag)) {
          return new FragmentPrivacyPolicyAndDisclaimersListBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_privacy_policy_and_disclaimers_list is invalid. Received: "));
      }
      case 61: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_registration is invalid. Received: "));
      }
      case 62: {
        if ("layout/fragment_switch_account_0".equals(tag)) {
          Object viewsWithIds = FragmentSwitchAccountBindingImpl.sViewsWithIds;
          // sViewsWithIds lets mapBindings also fill slots for views that are found by id and
          // carry no binding tag. The list in slot 1 is taken from the array like any other slot.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
              FragmentSwitchAccountBindingImpl.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          FragmentSwitchAccountBindingImpl impl = new FragmentSwitchAccountBindingImpl(dataBindingComponent, view, recyclerView);
          impl.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_switch_account is invalid. Received: "));
      }
      case 63: {
        if ("layout/fragment_trading_central_0".equals(tag)) {
          Object includes = FragmentTradingCentralBindingImpl.sIncludes;
          // Seven slots, 0 to 6, with the refresh layout as the root in slot 0 and the included
          // disclaimer binding in slot 3. Both tables are passed because this layout has an
          // include as well as views found by id.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, FragmentTradingCentralBindingImpl.sIncludes,
              FragmentTradingCentralBindingImpl.sViewsWithIds);
          WebView webView = (WebView) bindings[5];
          ViewTradingCentralShortDisclaimerBinding shortDisclaimer = (ViewTradingCentralShortDisclaimerBinding) bindings[3];
          TextView textView = (TextView) bindings[6];
          XmStateViewFlipper stateViewFlipper = (XmStateViewFlipper) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[4];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
          FragmentTradingCentralBindingImpl impl = new FragmentTradingCentralBindingImpl(dataBindingComponent, view,
              webView, shortDisclaimer, stateViewFlipper, swipeRefreshLayout);
          impl.mDirtyFlags = -1L;
          // The disclaimer is registered before the view tags are cleared and before invalidation,
          // so the first parent rebind also covers it.
          impl.setContainedBinding(impl.shortDisclaimer);
          impl.stateViewFlipper.setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          impl.swipeRefreshLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_trading_central is invalid. Received: "));
      }
      case 64: {
        if ("layout/fragment_trading_central_discalimer_0".equals(tag)) {
          Object viewsWithIds = FragmentTradingCentralDiscalimerBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
              FragmentTradingCentralDiscalimerBindingImpl.sViewsWithIds);
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          FragmentTradingCentralDiscalimerBindingImpl impl = new FragmentTradingCentralDiscalimerBindingImpl(dataBindingComponent,
              view, textView);
          impl.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_trading_central_discalimer is invalid. Received: "));
      }
      case 65: {
        if ("layout/fragment_transaction_history_details_0".equals(tag)) {
          Object viewsWithIds = FragmentTransactionHistoryDetailsBindingImpl.sViewsWithIds;
          // Fourteen slots, 0 to 13, with the scroll view as the root in slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null,
              FragmentTransactionHistoryDetailsBindingImpl.sViewsWithIds);
          XmButtonV2 button = (XmButtonV2) bindings[10];
          View thirteenthView = (View) bindings[13];
          AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
          AppCompatTextView thirdTextView = (AppCompatTextView) bindings[3];
          TransactionDetailsItemView sixthDetailsItem = (TransactionDetailsItemView) bindings[9];
          AppCompatTextView firstTextView = (AppCompatTextView) bindings[1];
          AppCompatTextView eleventhTextView = (AppCompatTextView) bindings[11];
          TransactionDetailsItemView fifthDetailsItem = (TransactionDetailsItemView) bindings[8];
          TransactionDetailsItemView firstDetailsItem = (TransactionDetailsItemView) bindings[4];
          TransactionDetailsItemView secondDetailsItem = (TransactionDetailsItemView) bindings[5];
          TransactionDetailsItemView fourthDetailsItem = (TransactionDetailsItemView) bindings[7];
          TransactionDetailsItemView thirdDetailsItem = (TransactionDetailsItemView) bindings[6];
          View twelfthView = (View) bindings[12];
          // The constructor takes ten views in its own order, which differs from slot order. For
          // example, slot 9 is passed before slot 1. Several arguments share a type
          // (AppCompatTextView, TransactionDetailsItemView), so swapping two of them still
          // compiles and just binds data to the wrong view.
          FragmentTransactionHistoryDetailsBindingImpl impl = new FragmentTransactionHistoryDetailsBindingImpl(dataBindingComponent,
              view, button, secondTextView, thirdTextView, sixthDetailsItem, firstTextView, fifthDetailsItem,
              firstDetailsItem, secondDetailsItem, fourthDetailsItem, thirdDetailsItem);
          impl.mDirtyFlags = -1L;
          // Every view passed to the constructor has its tag cleared, plus the root through slot
          // 0. A view added to the constructor needs a matching line here.
          impl.button.setTag(null);
          ((ScrollView) bindings[0]).setTag(null);
          impl.secondTextView.setTag(null);
          impl.thirdTextView.setTag(null);
          impl.sixthDetailsItem.setTag(null);
          impl.firstTextView.setTag(null);
          impl.fifthDetailsItem.setTag(null);
          impl.firstDetailsItem.setTag(null);
          impl.secondDetailsItem.setTag(null);
          impl.fourthDetailsItem.setTag(null);
          impl.thirdDetailsItem.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_transaction_history_details is invalid. Received: "));
      }
      case 66: {
        if ("layout/fragment_update_email_0".equals(tag)) {
          return new FragmentUpdateEmailBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_update_email is invalid. Received: "));
      }
      case 67: {
        if ("layout/fragment_validation_form_0".equals(tag)) {
          return new FragmentValidationFormBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_validation_form is invalid. Received: "));
      }
      case 68: {
        if ("layout/fragment_validation_forms_0".equals(tag)) {
          return new FragmentValidationFormsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_validation_forms is invalid. Received: "));
      }
      case 69: {
        if ("layout/fragment_view_orders_0".equals(tag)) {
          return new FragmentViewOrdersBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_view_orders is invalid. Received: "));
      }
      case 70: {
        if ("layout/fragment_watchlist_0".equals(tag)) {
          return new FragmentWatchlistBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_watchlist is invalid. Received: "));
      }
      case 71: {
        if ("layout/fragment_watchlist_action_dialog_0".equals(tag)) {
          return new FragmentWatchlistActionDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_watchlist_action_dialog is invalid. Received: "));
      }
      case 72: {
        if ("layout/fragment_watchlist_actions_0".equals(tag)) {
          return new FragmentWatchlistActionsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_watchlist_actions is invalid. Received: "));
      }
      case 73: {
        if ("layout/fragment_watchlist_list_0".equals(tag)) {
          return new FragmentWatchlistListBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_watchlist_list is invalid. Received: "));
      }
      case 74: {
        if ("layout/holder_bottom_sheet_action_0".equals(tag)) {
          return new HolderBottomSheetActionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_bottom_sheet_action is invalid. Received: "));
      }
      case 75: {
        if ("layout/holder_chart_boolean_0".equals(tag)) {
          // With a count of 1, the only slot is the root, so the switch is the root view that was
          // passed in. Its tag is cleared before setRootTag is applied to that same view.
          XmSwitch switchView = (XmSwitch) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
          HolderChartBooleanBindingImpl impl = new HolderChartBooleanBindingImpl(dataBindingComponent, view, switchView);
          impl.mDirtyFlags = -1L;
          impl.switchView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_boolean is invalid. Received: "));
      }
      case 76: {
        if ("layout/holder_chart_component_0".equals(tag)) {
          return new HolderChartComponentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_component is invalid. Received: "));
      }
      case 77: {
        if ("layout/holder_chart_component_header_0".equals(tag)) {
          return new HolderChartComponentHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_component_header is invalid. Received: "));
      }
      case 78: {
        if ("layout/holder_chart_drawing_active_0".equals(tag)) {
          return new HolderChartDrawingActiveBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_drawing_active is invalid. Received: "));
      }
      case 79: {
        if ("layout/holder_chart_drawing_type_0".equals(tag)) {
          return new HolderChartDrawingTypeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_drawing_type is invalid. Received: "));
      }
      case 80: {
        if ("layout/holder_chart_frequency_0".equals(tag)) {
          return new HolderChartFrequencyBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_frequency is invalid. Received: "));
      }
      case 81: {
        if ("layout/holder_chart_market_hours_0".equals(tag)) {
          return new HolderChartMarketHoursBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_market_hours is invalid. Received: "));
      }
      case 82: {
        if ("layout/holder_chart_number_0".equals(tag)) {
          return new HolderChartNumberBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_number is invalid. Received: "));
      }
      case 83: {
        if ("layout/holder_chart_option_0".equals(tag)) {
          // Same single-slot shape as the switch: the text view is the root itself.
          XmTextView textView = (XmTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
          HolderChartOptionBindingImpl impl = new HolderChartOptionBindingImpl(dataBindingComponent, view, textView);
          impl.mDirtyFlags = -1L;
          impl.textView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_option is invalid. Received: "));
      }
      case 84: {
        if ("layout/holder_chart_option_header_0".equals(tag)) {
          return new HolderChartOptionHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_option_header is invalid. Received: "));
      }
      case 85: {
        if ("layout/holder_chart_option_section_0".equals(tag)) {
          return new HolderChartOptionSectionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_option_section is invalid. Received: "));
      }
      case 86: {
        if ("layout/holder_chart_option_section_action_0".equals(tag)) {
          // Slot 0 is the root, 1 the text and 2 the image. The constructor takes the image first,
          // the reverse of slot order, so the indices and the argument order must be kept in step.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
          XmImageView imageView = (XmImageView) bindings[2];
          XmTextView textView = (XmTextView) bindings[1];
          HolderChartOptionSectionActionBindingImpl impl = new HolderChartOptionSectionActionBindingImpl(dataBindingComponent,
              view, imageView, textView);
          impl.mDirtyFlags = -1L;
          ((XmConstrainLayout) bindings[0]).setTag(null);
          impl.imageView.setTag(null);
          impl.textView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_option_section_action is invalid. Received: "));
      }
      case 87: {
        if ("layout/holder_chart_orders_header_0".equals(tag)) {
          return new HolderChartOrdersHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_orders_header is invalid. Received: "));
      }
      case 88: {
        if ("layout/holder_chart_select_0".equals(tag)) {
          return new HolderChartSelectBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_select is invalid. Received: "));
      }
      case 89: {
        if ("layout/holder_chart_study_0".equals(tag)) {
          return new HolderChartStudyBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_study is invalid. Received: "));
      }
      case 90: {
        if ("layout/holder_chart_study_active_0".equals(tag)) {
          return new HolderChartStudyActiveBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_study_active is invalid. Received: "));
      }
      case 91: {
        if ("layout/holder_chart_text_0".equals(tag)) {
          return new HolderChartTextBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_text is invalid. Received: "));
      }
      case 92: {
        if ("layout/holder_chart_top_header_0".equals(tag)) {
          // Only the root is mapped, so the binding keeps no child view fields. The root's tag is
          // cleared through slot 0 because no field holds it.
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
          HolderChartTopHeaderBindingImpl impl = new HolderChartTopHeaderBindingImpl(dataBindingComponent, view, 0);
          impl.mDirtyFlags = -1L;
          ((XmConstrainLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_top_header is invalid. Received: "));
      }
      case 93: {
        if ("layout/holder_chart_type_0".equals(tag)) {
          return new HolderChartTypeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_chart_type is invalid. Received: "));
      }
      case 94: {
        if ("layout/holder_confirmation_button_0".equals(tag)) {
          return new HolderConfirmationButtonBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_confirmation_button is invalid. Received: "));
      }
      case 95: {
        if ("layout/holder_enter_quantity_0".equals(tag)) {
          return new HolderEnterQuantityBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_enter_quantity is invalid. Received: "));
      }
      case 96: {
        if ("layout/holder_order_close_by_header_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
          // Same shape as the top header: the root is a text view reached only through slot 0, and
          // its tag is cleared from there.
          HolderOrderCloseByHeaderBindingImpl impl = new HolderOrderCloseByHeaderBindingImpl(dataBindingComponent, view,
              0);
          impl.mDirtyFlags = -1L;
          ((XmTextView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_order_close_by_header is invalid. Received: "));
      }
      case 97: {
        if ("layout/holder_order_close_by_row_0".equals(tag)) {
          return new HolderOrderCloseByRowBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_order_close_by_row is invalid. Received: "));
      }
      case 98: {
        if ("layout/holder_order_open_price_0".equals(tag)) {
          return new HolderOrderOpenPriceBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_order_open_price is invalid. Received: "));
      }
      case 99: {
        if ("layout/holder_order_price_0".equals(tag)) {
          return new HolderOrderPriceBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_order_price is invalid. Received: "));
      }
      case 100: {
        if ("layout/holder_order_stop_loss_take_profit_0".equals(tag)) {
          return new HolderOrderStopLossTakeProfitBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for holder_order_stop_loss_take_profit is invalid. Received: "));
      }
    }
    // Reached only for ids outside 51..100. Every id inside the range either returns a binding or
    // throws on a tag mismatch.
    return null;
  }

}
