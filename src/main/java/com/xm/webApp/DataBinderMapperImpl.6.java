package com.xm.webapp;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xm.webapp.databinding.LayoutAccountHistoryTopHeaderBindingImpl;
import com.xm.webapp.databinding.MergeRiskWarningLayoutBindingImpl;
import com.xm.webapp.databinding.ViewPairedSymbolAdvancedBindingImpl;
import com.xm.webapp.databinding.ViewPairedSymbolSimpleBindingImpl;
import com.xm.webapp.databinding.ViewSymbolAdvancedBindingImpl;
import com.xm.webapp.databinding.ViewSymbolSimpleBindingImpl;
import com.xm.webapp.databinding.ViewTooltipBindingImpl;
import java.util.HashMap;

/**
 * Maps between layout tag strings, layout resource ids and binding classes. getLayoutId turns a
 * view tag into a layout id. getDataBinder turns a layout id and its inflated views into a
 * binding, after checking the first view's tag against the one layout that id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the internal indexes used as case labels in
   * getDataBinder. Nothing in this file writes to it.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(187);

  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and give 0. This check returns the same 0 without doing
    // the lookup.
    if (tag == null) {
      return 0;
    }
    // Keys have the form "layout/" + layout name + "_0" and must match the tag exactly, including
    // case. For example, "layout/view_tooltip" without the suffix is not found and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // A result of 0 means "not found" for both a null tag and an unknown one. Android never gives
    // a resource 0 as its id, so callers can test for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read. A null array is not handled and throws
    // NullPointerException at views.length.
    if (views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id missing from
    // layoutIndexes yields 0, skips the switch and ends at the null return below. Real indexes
    // must therefore stay above 0, since an index of 0 would look the same as a missing entry.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array go to the binding
      // constructor as they are, and their tags are never checked here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag is a hard failure, not a null result. The
      // caller cannot confuse it with "no binding for this id".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are the internal layout indexes stored in layoutIndexes
      switch(localizedLayoutId) {
        case  115: {
          // The constant is on the left of equals, so the tag's own equals is never called. The
          // tag can be any Object, and anything that is not an equal String fails the check.
          if ("layout/layout_account_history_top_header_0".equals(tag)) {
            return new LayoutAccountHistoryTopHeaderBindingImpl(component, views);
          }
          // When a layout is known but its tag does not match, this throws instead of returning
          // null. The message names the expected layout and the tag that was received.
          throw new IllegalArgumentException("The tag for layout_account_history_top_header is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/merge_risk_warning_layout_0".equals(tag)) {
            return new MergeRiskWarningLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_risk_warning_layout is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/view_symbol_advanced_0".equals(tag)) {
            return new ViewSymbolAdvancedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_symbol_advanced is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/view_paired_symbol_advanced_0".equals(tag)) {
            return new ViewPairedSymbolAdvancedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_paired_symbol_advanced is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/view_paired_symbol_simple_0".equals(tag)) {
            return new ViewPairedSymbolSimpleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_paired_symbol_simple is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/view_symbol_simple_0".equals(tag)) {
            return new ViewSymbolSimpleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_symbol_simple is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/view_tooltip_0".equals(tag)) {
            return new ViewTooltipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for a layout id with no index and for an index with no case, so null means
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * The map sits in a nested class, so the static block fills it the first time layoutIds is used,
   * not when DataBinderMapperImpl loads. JVM class initialization runs that block once, even if
   * several threads reach it together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 187 equals the number of entries put below. HashMap rounds 187 up to
     * 256 buckets, and with the default load factor of 0.75 it resizes above 192 entries, so all
     * 187 fit without a rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(187);

    static {
      // Every key follows "layout/<name>_0" and maps to R.layout.<name>. Keys must stay unique,
      // because a second put with the same key silently replaces the earlier id. In this file the
      // map is written only in this block, so later calls only read it.
      layoutIds.put("layout/activity_account_history_menu_0", com.xm.webapp.R.layout.activity_account_history_menu);
      layoutIds.put("layout/activity_account_info_0", com.xm.webapp.R.layout.activity_account_info);
      layoutIds.put("layout/activity_chart_screen_0", com.xm.webapp.R.layout.activity_chart_screen);
      layoutIds.put("layout/activity_container_0", com.xm.webapp.R.layout.activity_container);
      layoutIds.put("layout/activity_container_for_fragments_0", com.xm.webapp.R.layout.activity_container_for_fragments);
      layoutIds.put("layout/activity_container_for_fragments_with_toolbar_0", com.xm.webapp.R.layout.activity_container_for_fragments_with_toolbar);
      layoutIds.put("layout/activity_debug_config_0", com.xm.webapp.R.layout.activity_debug_config);
      layoutIds.put("layout/activity_document_preview_0", com.xm.webapp.R.layout.activity_document_preview);
      layoutIds.put("layout/activity_document_validation_container_for_fragments_with_toolbar_0", com.xm.webapp.R.layout.activity_document_validation_container_for_fragments_with_toolbar);
      layoutIds.put("layout/activity_form_select_option_0", com.xm.webapp.R.layout.activity_form_select_option);
      layoutIds.put("layout/activity_home_landing_page_0", com.xm.webapp.R.layout.activity_home_landing_page);
      layoutIds.put("layout/activity_instrument_finder_screen_v2_0", com.xm.webapp.R.layout.activity_instrument_finder_screen_v2);
      layoutIds.put("layout/activity_language_change_0", com.xm.webapp.R.layout.activity_language_change);
      layoutIds.put("layout/activity_login_0", com.xm.webapp.R.layout.activity_login);
      layoutIds.put("layout/activity_my_accounts_screen_0", com.xm.webapp.R.layout.activity_my_accounts_screen);
      layoutIds.put("layout/activity_order_edit_0", com.xm.webapp.R.layout.activity_order_edit);
      layoutIds.put("layout/activity_order_new_0", com.xm.webapp.R.layout.activity_order_new);
      layoutIds.put("layout/activity_privacy_policy_and_disclaimers_screen_0", com.xm.webapp.R.layout.activity_privacy_policy_and_disclaimers_screen);
      layoutIds.put("layout/activity_settings_0", com.xm.webapp.R.layout.activity_settings);
      layoutIds.put("layout/activity_settings_notifications_screen_0", com.xm.webapp.R.layout.activity_settings_notifications_screen);
      layoutIds.put("layout/activity_splash_screen_0", com.xm.webapp.R.layout.activity_splash_screen);
      layoutIds.put("layout/activity_symbol_info_screen_0", com.xm.webapp.R.layout.activity_symbol_info_screen);
      layoutIds.put("layout/activity_trading_central_disclaimer_screen_0", com.xm.webapp.R.layout.activity_trading_central_disclaimer_screen);
      layoutIds.put("layout/activity_trading_central_screen_0", com.xm.webapp.R.layout.activity_trading_central_screen);
      layoutIds.put("layout/activity_view_orders_screen_0", com.xm.webapp.R.layout.activity_view_orders_screen);
      layoutIds.put("layout/activity_visitor_landing_page_0", com.xm.webapp.R.layout.activity_visitor_landing_page);
      layoutIds.put("layout/app_bar_my_accounts_screen_0", com.xm.webapp.R.layout.app_bar_my_accounts_screen);
      layoutIds.put("layout/app_bar_view_order_screen_0", com.xm.webapp.R.layout.app_bar_view_order_screen);
      layoutIds.put("layout/bottom_sheet_actions_0", com.xm.webapp.R.layout.bottom_sheet_actions);
      layoutIds.put("layout/bottom_sheet_add_symbol_0", com.xm.webapp.R.layout.bottom_sheet_add_symbol);
      layoutIds.put("layout/bottom_sheet_chart_screen_fab_actions_0", com.xm.webapp.R.layout.bottom_sheet_chart_screen_fab_actions);
      layoutIds.put("layout/bottom_sheet_livechat_error_0", com.xm.webapp.R.layout.bottom_sheet_livechat_error);
      layoutIds.put("layout/bottom_sheet_login_actions_0", com.xm.webapp.R.layout.bottom_sheet_login_actions);
      layoutIds.put("layout/bottom_sheet_messages_0", com.xm.webapp.R.layout.bottom_sheet_messages);
      layoutIds.put("layout/bottom_sheet_simple_0", com.xm.webapp.R.layout.bottom_sheet_simple);
      layoutIds.put("layout/bottom_sheet_stay_connected_0", com.xm.webapp.R.layout.bottom_sheet_stay_connected);
      layoutIds.put("layout/bottom_sheet_with_icon_0", com.xm.webapp.R.layout.bottom_sheet_with_icon);
      layoutIds.put("layout/bottom_sheet_with_icon_black_0", com.xm.webapp.R.layout.bottom_sheet_with_icon_black);
      layoutIds.put("layout/dialog_action_0", com.xm.webapp.R.layout.dialog_action);
      layoutIds.put("layout/dialog_layout_goto_trading_app_0", com.xm.webapp.R.layout.dialog_layout_goto_trading_app);
      layoutIds.put("layout/dialog_layout_mt4_not_support_0", com.xm.webapp.R.layout.dialog_layout_mt4_not_support);
      layoutIds.put("layout/fragment_account_history_0", com.xm.webapp.R.layout.fragment_account_history);
      layoutIds.put("layout/fragment_account_info_0", com.xm.webapp.R.layout.fragment_account_info);
      layoutIds.put("layout/fragment_account_validation_details_0", com.xm.webapp.R.layout.fragment_account_validation_details);
      layoutIds.put("layout/fragment_chart_settings_0", com.xm.webapp.R.layout.fragment_chart_settings);
      layoutIds.put("layout/fragment_close_by_order_0", com.xm.webapp.R.layout.fragment_close_by_order);
      layoutIds.put("layout/fragment_confirm_email_0", com.xm.webapp.R.layout.fragment_confirm_email);
      layoutIds.put("layout/fragment_document_history_0", com.xm.webapp.R.layout.fragment_document_history);
      layoutIds.put("layout/fragment_documents_upload_0", com.xm.webapp.R.layout.fragment_documents_upload);
      layoutIds.put("layout/fragment_documents_upload_and_history_0", com.xm.webapp.R.layout.fragment_documents_upload_and_history);
      layoutIds.put("layout/fragment_edit_order_open_fragment_v2_0", com.xm.webapp.R.layout.fragment_edit_order_open_fragment_v2);
      layoutIds.put("layout/fragment_edit_order_pending_fragment_v2_0", com.xm.webapp.R.layout.fragment_edit_order_pending_fragment_v2);
      layoutIds.put("layout/fragment_email_deep_link_verification_0", com.xm.webapp.R.layout.fragment_email_deep_link_verification);
      layoutIds.put("layout/fragment_instrument_finder_v2_0", com.xm.webapp.R.layout.fragment_instrument_finder_v2);
      layoutIds.put("layout/fragment_language_picker_dialog_0", com.xm.webapp.R.layout.fragment_language_picker_dialog);
      layoutIds.put("layout/fragment_login_0", com.xm.webapp.R.layout.fragment_login);
      layoutIds.put("layout/fragment_loss_profit_0", com.xm.webapp.R.layout.fragment_loss_profit);
      layoutIds.put("layout/fragment_order_fragment_v2_0", com.xm.webapp.R.layout.fragment_order_fragment_v2);
      layoutIds.put("layout/fragment_partial_order_0", com.xm.webapp.R.layout.fragment_partial_order);
      layoutIds.put("layout/fragment_privacy_policy_and_disclaimers_list_0", com.xm.webapp.R.layout.fragment_privacy_policy_and_disclaimers_list);
      layoutIds.put("layout/fragment_registration_0", com.xm.webapp.R.layout.fragment_registration);
      layoutIds.put("layout/fragment_switch_account_0", com.xm.webapp.R.layout.fragment_switch_account);
      layoutIds.put("layout/fragment_trading_central_0", com.xm.webapp.R.layout.fragment_trading_central);
      layoutIds.put("layout/fragment_trading_central_discalimer_0", com.xm.webapp.R.layout.fragment_trading_central_discalimer);
      layoutIds.put("layout/fragment_transaction_history_details_0", com.xm.webapp.R.layout.fragment_transaction_history_details);
      layoutIds.put("layout/fragment_update_email_0", com.xm.webapp.R.layout.fragment_update_email);
      layoutIds.put("layout/fragment_validation_form_0", com.xm.webapp.R.layout.fragment_validation_form);
      layoutIds.put("layout/fragment_validation_forms_0", com.xm.webapp.R.layout.fragment_validation_forms);
      layoutIds.put("layout/fragment_view_orders_0", com.xm.webapp.R.layout.fragment_view_orders);
      layoutIds.put("layout/fragment_watchlist_0", com.xm.webapp.R.layout.fragment_watchlist);
      layoutIds.put("layout/fragment_watchlist_action_dialog_0", com.xm.webapp.R.layout.fragment_watchlist_action_dialog);
      layoutIds.put("layout/fragment_watchlist_actions_0", com.xm.webapp.R.layout.fragment_watchlist_actions);
      layoutIds.put("layout/fragment_watchlist_list_0", com.xm.webapp.R.layout.fragment_watchlist_list);
      layoutIds.put("layout/holder_bottom_sheet_action_0", com.xm.webapp.R.layout.holder_bottom_sheet_action);
      layoutIds.put("layout/holder_chart_boolean_0", com.xm.webapp.R.layout.holder_chart_boolean);
      layoutIds.put("layout/holder_chart_component_0", com.xm.webapp.R.layout.holder_chart_component);
      layoutIds.put("layout/holder_chart_component_header_0", com.xm.webapp.R.layout.holder_chart_component_header);
      layoutIds.put("layout/holder_chart_drawing_active_0", com.xm.webapp.R.layout.holder_chart_drawing_active);
      layoutIds.put("layout/holder_chart_drawing_type_0", com.xm.webapp.R.layout.holder_chart_drawing_type);
      layoutIds.put("layout/holder_chart_frequency_0", com.xm.webapp.R.layout.holder_chart_frequency);
      layoutIds.put("layout/holder_chart_market_hours_0", com.xm.webapp.R.layout.holder_chart_market_hours);
      layoutIds.put("layout/holder_chart_number_0", com.xm.webapp.R.layout.holder_chart_number);
      layoutIds.put("layout/holder_chart_option_0", com.xm.webapp.R.layout.holder_chart_option);
      layoutIds.put("layout/holder_chart_option_header_0", com.xm.webapp.R.layout.holder_chart_option_header);
      layoutIds.put("layout/holder_chart_option_section_0", com.xm.webapp.R.layout.holder_chart_option_section);
      layoutIds.put("layout/holder_chart_option_section_action_0", com.xm.webapp.R.layout.holder_chart_option_section_action);
      layoutIds.put("layout/holder_chart_orders_header_0", com.xm.webapp.R.layout.holder_chart_orders_header);
      layoutIds.put("layout/holder_chart_select_0", com.xm.webapp.R.layout.holder_chart_select);
      layoutIds.put("layout/holder_chart_study_0", com.xm.webapp.R.layout.holder_chart_study);
      layoutIds.put("layout/holder_chart_study_active_0", com.xm.webapp.R.layout.holder_chart_study_active);
      layoutIds.put("layout/holder_chart_text_0", com.xm.webapp.R.layout.holder_chart_text);
      layoutIds.put("layout/holder_chart_top_header_0", com.xm.webapp.R.layout.holder_chart_top_header);
      layoutIds.put("layout/holder_chart_type_0", com.xm.webapp.R.layout.holder_chart_type);
      layoutIds.put("layout/holder_confirmation_button_0", com.xm.webapp.R.layout.holder_confirmation_button);
      layoutIds.put("layout/holder_enter_quantity_0", com.xm.webapp.R.layout.holder_enter_quantity);
      layoutIds.put("layout/holder_order_close_by_header_0", com.xm.webapp.R.layout.holder_order_close_by_header);
      layoutIds.put("layout/holder_order_close_by_row_0", com.xm.webapp.R.layout.holder_order_close_by_row);
      layoutIds.put("layout/holder_order_open_price_0", com.xm.webapp.R.layout.holder_order_open_price);
      layoutIds.put("layout/holder_order_price_0", com.xm.webapp.R.layout.holder_order_price);
      layoutIds.put("layout/holder_order_stop_loss_take_profit_0", com.xm.webapp.R.layout.holder_order_stop_loss_take_profit);
      layoutIds.put("layout/holder_order_swaps_commissions_0", com.xm.webapp.R.layout.holder_order_swaps_commissions);
      layoutIds.put("layout/holder_order_volume_0", com.xm.webapp.R.layout.holder_order_volume);
      layoutIds.put("layout/holder_order_volume_edit_0", com.xm.webapp.R.layout.holder_order_volume_edit);
      layoutIds.put("layout/holder_quantity_0", com.xm.webapp.R.layout.holder_quantity);
      layoutIds.put("layout/holder_section_0", com.xm.webapp.R.layout.holder_section);
      layoutIds.put("layout/holder_switch_account_0", com.xm.webapp.R.layout.holder_switch_account);
      layoutIds.put("layout/holder_switch_account_footer_0", com.xm.webapp.R.layout.holder_switch_account_footer);
      layoutIds.put("layout/holder_switch_account_footer_investor_0", com.xm.webapp.R.layout.holder_switch_account_footer_investor);
      layoutIds.put("layout/holder_switch_account_header_0", com.xm.webapp.R.layout.holder_switch_account_header);
      layoutIds.put("layout/home_navigation_account_item_view_0", com.xm.webapp.R.layout.home_navigation_account_item_view);
      layoutIds.put("layout/home_navigation_ai_view_0", com.xm.webapp.R.layout.home_navigation_ai_view);
      layoutIds.put("layout/home_navigation_header_view_0", com.xm.webapp.R.layout.home_navigation_header_view);
      layoutIds.put("layout/home_navigation_support_item_view_0", com.xm.webapp.R.layout.home_navigation_support_item_view);
      layoutIds.put("layout/layout_account_history_menu_0", com.xm.webapp.R.layout.layout_account_history_menu);
      layoutIds.put("layout/layout_account_history_top_header_0", com.xm.webapp.R.layout.layout_account_history_top_header);
      layoutIds.put("layout/layout_account_history_trades_list_header_0", com.xm.webapp.R.layout.layout_account_history_trades_list_header);
      layoutIds.put("layout/layout_account_history_trades_screen_header_0", com.xm.webapp.R.layout.layout_account_history_trades_screen_header);
      layoutIds.put("layout/layout_account_history_transactions_list_header_0", com.xm.webapp.R.layout.layout_account_history_transactions_list_header);
      layoutIds.put("layout/layout_account_history_transactions_screen_header_0", com.xm.webapp.R.layout.layout_account_history_transactions_screen_header);
      layoutIds.put("layout/layout_app_bar_0", com.xm.webapp.R.layout.layout_app_bar);
      layoutIds.put("layout/layout_chart_orientation_hint_0", com.xm.webapp.R.layout.layout_chart_orientation_hint);
      layoutIds.put("layout/layout_chart_trader_view_0", com.xm.webapp.R.layout.layout_chart_trader_view);
      layoutIds.put("layout/layout_closed_order_0", com.xm.webapp.R.layout.layout_closed_order);
      layoutIds.put("layout/layout_connection_label_0", com.xm.webapp.R.layout.layout_connection_label);
      layoutIds.put("layout/layout_current_pnl_v2_0", com.xm.webapp.R.layout.layout_current_pnl_v2);
      layoutIds.put("layout/layout_edit_market_order_0", com.xm.webapp.R.layout.layout_edit_market_order);
      layoutIds.put("layout/layout_edit_pending_order_0", com.xm.webapp.R.layout.layout_edit_pending_order);
      layoutIds.put("layout/layout_edit_pending_order_v2_0", com.xm.webapp.R.layout.layout_edit_pending_order_v2);
      layoutIds.put("layout/layout_empty_state_0", com.xm.webapp.R.layout.layout_empty_state);
      layoutIds.put("layout/layout_empty_state_v2_0", com.xm.webapp.R.layout.layout_empty_state_v2);
      layoutIds.put("layout/layout_error_state_0", com.xm.webapp.R.layout.layout_error_state);
      layoutIds.put("layout/layout_error_state_document_validation_0", com.xm.webapp.R.layout.layout_error_state_document_validation);
      layoutIds.put("layout/layout_loading_state_0", com.xm.webapp.R.layout.layout_loading_state);
      layoutIds.put("layout/layout_order_value_0", com.xm.webapp.R.layout.layout_order_value);
      layoutIds.put("layout/layout_risk_warning_0", com.xm.webapp.R.layout.layout_risk_warning);
      layoutIds.put("layout/layout_symbol_trader_0", com.xm.webapp.R.layout.layout_symbol_trader);
      layoutIds.put("layout/layout_toolbar_watchlist_view_selector_0", com.xm.webapp.R.layout.layout_toolbar_watchlist_view_selector);
      layoutIds.put("layout/layout_watchlist_symbols_header_0", com.xm.webapp.R.layout.layout_watchlist_symbols_header);
      layoutIds.put("layout/merge_home_topbar_0", com.xm.webapp.R.layout.merge_home_topbar);
      layoutIds.put("layout/merge_risk_warning_layout_0", com.xm.webapp.R.layout.merge_risk_warning_layout);
      layoutIds.put("layout/nav_home_footer_0", com.xm.webapp.R.layout.nav_home_footer);
      layoutIds.put("layout/progress_cell_view_0", com.xm.webapp.R.layout.progress_cell_view);
      layoutIds.put("layout/row_add_symbol_0", com.xm.webapp.R.layout.row_add_symbol);
      layoutIds.put("layout/row_form_option_0", com.xm.webapp.R.layout.row_form_option);
      layoutIds.put("layout/row_form_option_questionnaire_0", com.xm.webapp.R.layout.row_form_option_questionnaire);
      layoutIds.put("layout/row_language_list_0", com.xm.webapp.R.layout.row_language_list);
      layoutIds.put("layout/row_language_picker_0", com.xm.webapp.R.layout.row_language_picker);
      layoutIds.put("layout/row_language_picker_empty_0", com.xm.webapp.R.layout.row_language_picker_empty);
      layoutIds.put("layout/row_language_picker_section_0", com.xm.webapp.R.layout.row_language_picker_section);
      layoutIds.put("layout/row_open_order_0", com.xm.webapp.R.layout.row_open_order);
      layoutIds.put("layout/row_paired_symbols_advanced_0", com.xm.webapp.R.layout.row_paired_symbols_advanced);
      layoutIds.put("layout/row_paired_symbols_simple_0", com.xm.webapp.R.layout.row_paired_symbols_simple);
      layoutIds.put("layout/row_pending_order_0", com.xm.webapp.R.layout.row_pending_order);
      layoutIds.put("layout/row_symbol_advanced_0", com.xm.webapp.R.layout.row_symbol_advanced);
      layoutIds.put("layout/row_symbol_simple_0", com.xm.webapp.R.layout.row_symbol_simple);
      layoutIds.put("layout/view_account_history_error_0", com.xm.webapp.R.layout.view_account_history_error);
      layoutIds.put("layout/view_account_history_loading_0", com.xm.webapp.R.layout.view_account_history_loading);
      layoutIds.put("layout/view_account_history_order_0", com.xm.webapp.R.layout.view_account_history_order);
      layoutIds.put("layout/view_account_transaction_0", com.xm.webapp.R.layout.view_account_transaction);
      layoutIds.put("layout/view_account_validation_0", com.xm.webapp.R.layout.view_account_validation);
      layoutIds.put("layout/view_brand_entity_0", com.xm.webapp.R.layout.view_brand_entity);
      layoutIds.put("layout/view_brand_option_0", com.xm.webapp.R.layout.view_brand_option);
      layoutIds.put("layout/view_document_history_0", com.xm.webapp.R.layout.view_document_history);
      layoutIds.put("layout/view_document_history_empty_state_0", com.xm.webapp.R.layout.view_document_history_empty_state);
      layoutIds.put("layout/view_instrument_finder_0", com.xm.webapp.R.layout.view_instrument_finder);
      layoutIds.put("layout/view_instrument_finder_symbol_0", com.xm.webapp.R.layout.view_instrument_finder_symbol);
      layoutIds.put("layout/view_market_banner_0", com.xm.webapp.R.layout.view_market_banner);
      layoutIds.put("layout/view_multi_select_field_option_0", com.xm.webapp.R.layout.view_multi_select_field_option);
      layoutIds.put("layout/view_open_order_0", com.xm.webapp.R.layout.view_open_order);
      layoutIds.put("layout/view_paired_symbol_advanced_0", com.xm.webapp.R.layout.view_paired_symbol_advanced);
      layoutIds.put("layout/view_paired_symbol_simple_0", com.xm.webapp.R.layout.view_paired_symbol_simple);
      layoutIds.put("layout/view_pending_order_0", com.xm.webapp.R.layout.view_pending_order);
      layoutIds.put("layout/view_settings_0", com.xm.webapp.R.layout.view_settings);
      layoutIds.put("layout/view_settings_switch_0", com.xm.webapp.R.layout.view_settings_switch);
      layoutIds.put("layout/view_settings_switch_swipeless_0", com.xm.webapp.R.layout.view_settings_switch_swipeless);
      layoutIds.put("layout/view_settings_version_0", com.xm.webapp.R.layout.view_settings_version);
      layoutIds.put("layout/view_side_menu_row_0", com.xm.webapp.R.layout.view_side_menu_row);
      layoutIds.put("layout/view_side_menu_title_0", com.xm.webapp.R.layout.view_side_menu_title);
      layoutIds.put("layout/view_symbol_advanced_0", com.xm.webapp.R.layout.view_symbol_advanced);
      layoutIds.put("layout/view_symbol_info_header_v2_0", com.xm.webapp.R.layout.view_symbol_info_header_v2);
      layoutIds.put("layout/view_symbol_info_v2_0", com.xm.webapp.R.layout.view_symbol_info_v2);
      layoutIds.put("layout/view_symbol_remove_option_0", com.xm.webapp.R.layout.view_symbol_remove_option);
      layoutIds.put("layout/view_symbol_simple_0", com.xm.webapp.R.layout.view_symbol_simple);
      layoutIds.put("layout/view_tooltip_0", com.xm.webapp.R.layout.view_tooltip);
      layoutIds.put("layout/view_trading_central_short_disclaimer_0", com.xm.webapp.R.layout.view_trading_central_short_disclaimer);
      layoutIds.put("layout/view_validation_status_banner_0", com.xm.webapp.R.layout.view_validation_status_banner);
      layoutIds.put("layout/view_validation_step_0", com.xm.webapp.R.layout.view_validation_step);
    }
  }
}
