/*
 * Maps inflated data-bound layouts to their binding objects, and answers the runtime's lookups for
 * tags, layout ids and property names. getDataBinder turns a layout id into a dense index through
 * layoutIndexes and insists that the root view has a tag. It then routes the index in blocks of
 * 50: 1–50 go to createLayoutBinding, 51–100 to createBinding, and 101–195 to its own switches.
 * Each branch accepts only the exact tag "layout/<name>_0" and otherwise throws
 * IllegalArgumentException, while an unmapped layout id yields null. getLayoutId and
 * convertBrIdToString read the two nested static tables, and collectDependencies returns fresh
 * mappers for other modules.
 */
package com.xm.webapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pdfview.PDFView;
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsItemView;
import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.views.HomeBottomNavigationView;
import com.xm.app.views.home.HomeTobBar;
import com.xm.webapp.databinding.ActivityAccountHistoryMenuBindingImpl;
import com.xm.webapp.databinding.ItemBottomsheetActionBindingImpl;
import com.xm.webapp.databinding.ViewChipBindingImpl;
import com.xm.webapp.databinding.ActivityAccountInfoBindingImpl;
import com.xm.webapp.databinding.ActivityChartScreenBindingImpl;
import com.xm.webapp.databinding.ActivityContainerBindingImpl;
import com.xm.webapp.databinding.ActivityContainerForFragmentsBindingImpl;
import com.xm.webapp.databinding.ActivityContainerForFragmentsWithToolbarBindingImpl;
import com.xm.webapp.databinding.ActivityDebugConfigBindingImpl;
import com.xm.webapp.databinding.ActivityDocumentPreviewBindingImpl;
import com.xm.webapp.databinding.ActivityDocumentValidationContainerForFragmentsWithToolbarBindingImpl;
import com.xm.webapp.databinding.ActivityFormSelectOptionBindingImpl;
import com.xm.webapp.databinding.ActivityHomeLandingPageBindingImpl;
import com.xm.webapp.databinding.ActivityInstrumentFinderScreenV2BindingImpl;
import com.xm.webapp.databinding.ActivityLanguageChangeBindingImpl;
import com.xm.webapp.databinding.ActivityLoginBindingImpl;
import com.xm.webapp.databinding.ActivityMyAccountsScreenBindingImpl;
import com.xm.webapp.databinding.ActivityOrderEditBindingImpl;
import com.xm.webapp.databinding.ActivityOrderNewBindingImpl;
import com.xm.webapp.databinding.ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl;
import com.xm.webapp.databinding.ActivitySettingsBindingImpl;
import com.xm.webapp.databinding.ActivitySettingsNotificationsScreenBindingImpl;
import com.xm.webapp.databinding.ActivitySplashScreenBindingImpl;
import com.xm.webapp.databinding.ActivitySymbolInfoScreenBindingImpl;
import com.xm.webapp.databinding.ActivityTradingCentralDisclaimerScreenBindingImpl;
import com.xm.webapp.databinding.ActivityTradingCentralScreenBindingImpl;
import com.xm.webapp.databinding.ActivityViewOrdersScreenBindingImpl;
import com.xm.webapp.databinding.ActivityVisitorLandingPageBindingImpl;
import com.xm.webapp.databinding.AppBarMyAccountsScreenBindingImpl;
import com.xm.webapp.databinding.AppBarViewOrderScreenBindingImpl;
import com.xm.webapp.databinding.BottomSheetActionsBindingImpl;
import com.xm.webapp.databinding.BottomSheetAddSymbolBindingImpl;
import com.xm.webapp.databinding.BottomSheetChartScreenFabActionsBindingImpl;
import com.xm.webapp.databinding.BottomSheetLivechatErrorBindingImpl;
import com.xm.webapp.databinding.BottomSheetLoginActionsBindingImpl;
import com.xm.webapp.databinding.BottomSheetMessagesBindingImpl;
import com.xm.webapp.databinding.BottomSheetSimpleBindingImpl;
import com.xm.webapp.databinding.BottomSheetStayConnectedBindingImpl;
import com.xm.webapp.databinding.BottomSheetWithIconBindingImpl;
import com.xm.webapp.databinding.BottomSheetWithIconBlackBindingImpl;
import com.xm.webapp.databinding.DialogActionBindingImpl;
import com.xm.webapp.databinding.DialogLayoutGotoTradingAppBindingImpl;
import com.xm.webapp.databinding.DialogLayoutMt4NotSupportBindingImpl;
import com.xm.webapp.databinding.FragmentAccountHistoryBindingImpl;
import com.xm.webapp.databinding.FragmentAccountInfoBindingImpl;
import com.xm.webapp.databinding.FragmentAccountValidationDetailsBindingImpl;
import com.xm.webapp.databinding.FragmentChartSettingsBindingImpl;
import com.xm.webapp.databinding.FragmentCloseByOrderBindingImpl;
import com.xm.webapp.databinding.FragmentConfirmEmailBindingImpl;
import com.xm.webapp.databinding.FragmentDocumentHistoryBindingImpl;
import com.xm.webapp.databinding.FragmentDocumentsUploadAndHistoryBindingImpl;
import com.xm.webapp.databinding.FragmentDocumentsUploadBindingImpl;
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
import com.xm.webapp.databinding.LayoutAppBarBinding;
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
import com.xm.webapp.databinding.LayoutSymbolTraderBinding;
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
import com.xm.webapp.databinding.ViewAccountValidationBinding;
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
import com.xm.webapp.databinding.ViewTradingCentralShortDisclaimerBinding;
import com.xm.webapp.databinding.ViewTradingCentralShortDisclaimerBindingImpl;
import com.xm.webapp.databinding.ViewValidationStatusBannerBindingImpl;
import com.xm.webapp.databinding.ViewValidationStepBinding;
import com.xm.webapp.databinding.ViewValidationStepBindingImpl;
import com.xm.webapp.views.custom.ChipsView;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmButtonV2;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmStateViewFlipper;
import com.xm.webapp.views.custom.XmSwitch;
import com.xm.webapp.views.custom.XmTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once when the class loads, and the class has no instance
 * fields, so separate instances answer alike. Three things must agree for each layout: the index
 * written for it in layoutIndexes, the case that handles that index, and the tag string in
 * InnerLayoutIdLookup. If the index has no case, the lookup returns null. If the case's literal
 * differs from the layout's real tag, it throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to their binding indexes, filled once when the class loads.
  public static final SparseIntArray layoutIndexes = new SparseIntArray(187);

  static {
    // Indexes start at 1 so that the 0 returned for an absent key can never collide with a real
    // entry. They run without gaps, so (index − 1) / 50 splits them cleanly into the four routing
    // blocks.
    layoutIndexes.put(R.layout.activity_account_history_menu, 1);
    layoutIndexes.put(R.layout.activity_account_info, 2);
    layoutIndexes.put(R.layout.activity_chart_screen, 3);
    layoutIndexes.put(R.layout.activity_container, 4);
    layoutIndexes.put(R.layout.activity_container_for_fragments, 5);
    layoutIndexes.put(R.layout.activity_container_for_fragments_with_toolbar, 6);
    layoutIndexes.put(R.layout.activity_debug_config, 7);
    layoutIndexes.put(R.layout.activity_document_preview, 8);
    layoutIndexes.put(R.layout.activity_document_validation_container_for_fragments_with_toolbar, 9);
    layoutIndexes.put(R.layout.activity_form_select_option, 10);
    layoutIndexes.put(R.layout.activity_home_landing_page, 11);
    layoutIndexes.put(R.layout.activity_instrument_finder_screen_v2, 12);
    layoutIndexes.put(R.layout.activity_language_change, 13);
    layoutIndexes.put(R.layout.activity_login, 14);
    layoutIndexes.put(R.layout.activity_my_accounts_screen, 15);
    layoutIndexes.put(R.layout.activity_order_edit, 16);
    layoutIndexes.put(R.layout.activity_order_new, 17);
    layoutIndexes.put(R.layout.activity_privacy_policy_and_disclaimers_screen, 18);
    layoutIndexes.put(R.layout.activity_settings, 19);
    layoutIndexes.put(R.layout.activity_settings_notifications_screen, 20);
    layoutIndexes.put(R.layout.activity_splash_screen, 21);
    layoutIndexes.put(R.layout.activity_symbol_info_screen, 22);
    layoutIndexes.put(R.layout.activity_trading_central_disclaimer_screen, 23);
    layoutIndexes.put(R.layout.activity_trading_central_screen, 24);
    layoutIndexes.put(R.layout.activity_view_orders_screen, 25);
    layoutIndexes.put(R.layout.activity_visitor_landing_page, 26);
    layoutIndexes.put(R.layout.app_bar_my_accounts_screen, 27);
    layoutIndexes.put(R.layout.app_bar_view_order_screen, 28);
    layoutIndexes.put(R.layout.bottom_sheet_actions, 29);
    layoutIndexes.put(R.layout.bottom_sheet_add_symbol, 30);
    layoutIndexes.put(R.layout.bottom_sheet_chart_screen_fab_actions, 31);
    layoutIndexes.put(R.layout.bottom_sheet_livechat_error, 32);
    layoutIndexes.put(R.layout.bottom_sheet_login_actions, 33);
    layoutIndexes.put(R.layout.bottom_sheet_messages, 34);
    layoutIndexes.put(R.layout.bottom_sheet_simple, 35);
    layoutIndexes.put(R.layout.bottom_sheet_stay_connected, 36);
    layoutIndexes.put(R.layout.bottom_sheet_with_icon, 37);
    layoutIndexes.put(R.layout.bottom_sheet_with_icon_black, 38);
    layoutIndexes.put(R.layout.dialog_action, 39);
    layoutIndexes.put(R.layout.dialog_layout_goto_trading_app, 40);
    layoutIndexes.put(R.layout.dialog_layout_mt4_not_support, 41);
    layoutIndexes.put(R.layout.fragment_account_history, 42);
    layoutIndexes.put(R.layout.fragment_account_info, 43);
    layoutIndexes.put(R.layout.fragment_account_validation_details, 44);
    layoutIndexes.put(R.layout.fragment_chart_settings, 45);
    layoutIndexes.put(R.layout.fragment_close_by_order, 46);
    layoutIndexes.put(R.layout.fragment_confirm_email, 47);
    layoutIndexes.put(R.layout.fragment_document_history, 48);
    layoutIndexes.put(R.layout.fragment_documents_upload, 49);
    // Index 50 is the last one createLayoutBinding handles, because (50 − 1) / 50 = 0. The next
    // entry, index 51, gives 50 / 50 = 1.
    layoutIndexes.put(R.layout.fragment_documents_upload_and_history, 50);
    // Index 51 opens the block that createBinding handles: (51 − 1) / 50 = 1.
    layoutIndexes.put(R.layout.fragment_edit_order_open_fragment_v2, 51);
    layoutIndexes.put(R.layout.fragment_edit_order_pending_fragment_v2, 52);
    layoutIndexes.put(R.layout.fragment_email_deep_link_verification, 53);
    layoutIndexes.put(R.layout.fragment_instrument_finder_v2, 54);
    layoutIndexes.put(R.layout.fragment_language_picker_dialog, 55);
    layoutIndexes.put(R.layout.fragment_login, 56);
    layoutIndexes.put(R.layout.fragment_loss_profit, 57);
    layoutIndexes.put(R.layout.fragment_order_fragment_v2, 58);
    layoutIndexes.put(R.layout.fragment_partial_order, 59);
    layoutIndexes.put(R.layout.fragment_privacy_policy_and_disclaimers_list, 60);
    layoutIndexes.put(R.layout.fragment_registration, 61);
    layoutIndexes.put(R.layout.fragment_switch_account, 62);
    layoutIndexes.put(R.layout.fragment_trading_central, 63);
    layoutIndexes.put(R.layout.fragment_trading_central_discalimer, 64);
    layoutIndexes.put(R.layout.fragment_transaction_history_details, 65);
    layoutIndexes.put(R.layout.fragment_update_email, 66);
    layoutIndexes.put(R.layout.fragment_validation_form, 67);
    layoutIndexes.put(R.layout.fragment_validation_forms, 68);
    layoutIndexes.put(R.layout.fragment_view_orders, 69);
    layoutIndexes.put(R.layout.fragment_watchlist, 70);
    layoutIndexes.put(R.layout.fragment_watchlist_action_dialog, 71);
    layoutIndexes.put(R.layout.fragment_watchlist_actions, 72);
    layoutIndexes.put(R.layout.fragment_watchlist_list, 73);
    layoutIndexes.put(R.layout.holder_bottom_sheet_action, 74);
    layoutIndexes.put(R.layout.holder_chart_boolean, 75);
    layoutIndexes.put(R.layout.holder_chart_component, 76);
    layoutIndexes.put(R.layout.holder_chart_component_header, 77);
    layoutIndexes.put(R.layout.holder_chart_drawing_active, 78);
    layoutIndexes.put(R.layout.holder_chart_drawing_type, 79);
    layoutIndexes.put(R.layout.holder_chart_frequency, 80);
    layoutIndexes.put(R.layout.holder_chart_market_hours, 81);
    layoutIndexes.put(R.layout.holder_chart_number, 82);
    layoutIndexes.put(R.layout.holder_chart_option, 83);
    layoutIndexes.put(R.layout.holder_chart_option_header, 84);
    layoutIndexes.put(R.layout.holder_chart_option_section, 85);
    layoutIndexes.put(R.layout.holder_chart_option_section_action, 86);
    layoutIndexes.put(R.layout.holder_chart_orders_header, 87);
    layoutIndexes.put(R.layout.holder_chart_select, 88);
    layoutIndexes.put(R.layout.holder_chart_study, 89);
    layoutIndexes.put(R.layout.holder_chart_study_active, 90);
    layoutIndexes.put(R.layout.holder_chart_text, 91);
    layoutIndexes.put(R.layout.holder_chart_top_header, 92);
    layoutIndexes.put(R.layout.holder_chart_type, 93);
    layoutIndexes.put(R.layout.holder_confirmation_button, 94);
    layoutIndexes.put(R.layout.holder_enter_quantity, 95);
    layoutIndexes.put(R.layout.holder_order_close_by_header, 96);
    layoutIndexes.put(R.layout.holder_order_close_by_row, 97);
    layoutIndexes.put(R.layout.holder_order_open_price, 98);
    layoutIndexes.put(R.layout.holder_order_price, 99);
    // Index 100 is the last createBinding case: (100 − 1) / 50 = 1.
    layoutIndexes.put(R.layout.holder_order_stop_loss_take_profit, 100);
    // Index 101 is the first index that getDataBinder builds inline: (101 − 1) / 50 = 2.
    layoutIndexes.put(R.layout.holder_order_swaps_commissions, 101);
    layoutIndexes.put(R.layout.holder_order_volume, 102);
    layoutIndexes.put(R.layout.holder_order_volume_edit, 103);
    layoutIndexes.put(R.layout.holder_quantity, 104);
    layoutIndexes.put(R.layout.holder_section, 105);
    layoutIndexes.put(R.layout.holder_switch_account, 106);
    layoutIndexes.put(R.layout.holder_switch_account_footer, 107);
    layoutIndexes.put(R.layout.holder_switch_account_footer_investor, 108);
    layoutIndexes.put(R.layout.holder_switch_account_header, 109);
    layoutIndexes.put(R.layout.home_navigation_account_item_view, 110);
    layoutIndexes.put(R.layout.home_navigation_ai_view, 111);
    layoutIndexes.put(R.layout.home_navigation_header_view, 112);
    layoutIndexes.put(R.layout.home_navigation_support_item_view, 113);
    layoutIndexes.put(R.layout.layout_account_history_menu, 114);
    layoutIndexes.put(R.layout.layout_account_history_top_header, 115);
    layoutIndexes.put(R.layout.layout_account_history_trades_list_header, 116);
    layoutIndexes.put(R.layout.layout_account_history_trades_screen_header, 117);
    layoutIndexes.put(R.layout.layout_account_history_transactions_list_header, 118);
    layoutIndexes.put(R.layout.layout_account_history_transactions_screen_header, 119);
    layoutIndexes.put(R.layout.layout_app_bar, 120);
    layoutIndexes.put(R.layout.layout_chart_orientation_hint, 121);
    layoutIndexes.put(R.layout.layout_chart_trader_view, 122);
    layoutIndexes.put(R.layout.layout_closed_order, 123);
    layoutIndexes.put(R.layout.layout_connection_label, 124);
    layoutIndexes.put(R.layout.layout_current_pnl_v2, 125);
    layoutIndexes.put(R.layout.layout_edit_market_order, 126);
    layoutIndexes.put(R.layout.layout_edit_pending_order, 127);
    layoutIndexes.put(R.layout.layout_edit_pending_order_v2, 128);
    layoutIndexes.put(R.layout.layout_empty_state, 129);
    layoutIndexes.put(R.layout.layout_empty_state_v2, 130);
    layoutIndexes.put(R.layout.layout_error_state, 131);
    layoutIndexes.put(R.layout.layout_error_state_document_validation, 132);
    layoutIndexes.put(R.layout.layout_loading_state, 133);
    layoutIndexes.put(R.layout.layout_order_value, 134);
    layoutIndexes.put(R.layout.layout_risk_warning, 135);
    layoutIndexes.put(R.layout.layout_symbol_trader, 136);
    layoutIndexes.put(R.layout.layout_toolbar_watchlist_view_selector, 137);
    layoutIndexes.put(R.layout.layout_watchlist_symbols_header, 138);
    layoutIndexes.put(R.layout.merge_home_topbar, 139);
    layoutIndexes.put(R.layout.merge_risk_warning_layout, 140);
    layoutIndexes.put(R.layout.nav_home_footer, 141);
    layoutIndexes.put(R.layout.progress_cell_view, 142);
    layoutIndexes.put(R.layout.row_add_symbol, 143);
    layoutIndexes.put(R.layout.row_form_option, 144);
    layoutIndexes.put(R.layout.row_form_option_questionnaire, 145);
    layoutIndexes.put(R.layout.row_language_list, 146);
    layoutIndexes.put(R.layout.row_language_picker, 147);
    layoutIndexes.put(R.layout.row_language_picker_empty, 148);
    layoutIndexes.put(R.layout.row_language_picker_section, 149);
    // Index 150 closes group 2: (150 − 1) / 50 = 2.
    layoutIndexes.put(R.layout.row_open_order, 150);
    // Index 151 starts group 3: (151 − 1) / 50 = 3.
    layoutIndexes.put(R.layout.row_paired_symbols_advanced, 151);
    layoutIndexes.put(R.layout.row_paired_symbols_simple, 152);
    layoutIndexes.put(R.layout.row_pending_order, 153);
    layoutIndexes.put(R.layout.row_symbol_advanced, 154);
    layoutIndexes.put(R.layout.row_symbol_simple, 155);
    layoutIndexes.put(R.layout.view_account_history_error, 156);
    layoutIndexes.put(R.layout.view_account_history_loading, 157);
    layoutIndexes.put(R.layout.view_account_history_order, 158);
    layoutIndexes.put(R.layout.view_account_transaction, 159);
    layoutIndexes.put(R.layout.view_account_validation, 160);
    layoutIndexes.put(R.layout.view_brand_entity, 161);
    layoutIndexes.put(R.layout.view_brand_option, 162);
    layoutIndexes.put(R.layout.view_document_history, 163);
    layoutIndexes.put(R.layout.view_document_history_empty_state, 164);
    layoutIndexes.put(R.layout.view_instrument_finder, 165);
    layoutIndexes.put(R.layout.view_instrument_finder_symbol, 166);
    layoutIndexes.put(R.layout.view_market_banner, 167);
    layoutIndexes.put(R.layout.view_multi_select_field_option, 168);
    layoutIndexes.put(R.layout.view_open_order, 169);
    layoutIndexes.put(R.layout.view_paired_symbol_advanced, 170);
    layoutIndexes.put(R.layout.view_paired_symbol_simple, 171);
    layoutIndexes.put(R.layout.view_pending_order, 172);
    layoutIndexes.put(R.layout.view_settings, 173);
    layoutIndexes.put(R.layout.view_settings_switch, 174);
    layoutIndexes.put(R.layout.view_settings_switch_swipeless, 175);
    layoutIndexes.put(R.layout.view_settings_version, 176);
    layoutIndexes.put(R.layout.view_side_menu_row, 177);
    layoutIndexes.put(R.layout.view_side_menu_title, 178);
    layoutIndexes.put(R.layout.view_symbol_advanced, 179);
    layoutIndexes.put(R.layout.view_symbol_info_header_v2, 180);
    layoutIndexes.put(R.layout.view_symbol_info_v2, 181);
    layoutIndexes.put(R.layout.view_symbol_remove_option, 182);
    layoutIndexes.put(R.layout.view_symbol_simple, 183);
    layoutIndexes.put(R.layout.view_tooltip, 184);
    layoutIndexes.put(R.layout.view_trading_central_short_disclaimer, 185);
    layoutIndexes.put(R.layout.view_validation_status_banner, 186);
    // Index 187 also routes to group 3: (187 − 1) / 50 = 3. The additions from 188 to 195 below
    // join the same switch.
    layoutIndexes.put(R.layout.view_validation_step, 187);
    // Data-binding layouts the adapters inflate that the generated table lacked (ChipsView,
    // BottomSheetActionsAdapter).
    layoutIndexes.put(com.xm.webapp.R.layout.view_chip, 188);
    // The fully qualified R.layout form refers to the same class as the short form used above,
    // because this class sits in that package and imports no other R. Both groups of keys
    // therefore share one id space.
    layoutIndexes.put(com.xm.webapp.R.layout.item_bottomsheet_action, 189);
    // The app-shell screens' own layouts (XmActivity sets their connection-label and risk-warning
    // models through the binding).
    layoutIndexes.put(com.xm.webapp.R.layout.screen_account_history, 190);
    // Indexes 190 to 195 all fall in group 3: (190 − 1) / 50 = 3 and (195 − 1) / 50 = 3. Each has
    // its own case at the end of that switch.
    layoutIndexes.put(com.xm.webapp.R.layout.activity_switch_account, 191);
    layoutIndexes.put(com.xm.webapp.R.layout.trading_central_activity, 192);
    layoutIndexes.put(com.xm.webapp.R.layout.activity_document_validation, 193);
    layoutIndexes.put(com.xm.webapp.R.layout.fragment_in_application_notification, 194);
    // 195 is the highest index stored. An index above 200 would fail every group test in
    // getDataBinder and return null.
    layoutIndexes.put(com.xm.webapp.R.layout.feature_shared_item_loading_web_app, 195);
  }



  /**
   * This is the entry point for a single root view. The layout id is first mapped to its internal
   * index, and only layouts listed in layoutIndexes reach the tag check. For example,
   * holder_quantity maps to 104, and (104 − 1) / 50 = 2. The inline group-2 switch then checks the
   * tag "layout/holder_quantity_0" and builds HolderQuantityBindingImpl. A null return means this
   * mapper does not know the layout, while a wrong tag throws instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an absent key. A layout that is not in the table therefore
    // reads as 0 here and goes straight to the final null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only the group-2 and group-3 switches assign this. Groups 0 and 1 return their helper's
    // result directly.
    ViewDataBinding binding = null;
    // The tag is read only for known layouts. An unknown layout with an untagged root therefore
    // still returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // Each case below identifies its layout by comparing this root tag against one exact string.
      final Object tag = view.getTag();
      // A known layout with no tag fails differently from one with a wrong tag: this throws a
      // plain RuntimeException, while a mismatched tag throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // createLayoutBinding throws on a wrong tag. Its null path serves only indexes outside 1 to
      // 50, which this test already excludes.
      if (group == 0) {
        return createLayoutBinding(component, view, localizedLayoutId, tag);
      }
      // Index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 = 1, so exactly 51 to 100 reach
      // createBinding.
      if (group == 1) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers indexes 101 to 150. Unlike groups 0 and 1, its cases sit inline, store into
      // binding, and hand it back after the switch.
      if (group == 2) {
        // Every index from 101 to 150 has its own case below. Each case checks the tag, builds the
        // binding and breaks.
        switch (localizedLayoutId) {
          // Index 101 is the first inline case: (101 − 1) / 50 = 2. Only the tag
          // "layout/holder_order_swaps_commissions_0" passes.
          case 101:
            // The literal is the receiver of equals, so any tag object can be the argument. Only a
            // String with exactly these characters passes.
            if (!"layout/holder_order_swaps_commissions_0".equals(tag)) {
              // The exception message is a prefix naming the expected layout followed by the
              // received tag.
              String s = "The tag for holder_order_swaps_commissions is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // Construction happens only after the tag matched. The binding class therefore
            // receives a root whose tag names its own layout.
            binding = new HolderOrderSwapsCommissionsBindingImpl(component, view);
            // Leaving with break keeps binding set. The return after the switch hands it to the
            // caller.
            break;
          // Index 102, (102 − 1) / 50 = 2, accepts only "layout/holder_order_volume_0". The tag of
          // its neighbour at 103 fails here because equals compares the whole string.
          case 102:
            if (!"layout/holder_order_volume_0".equals(tag)) {
              String s = "The tag for holder_order_volume is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderOrderVolumeBindingImpl(component, view);
            break;
          // Index 103's tag differs from 102's only by the _edit part, and each case accepts just
          // its own.
          case 103:
            if (!"layout/holder_order_volume_edit_0".equals(tag)) {
              String s = "The tag for holder_order_volume_edit is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderOrderVolumeEditBindingImpl(component, view);
            break;
          // Index 104 is the example traced on getDataBinder: holder_quantity gives (104 − 1) / 50
          // = 2 and lands here.
          case 104:
            if (!"layout/holder_quantity_0".equals(tag)) {
              String s = "The tag for holder_quantity is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderQuantityBindingImpl(component, view);
            break;
          // Index 105: (105 − 1) / 50 = 2. A tag ending in _1 instead of _0 fails here, because
          // only the _0 form is accepted.
          case 105:
            if (!"layout/holder_section_0".equals(tag)) {
              String s = "The tag for holder_section is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSectionBindingImpl(component, view);
            break;
          // Indexes 106 to 109 are four related holder layouts, and each tag names its full
          // layout. A footer tag sent with the header's layout id therefore throws.
          case 106:
            if (!"layout/holder_switch_account_0".equals(tag)) {
              String s = "The tag for holder_switch_account is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountBindingImpl(component, view);
            break;
          // Index 107's tag is a prefix of 108's, yet equals still rejects one for the other.
          case 107:
            if (!"layout/holder_switch_account_footer_0".equals(tag)) {
              String s = "The tag for holder_switch_account_footer is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountFooterBindingImpl(component, view);
            break;
          // Index 108 needs the _investor part in its tag. The plain footer tag of 107 throws
          // here.
          case 108:
            if (!"layout/holder_switch_account_footer_investor_0".equals(tag)) {
              String s = "The tag for holder_switch_account_footer_investor is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountFooterInvestorBindingImpl(component, view);
            break;
          // Index 109, the last of this run, builds HolderSwitchAccountHeaderBindingImpl from the
          // single root view.
          case 109:
            if (!"layout/holder_switch_account_header_0".equals(tag)) {
              String s = "The tag for holder_switch_account_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HolderSwitchAccountHeaderBindingImpl(component, view);
            break;
          // Cases 110 to 113 are wrapped in braces. The block only scopes the case body and does
          // not change control flow.
          case 110: {
            if (!"layout/home_navigation_account_item_view_0".equals(tag)) {
              String s = "The tag for home_navigation_account_item_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HomeNavigationAccountItemViewBindingImpl(component, view);
            break;
          }
          // Index 111: (111 − 1) / 50 = 2 keeps it in this switch. The tag must be exactly
          // "layout/home_navigation_ai_view_0".
          case 111: {
            if (!"layout/home_navigation_ai_view_0".equals(tag)) {
              String s = "The tag for home_navigation_ai_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HomeNavigationAiViewBindingImpl(component, view);
            break;
          }
          // Index 112 builds HomeNavigationHeaderViewBindingImpl. A null tag never reaches this
          // case because it is rejected before grouping.
          case 112: {
            if (!"layout/home_navigation_header_view_0".equals(tag)) {
              String s = "The tag for home_navigation_header_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HomeNavigationHeaderViewBindingImpl(component, view);
            break;
          }
          // Index 113 closes the home_navigation run. Index 114 begins the account-history
          // layouts.
          case 113: {
            if (!"layout/home_navigation_support_item_view_0".equals(tag)) {
              String s = "The tag for home_navigation_support_item_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new HomeNavigationSupportItemViewBindingImpl(component, view);
            break;
          }
          // Index 114 is layout_account_history_menu. It is distinct from
          // activity_account_history_menu at index 1, whose tag createLayoutBinding checks
          // instead.
          case 114:
            if (!"layout/layout_account_history_menu_0".equals(tag)) {
              String s = "The tag for layout_account_history_menu is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryMenuBindingImpl(component, view);
            break;
          // Index 115's binding class takes a View array, so the one root is wrapped in a
          // one-element array. The array overload of getDataBinder has a matching case 115 for
          // callers with several roots.
          case 115: {
            if (!"layout/layout_account_history_top_header_0".equals(tag)) {
              String s = "The tag for layout_account_history_top_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // The surrounding braces give this views its own scope. Other cases declare a variable
            // of the same name, and without the blocks the declarations would clash in the switch
            // body.
            View[] views = {view};
            binding = new LayoutAccountHistoryTopHeaderBindingImpl(component, views);
            break;
          }
          // Index 116 uses the single-view constructor even though its neighbour 115 needs the
          // array form.
          case 116: {
            if (!"layout/layout_account_history_trades_list_header_0".equals(tag)) {
              String s = "The tag for layout_account_history_trades_list_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryTradesListHeaderBindingImpl(component, view);
            break;
          }
          // Index 117's tag differs from 116's in the middle word (screen versus list), and equals
          // catches that.
          case 117:
            if (!"layout/layout_account_history_trades_screen_header_0".equals(tag)) {
              String s = "The tag for layout_account_history_trades_screen_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryTradesScreenHeaderBindingImpl(component, view);
            break;
          // Index 118 sits between two unbraced cases. The braces add a block scope only, and
          // break still ends the switch.
          case 118: {
            if (!"layout/layout_account_history_transactions_list_header_0".equals(tag)) {
              String s = "The tag for layout_account_history_transactions_list_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryTransactionsListHeaderBindingImpl(component, view);
            break;
          }
          // Index 119 pairs with 118 but only for its own tag. A list-header tag sent here throws.
          case 119:
            if (!"layout/layout_account_history_transactions_screen_header_0".equals(tag)) {
              String s = "The tag for layout_account_history_transactions_screen_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAccountHistoryTransactionsScreenHeaderBindingImpl(component, view);
            break;
          // Index 120 is layout_app_bar: (120 − 1) / 50 = 2, and the single root view goes to
          // LayoutAppBarBindingImpl.
          case 120: {
            if (!"layout/layout_app_bar_0".equals(tag)) {
              String s = "The tag for layout_app_bar is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutAppBarBindingImpl(component, view);
            break;
          }
          // Index 121 builds LayoutChartOrientationHintBindingImpl only for the exact tag
          // "layout/layout_chart_orientation_hint_0".
          case 121:
            if (!"layout/layout_chart_orientation_hint_0".equals(tag)) {
              String s = "The tag for layout_chart_orientation_hint is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutChartOrientationHintBindingImpl(component, view);
            break;
          // Index 122: (122 − 1) / 50 = 2. The chart trader view layout takes the single root
          // view.
          case 122:
            if (!"layout/layout_chart_trader_view_0".equals(tag)) {
              String s = "The tag for layout_chart_trader_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutChartTraderViewBindingImpl(component, view);
            break;
          // Index 123 is layout_closed_order. The exception for a wrong tag names this layout and
          // appends what was received.
          case 123:
            if (!"layout/layout_closed_order_0".equals(tag)) {
              String s = "The tag for layout_closed_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutClosedOrderBindingImpl(component, view);
            break;
          // Index 124 is layout_connection_label. A layout id that maps here but carries another
          // tag throws IllegalArgumentException.
          case 124: {
            if (!"layout/layout_connection_label_0".equals(tag)) {
              String s = "The tag for layout_connection_label is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutConnectionLabelBindingImpl(component, view);
            break;
          }
          // Index 125: (125 − 1) / 50 = 2. Only the _v2 tag of layout_current_pnl is listed, so it
          // alone is accepted.
          case 125:
            if (!"layout/layout_current_pnl_v2_0".equals(tag)) {
              String s = "The tag for layout_current_pnl_v2 is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutCurrentPnlV2BindingImpl(component, view);
            break;
          // Index 126, layout_edit_market_order, passes its single root straight to the
          // constructor.
          case 126:
            if (!"layout/layout_edit_market_order_0".equals(tag)) {
              String s = "The tag for layout_edit_market_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEditMarketOrderBindingImpl(component, view);
            break;
          // Index 127 is the pending-order editor without _v2. Its tag is a different string from
          // 128's, so each selects its own binding class.
          case 127: {
            if (!"layout/layout_edit_pending_order_0".equals(tag)) {
              String s = "The tag for layout_edit_pending_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEditPendingOrderBindingImpl(component, view);
            break;
          }
          // Index 128 is the _v2 variant of 127's layout. The two tags differ only in the _v2
          // before the _0 ending.
          case 128: {
            if (!"layout/layout_edit_pending_order_v2_0".equals(tag)) {
              String s = "The tag for layout_edit_pending_order_v2 is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEditPendingOrderV2BindingImpl(component, view);
            break;
          }
          // Indexes 129 and 130 are the two empty-state layouts. Each accepts only its own tag, so
          // neither can stand in for the other.
          case 129:
            if (!"layout/layout_empty_state_0".equals(tag)) {
              String s = "The tag for layout_empty_state is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEmptyStateBindingImpl(component, view);
            break;
          // Index 130 requires "layout/layout_empty_state_v2_0". The tag of 129 is one segment
          // shorter and fails.
          case 130: {
            if (!"layout/layout_empty_state_v2_0".equals(tag)) {
              String s = "The tag for layout_empty_state_v2 is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutEmptyStateV2BindingImpl(component, view);
            break;
          }
          // Index 131 is layout_error_state. The longer document_validation tag at 132 shares its
          // start but fails here.
          case 131:
            if (!"layout/layout_error_state_0".equals(tag)) {
              String s = "The tag for layout_error_state is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutErrorStateBindingImpl(component, view);
            break;
          // Index 132: (132 − 1) / 50 = 2. The full tag, including document_validation, must
          // match.
          case 132:
            if (!"layout/layout_error_state_document_validation_0".equals(tag)) {
              String s = "The tag for layout_error_state_document_validation is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutErrorStateDocumentValidationBindingImpl(component, view);
            break;
          // Index 133 builds LayoutLoadingStateBindingImpl once the root tag is
          // "layout/layout_loading_state_0".
          case 133: {
            if (!"layout/layout_loading_state_0".equals(tag)) {
              String s = "The tag for layout_loading_state is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutLoadingStateBindingImpl(component, view);
            break;
          }
          // Index 134, layout_order_value, follows the same check-then-build pattern with one root
          // view.
          case 134:
            if (!"layout/layout_order_value_0".equals(tag)) {
              String s = "The tag for layout_order_value is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutOrderValueBindingImpl(component, view);
            break;
          // Index 135 is layout_risk_warning. It is separate from merge_risk_warning_layout at
          // 140, which uses the array constructor.
          case 135:
            if (!"layout/layout_risk_warning_0".equals(tag)) {
              String s = "The tag for layout_risk_warning is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutRiskWarningBindingImpl(component, view);
            break;
          // Index 136: the tag "layout/layout_symbol_trader_0" gives
          // LayoutSymbolTraderBindingImpl, and getLayoutId maps that same tag back to the layout
          // id.
          case 136:
            if (!"layout/layout_symbol_trader_0".equals(tag)) {
              String s = "The tag for layout_symbol_trader is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutSymbolTraderBindingImpl(component, view);
            break;
          // Index 137: (137 − 1) / 50 = 2. The tag must be exactly
          // "layout/layout_toolbar_watchlist_view_selector_0".
          case 137:
            if (!"layout/layout_toolbar_watchlist_view_selector_0".equals(tag)) {
              String s = "The tag for layout_toolbar_watchlist_view_selector is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutToolbarWatchlistViewSelectorBindingImpl(component, view);
            break;
          // Index 138 is layout_watchlist_symbols_header, built from the single root once the tag
          // matches.
          case 138: {
            if (!"layout/layout_watchlist_symbols_header_0".equals(tag)) {
              String s = "The tag for layout_watchlist_symbols_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new LayoutWatchlistSymbolsHeaderBindingImpl(component, view);
            break;
          }
          // Index 139, merge_home_topbar, uses the single-view constructor, whereas 140 needs the
          // array form.
          case 139:
            if (!"layout/merge_home_topbar_0".equals(tag)) {
              String s = "The tag for merge_home_topbar is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new MergeHomeTopbarBindingImpl(component, view);
            break;
          // Index 140's binding class takes a View array, so the root is wrapped as the only
          // element. The array overload handles the same index when several roots are passed.
          case 140: {
            if (!"layout/merge_risk_warning_layout_0".equals(tag)) {
              String s = "The tag for merge_risk_warning_layout is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // This views is scoped by the case braces, like the one in case 115.
            View[] views = {view};
            binding = new MergeRiskWarningLayoutBindingImpl(component, views);
            break;
          }
          // Index 141 is nav_home_footer: (141 − 1) / 50 = 2.
          case 141:
            if (!"layout/nav_home_footer_0".equals(tag)) {
              String s = "The tag for nav_home_footer is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new NavHomeFooterBindingImpl(component, view);
            break;
          // Index 142 builds ProgressCellViewBindingImpl when the tag is
          // "layout/progress_cell_view_0".
          case 142: {
            if (!"layout/progress_cell_view_0".equals(tag)) {
              String s = "The tag for progress_cell_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ProgressCellViewBindingImpl(component, view);
            break;
          }
          // Index 143 is row_add_symbol. A tag from any other row layout fails the equals check.
          case 143:
            if (!"layout/row_add_symbol_0".equals(tag)) {
              String s = "The tag for row_add_symbol is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowAddSymbolBindingImpl(component, view);
            break;
          // Indexes 144 and 145 share the row_form_option prefix. The tag of 145 adds
          // _questionnaire, so neither tag passes at the other's index.
          case 144:
            if (!"layout/row_form_option_0".equals(tag)) {
              String s = "The tag for row_form_option is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowFormOptionBindingImpl(component, view);
            break;
          // Index 145 accepts only the questionnaire tag.
          case 145:
            if (!"layout/row_form_option_questionnaire_0".equals(tag)) {
              String s = "The tag for row_form_option_questionnaire is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowFormOptionQuestionnaireBindingImpl(component, view);
            break;
          // Index 146 is row_language_list. It is distinct from the three row_language_picker
          // layouts that follow.
          case 146:
            if (!"layout/row_language_list_0".equals(tag)) {
              String s = "The tag for row_language_list is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguageListBindingImpl(component, view);
            break;
          // Indexes 147 to 149 are three row_language_picker variants, and the plain picker tag is
          // accepted only here.
          case 147:
            if (!"layout/row_language_picker_0".equals(tag)) {
              String s = "The tag for row_language_picker is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguagePickerBindingImpl(component, view);
            break;
          // Index 148 requires the _empty part before _0.
          case 148:
            if (!"layout/row_language_picker_empty_0".equals(tag)) {
              String s = "The tag for row_language_picker_empty is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguagePickerEmptyBindingImpl(component, view);
            break;
          // Index 149 requires the _section part before _0.
          case 149:
            if (!"layout/row_language_picker_section_0".equals(tag)) {
              String s = "The tag for row_language_picker_section is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowLanguagePickerSectionBindingImpl(component, view);
            break;
          // Index 150 is the last of group 2: (150 − 1) / 50 = 2, whereas 151 gives 3.
          case 150:
            if (!"layout/row_open_order_0".equals(tag)) {
              String s = "The tag for row_open_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowOpenOrderBindingImpl(component, view);
            break;
          // Every index from 101 to 150 has a case above. This arm is reached only if a value in
          // that range gains no case, and binding then stays null.
          default:
            break;
        }
        // Returns the binding from the matching case, or null from the default arm.
        return binding;
      }
      // Group 3 covers indexes 151 to 195 in practice: (151 − 1) / 50 = 3 and (195 − 1) / 50 = 3.
      // It also holds the eight additions at 188 to 195, whose binding classes from 190 on are
      // written with their full package path.
      if (group == 3) {
        // Cases stop at 195. Ids 196..200 reach the default arm and return null without an
        // exception, even when a tag is present.
        switch (localizedLayoutId) {
          // Index 151, the first of group 3, is row_paired_symbols_advanced. It builds from a
          // single view, unlike the array-based view_paired_symbol_advanced at 170.
          case 151:
            if (!"layout/row_paired_symbols_advanced_0".equals(tag)) {
              String s = "The tag for row_paired_symbols_advanced is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowPairedSymbolsAdvancedBindingImpl(component, view);
            break;
          // Index 152 is the simple counterpart of 151. Each accepts only its own tag.
          case 152:
            if (!"layout/row_paired_symbols_simple_0".equals(tag)) {
              String s = "The tag for row_paired_symbols_simple is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowPairedSymbolsSimpleBindingImpl(component, view);
            break;
          // Index 153 is row_pending_order: (153 − 1) / 50 = 3.
          case 153:
            if (!"layout/row_pending_order_0".equals(tag)) {
              String s = "The tag for row_pending_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowPendingOrderBindingImpl(component, view);
            break;
          // Indexes 154 and 155 are the row-level symbol layouts. They use single-view
          // constructors, while the view_symbol layouts at 179 and 183 use arrays.
          case 154:
            if (!"layout/row_symbol_advanced_0".equals(tag)) {
              String s = "The tag for row_symbol_advanced is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowSymbolAdvancedBindingImpl(component, view);
            break;
          // Index 155 requires "layout/row_symbol_simple_0". The advanced tag of 154 fails here.
          case 155:
            if (!"layout/row_symbol_simple_0".equals(tag)) {
              String s = "The tag for row_symbol_simple is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new RowSymbolSimpleBindingImpl(component, view);
            break;
          // Indexes 156 to 159 are account-history item views, and each case checks its own full
          // tag.
          case 156:
            if (!"layout/view_account_history_error_0".equals(tag)) {
              String s = "The tag for view_account_history_error is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountHistoryErrorBindingImpl(component, view);
            break;
          // Index 157 is view_account_history_loading. The braces scope the body and do not change
          // the flow.
          case 157: {
            if (!"layout/view_account_history_loading_0".equals(tag)) {
              String s = "The tag for view_account_history_loading is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountHistoryLoadingBindingImpl(component, view);
            break;
          }
          // Index 158: (158 − 1) / 50 = 3. The single root goes to
          // ViewAccountHistoryOrderBindingImpl.
          case 158:
            if (!"layout/view_account_history_order_0".equals(tag)) {
              String s = "The tag for view_account_history_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountHistoryOrderBindingImpl(component, view);
            break;
          // Index 159 is view_account_transaction. A wrong tag throws with this layout's name in
          // the message.
          case 159:
            if (!"layout/view_account_transaction_0".equals(tag)) {
              String s = "The tag for view_account_transaction is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountTransactionBindingImpl(component, view);
            break;
          // Index 160 builds ViewAccountValidationBindingImpl once the tag is
          // "layout/view_account_validation_0".
          case 160:
            if (!"layout/view_account_validation_0".equals(tag)) {
              String s = "The tag for view_account_validation is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewAccountValidationBindingImpl(component, view);
            break;
          // Indexes 161 and 162 are view_brand_entity and view_brand_option. Their tags differ
          // after view_brand_ and do not cross-match.
          case 161:
            if (!"layout/view_brand_entity_0".equals(tag)) {
              String s = "The tag for view_brand_entity is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewBrandEntityBindingImpl(component, view);
            break;
          // Index 162 accepts only "layout/view_brand_option_0".
          case 162:
            if (!"layout/view_brand_option_0".equals(tag)) {
              String s = "The tag for view_brand_option is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewBrandOptionBindingImpl(component, view);
            break;
          // Index 163 is view_document_history. The longer empty_state tag at 164 fails here.
          case 163:
            if (!"layout/view_document_history_0".equals(tag)) {
              String s = "The tag for view_document_history is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewDocumentHistoryBindingImpl(component, view);
            break;
          // Index 164 requires the whole empty_state tag.
          case 164: {
            if (!"layout/view_document_history_empty_state_0".equals(tag)) {
              String s = "The tag for view_document_history_empty_state is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewDocumentHistoryEmptyStateBindingImpl(component, view);
            break;
          }
          // Index 165 is view_instrument_finder. The _symbol variant at 166 has its own case and
          // binding class.
          case 165:
            if (!"layout/view_instrument_finder_0".equals(tag)) {
              String s = "The tag for view_instrument_finder is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewInstrumentFinderBindingImpl(component, view);
            break;
          // Index 166: (166 − 1) / 50 = 3. The tag must end in instrument_finder_symbol_0.
          case 166:
            if (!"layout/view_instrument_finder_symbol_0".equals(tag)) {
              String s = "The tag for view_instrument_finder_symbol is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewInstrumentFinderSymbolBindingImpl(component, view);
            break;
          // Index 167 is view_market_banner, built from the single root once the tag matches.
          case 167: {
            if (!"layout/view_market_banner_0".equals(tag)) {
              String s = "The tag for view_market_banner is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewMarketBannerBindingImpl(component, view);
            break;
          }
          // Index 168 builds ViewMultiSelectFieldOptionBindingImpl for
          // "layout/view_multi_select_field_option_0".
          case 168:
            if (!"layout/view_multi_select_field_option_0".equals(tag)) {
              String s = "The tag for view_multi_select_field_option is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewMultiSelectFieldOptionBindingImpl(component, view);
            break;
          // Index 169 is view_open_order. It is separate from row_open_order at 150, which sits in
          // the group-2 switch.
          case 169:
            if (!"layout/view_open_order_0".equals(tag)) {
              String s = "The tag for view_open_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewOpenOrderBindingImpl(component, view);
            break;
          // Index 170 needs the array constructor, so the root is wrapped in a one-element array.
          // The array overload has the matching case for several roots.
          case 170: {
            if (!"layout/view_paired_symbol_advanced_0".equals(tag)) {
              String s = "The tag for view_paired_symbol_advanced is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // Block-scoped by the case braces, so its name does not clash with the other views
            // declarations in this switch.
            View[] views = {view};
            binding = new ViewPairedSymbolAdvancedBindingImpl(component, views);
            break;
          }
          // Index 171 is the simple counterpart of 170. It also takes a View array.
          case 171: {
            if (!"layout/view_paired_symbol_simple_0".equals(tag)) {
              String s = "The tag for view_paired_symbol_simple is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // A separate views again, confined to this case's block.
            View[] views = {view};
            binding = new ViewPairedSymbolSimpleBindingImpl(component, views);
            break;
          }
          // Index 172 is view_pending_order: (172 − 1) / 50 = 3.
          case 172:
            if (!"layout/view_pending_order_0".equals(tag)) {
              String s = "The tag for view_pending_order is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewPendingOrderBindingImpl(component, view);
            break;
          // Indexes 173 to 176 are four view_settings variants, and only the plain tag is accepted
          // here.
          case 173:
            if (!"layout/view_settings_0".equals(tag)) {
              String s = "The tag for view_settings is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsBindingImpl(component, view);
            break;
          // Index 174 is view_settings_switch. The _swipeless tag of 175 begins the same way but
          // fails here.
          case 174:
            if (!"layout/view_settings_switch_0".equals(tag)) {
              String s = "The tag for view_settings_switch is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsSwitchBindingImpl(component, view);
            break;
          // Index 175 requires the full _swipeless part.
          case 175:
            if (!"layout/view_settings_switch_swipeless_0".equals(tag)) {
              String s = "The tag for view_settings_switch_swipeless is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsSwitchSwipelessBindingImpl(component, view);
            break;
          // Index 176 accepts only "layout/view_settings_version_0".
          case 176:
            if (!"layout/view_settings_version_0".equals(tag)) {
              String s = "The tag for view_settings_version is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSettingsVersionBindingImpl(component, view);
            break;
          // Indexes 177 and 178 are the side-menu row and title. Each case checks its own tag.
          case 177:
            if (!"layout/view_side_menu_row_0".equals(tag)) {
              String s = "The tag for view_side_menu_row is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSideMenuRowBindingImpl(component, view);
            break;
          // Index 178 builds ViewSideMenuTitleBindingImpl inside a braced block that only scopes
          // the body.
          case 178: {
            if (!"layout/view_side_menu_title_0".equals(tag)) {
              String s = "The tag for view_side_menu_title is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSideMenuTitleBindingImpl(component, view);
            break;
          }
          // Index 179 takes a View array, so the single root is wrapped. The array overload's case
          // 179 covers callers with several roots.
          case 179: {
            if (!"layout/view_symbol_advanced_0".equals(tag)) {
              String s = "The tag for view_symbol_advanced is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // This views is local to the case block.
            View[] views = {view};
            binding = new ViewSymbolAdvancedBindingImpl(component, views);
            break;
          }
          // Index 180 is the header layout of the v2 symbol info. Its tag differs from 181's by
          // the header part.
          case 180:
            if (!"layout/view_symbol_info_header_v2_0".equals(tag)) {
              String s = "The tag for view_symbol_info_header_v2 is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSymbolInfoHeaderV2BindingImpl(component, view);
            break;
          // Index 181 accepts only "layout/view_symbol_info_v2_0".
          case 181: {
            if (!"layout/view_symbol_info_v2_0".equals(tag)) {
              String s = "The tag for view_symbol_info_v2 is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSymbolInfoV2BindingImpl(component, view);
            break;
          }
          // Index 182 is view_symbol_remove_option: (182 − 1) / 50 = 3.
          case 182:
            if (!"layout/view_symbol_remove_option_0".equals(tag)) {
              String s = "The tag for view_symbol_remove_option is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewSymbolRemoveOptionBindingImpl(component, view);
            break;
          // Index 183 takes a View array like 179. The single root becomes the only element.
          case 183: {
            if (!"layout/view_symbol_simple_0".equals(tag)) {
              String s = "The tag for view_symbol_simple is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // Confined to this case's braces like the other views arrays.
            View[] views = {view};
            binding = new ViewSymbolSimpleBindingImpl(component, views);
            break;
          }
          // Index 184, view_tooltip, is the last array-constructor case in this switch. The array
          // overload lists it too.
          case 184: {
            if (!"layout/view_tooltip_0".equals(tag)) {
              String s = "The tag for view_tooltip is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            // This array is local to the case block.
            View[] views = {view};
            binding = new ViewTooltipBindingImpl(component, views);
            break;
          }
          // Index 185: (185 − 1) / 50 = 3. The single root goes to the binding class once its
          // exact tag matches.
          case 185:
            if (!"layout/view_trading_central_short_disclaimer_0".equals(tag)) {
              String s = "The tag for view_trading_central_short_disclaimer is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewTradingCentralShortDisclaimerBindingImpl(component, view);
            break;
          // Index 186 builds ViewValidationStatusBannerBindingImpl for
          // "layout/view_validation_status_banner_0".
          case 186:
            if (!"layout/view_validation_status_banner_0".equals(tag)) {
              String s = "The tag for view_validation_status_banner is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewValidationStatusBannerBindingImpl(component, view);
            break;
          // Index 187 is the last of the entries that come before the additions.
          // view_validation_step is built from one root.
          case 187:
            if (!"layout/view_validation_step_0".equals(tag)) {
              String s = "The tag for view_validation_step is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewValidationStepBindingImpl(component, view);
            break;
          // Index 188 is the first addition placed after 187 in layoutIndexes. It follows the same
          // exact-tag rule.
          case 188:
            if (!"layout/view_chip_0".equals(tag)) {
              String s = "The tag for view_chip is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ViewChipBindingImpl(component, view);
            break;
          // Index 189 builds ItemBottomsheetActionBindingImpl. It is separate from
          // holder_bottom_sheet_action at 74.
          case 189:
            if (!"layout/item_bottomsheet_action_0".equals(tag)) {
              String s = "The tag for item_bottomsheet_action is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new ItemBottomsheetActionBindingImpl(component, view);
            break;
          // From index 190 on, the binding classes are written with their full package path
          // because they are not among the imports. They behave like the imported ones.
          case 190:
            if (!"layout/screen_account_history_0".equals(tag)) {
              String s = "The tag for screen_account_history is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new com.xm.webapp.databinding.ScreenAccountHistoryBindingImpl(component, view);
            break;
          // Index 191 is activity_switch_account. It is distinct from fragment_switch_account at
          // 62, which createBinding handles.
          case 191:
            if (!"layout/activity_switch_account_0".equals(tag)) {
              String s = "The tag for activity_switch_account is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new com.xm.webapp.databinding.ActivitySwitchAccountBindingImpl(component, view);
            break;
          // Index 192: (192 − 1) / 50 = 3. The tag must be exactly the one in the condition.
          case 192:
            if (!"layout/trading_central_activity_0".equals(tag)) {
              String s = "The tag for trading_central_activity is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new com.xm.webapp.databinding.TradingCentralActivityBindingImpl(component, view);
            break;
          // Index 193 is activity_document_validation. It is distinct from index 9, whose tag
          // continues with _container_for_fragments_with_toolbar.
          case 193:
            if (!"layout/activity_document_validation_0".equals(tag)) {
              String s = "The tag for activity_document_validation is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new com.xm.webapp.databinding.ActivityDocumentValidationBindingImpl(component, view);
            break;
          // Index 194 builds FragmentInApplicationNotificationBindingImpl once the tag matches.
          case 194:
            if (!"layout/fragment_in_application_notification_0".equals(tag)) {
              String s = "The tag for fragment_in_application_notification is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new com.xm.webapp.databinding.FragmentInApplicationNotificationBindingImpl(component, view);
            break;
          // Index 195 is the highest index in layoutIndexes: (195 − 1) / 50 = 3.
          case 195:
            if (!"layout/feature_shared_item_loading_web_app_0".equals(tag)) {
              String s = "The tag for feature_shared_item_loading_web_app is invalid. Received: " + tag;
              throw new IllegalArgumentException(s);
            }
            binding = new com.xm.webapp.databinding.FeatureSharedItemLoadingWebAppBindingImpl(component, view);
            break;
          default:
            break;
        }
        return binding;
      }
    }
    // Reached when layoutIndexes has no entry for layoutId, giving index 0, or when the index lies
    // above 200 and matches no group.
    return null;
  }



    /**
     * Handles indexes 1 to 50 for getDataBinder. It is public and static, so a direct call with
     * any other index returns null without reading the tag. It has no null-tag check of its own: a
     * null tag fails equals and throws IllegalArgumentException ending in "Received: null".
     */
    public static ViewDataBinding createLayoutBinding(
            DataBindingComponent component, View view, int layoutIndex,
            Object tag) {
        // There is no default arm. An index outside 1 to 50 leaves the switch, while every listed
        // index either returns or throws.
        switch (layoutIndex) {
            // Index 1 arrives from getDataBinder because (1 − 1) / 50 = 0. A matching tag returns
            // at once, and anything else throws.
            case 1: {
                if ("layout/activity_account_history_menu_0".equals(tag)) {
                    return new ActivityAccountHistoryMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_history_menu is invalid. Received: " + tag);
            }
            // Index 2 is activity_account_info. It is separate from fragment_account_info at 43,
            // whose tag begins with fragment_.
            case 2: {
                if ("layout/activity_account_info_0".equals(tag)) {
                    return new ActivityAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
            }
            // Index 3 builds ActivityChartScreenBindingImpl for "layout/activity_chart_screen_0"
            // only.
            case 3: {
                if ("layout/activity_chart_screen_0".equals(tag)) {
                    return new ActivityChartScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chart_screen is invalid. Received: " + tag);
            }
            // Index 4 is activity_container. The longer container tags at 5 and 6 begin the same
            // way but fail here, because equals compares the whole string.
            case 4: {
                if ("layout/activity_container_0".equals(tag)) {
                    return new ActivityContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
            }
            // Index 5 requires _for_fragments. The _with_toolbar tag of index 6 still fails.
            case 5: {
                if ("layout/activity_container_for_fragments_0".equals(tag)) {
                    return new ActivityContainerForFragmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_container_for_fragments is invalid. Received: " + tag);
            }
            // Index 6 requires the full _with_toolbar tag.
            case 6: {
                if ("layout/activity_container_for_fragments_with_toolbar_0".equals(tag)) {
                    return new ActivityContainerForFragmentsWithToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_container_for_fragments_with_toolbar is invalid. Received: " + tag);
            }
            // Index 7 is activity_debug_config: (7 − 1) / 50 = 0.
            case 7: {
                if ("layout/activity_debug_config_0".equals(tag)) {
                    return new ActivityDebugConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_debug_config is invalid. Received: " + tag);
            }
            // Index 8 builds ActivityDocumentPreviewBindingImpl once the tag matches.
            case 8: {
                if ("layout/activity_document_preview_0".equals(tag)) {
                    return new ActivityDocumentPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
            }
            // Index 9 has the longest tag in this switch, and every character must match.
            case 9: {
                if ("layout/activity_document_validation_container_for_fragments_with_toolbar_0".equals(tag)) {
                    return new ActivityDocumentValidationContainerForFragmentsWithToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_document_validation_container_for_fragments_with_toolbar is invalid. Received: " + tag);
            }
            // Index 10 is activity_form_select_option, built from the single root view.
            case 10: {
                if ("layout/activity_form_select_option_0".equals(tag)) {
                    return new ActivityFormSelectOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_form_select_option is invalid. Received: " + tag);
            }
            // Indexes 11 and 26 are two landing-page layouts. Each accepts only its own tag.
            case 11: {
                if ("layout/activity_home_landing_page_0".equals(tag)) {
                    return new ActivityHomeLandingPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_landing_page is invalid. Received: " + tag);
            }
            // Index 12 accepts only the _v2 tag of the instrument finder screen.
            case 12: {
                if ("layout/activity_instrument_finder_screen_v2_0".equals(tag)) {
                    return new ActivityInstrumentFinderScreenV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_instrument_finder_screen_v2 is invalid. Received: " + tag);
            }
            // Index 13 is activity_language_change. The row_language layouts at 146 to 149 are
            // handled in getDataBinder's group 2.
            case 13: {
                if ("layout/activity_language_change_0".equals(tag)) {
                    return new ActivityLanguageChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_language_change is invalid. Received: " + tag);
            }
            // Index 14 is activity_login. It is separate from fragment_login at 56, which
            // createBinding handles.
            case 14: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Index 15 is activity_my_accounts_screen. It is distinct from
            // app_bar_my_accounts_screen at 27.
            case 15: {
                if ("layout/activity_my_accounts_screen_0".equals(tag)) {
                    return new ActivityMyAccountsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_accounts_screen is invalid. Received: " + tag);
            }
            // Indexes 16 and 17 are the edit and new order activities. Their tags differ in the
            // last word before _0.
            case 16: {
                if ("layout/activity_order_edit_0".equals(tag)) {
                    return new ActivityOrderEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_edit is invalid. Received: " + tag);
            }
            // Index 17 accepts only "layout/activity_order_new_0".
            case 17: {
                if ("layout/activity_order_new_0".equals(tag)) {
                    return new ActivityOrderNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_new is invalid. Received: " + tag);
            }
            // Index 18 builds ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl once the exact
            // tag matches.
            case 18: {
                if ("layout/activity_privacy_policy_and_disclaimers_screen_0".equals(tag)) {
                    return new ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy_and_disclaimers_screen is invalid. Received: " + tag);
            }
            // Index 19 is activity_settings. The notifications screen tag at 20 begins the same
            // way but fails here.
            case 19: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            // Index 20 requires the full _notifications_screen part.
            case 20: {
                if ("layout/activity_settings_notifications_screen_0".equals(tag)) {
                    return new ActivitySettingsNotificationsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_notifications_screen is invalid. Received: " + tag);
            }
            // Index 21 is activity_splash_screen: (21 − 1) / 50 = 0.
            case 21: {
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new ActivitySplashScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
            // Index 22 builds ActivitySymbolInfoScreenBindingImpl from the single root.
            case 22: {
                if ("layout/activity_symbol_info_screen_0".equals(tag)) {
                    return new ActivitySymbolInfoScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_symbol_info_screen is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_trading_central_disclaimer_screen_0".equals(tag)) {
                    return new ActivityTradingCentralDisclaimerScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trading_central_disclaimer_screen is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_trading_central_screen_0".equals(tag)) {
                    return new ActivityTradingCentralScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_trading_central_screen is invalid. Received: " + tag);
            }
            // Index 25 is activity_view_orders_screen. It is separate from
            // app_bar_view_order_screen at 28 and fragment_view_orders at 69.
            case 25: {
                if ("layout/activity_view_orders_screen_0".equals(tag)) {
                    return new ActivityViewOrdersScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_orders_screen is invalid. Received: " + tag);
            }
            // Index 26 accepts only the visitor landing page tag.
            case 26: {
                if ("layout/activity_visitor_landing_page_0".equals(tag)) {
                    return new ActivityVisitorLandingPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visitor_landing_page is invalid. Received: " + tag);
            }
            // Indexes 27 and 28 are the two app_bar layouts. They are distinct from layout_app_bar
            // at 120.
            case 27: {
                if ("layout/app_bar_my_accounts_screen_0".equals(tag)) {
                    return new AppBarMyAccountsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_my_accounts_screen is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/app_bar_view_order_screen_0".equals(tag)) {
                    return new AppBarViewOrderScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_view_order_screen is invalid. Received: " + tag);
            }
            // Indexes 29 to 38 are the bottom_sheet layouts. Each throws on any tag but its own.
            case 29: {
                if ("layout/bottom_sheet_actions_0".equals(tag)) {
                    return new BottomSheetActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_actions is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/bottom_sheet_add_symbol_0".equals(tag)) {
                    return new BottomSheetAddSymbolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_add_symbol is invalid. Received: " + tag);
            }
            // Index 31's tag is the longest of the bottom_sheet group, and all of it must match.
            case 31: {
                if ("layout/bottom_sheet_chart_screen_fab_actions_0".equals(tag)) {
                    return new BottomSheetChartScreenFabActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_chart_screen_fab_actions is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/bottom_sheet_livechat_error_0".equals(tag)) {
                    return new BottomSheetLivechatErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_livechat_error is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/bottom_sheet_login_actions_0".equals(tag)) {
                    return new BottomSheetLoginActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_login_actions is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/bottom_sheet_messages_0".equals(tag)) {
                    return new BottomSheetMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_messages is invalid. Received: " + tag);
            }
            // Index 35 is bottom_sheet_simple: (35 − 1) / 50 = 0.
            case 35: {
                if ("layout/bottom_sheet_simple_0".equals(tag)) {
                    return new BottomSheetSimpleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_simple is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/bottom_sheet_stay_connected_0".equals(tag)) {
                    return new BottomSheetStayConnectedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_stay_connected is invalid. Received: " + tag);
            }
            // Indexes 37 and 38 differ only by _black. The plain tag is accepted only here.
            case 37: {
                if ("layout/bottom_sheet_with_icon_0".equals(tag)) {
                    return new BottomSheetWithIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_with_icon is invalid. Received: " + tag);
            }
            // Index 38 requires the _black part before _0.
            case 38: {
                if ("layout/bottom_sheet_with_icon_black_0".equals(tag)) {
                    return new BottomSheetWithIconBlackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_with_icon_black is invalid. Received: " + tag);
            }
            // Index 39 is dialog_action. The dialog_layout tags at 40 and 41 have their own cases.
            case 39: {
                if ("layout/dialog_action_0".equals(tag)) {
                    return new DialogActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/dialog_layout_goto_trading_app_0".equals(tag)) {
                    return new DialogLayoutGotoTradingAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_layout_goto_trading_app is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/dialog_layout_mt4_not_support_0".equals(tag)) {
                    return new DialogLayoutMt4NotSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_layout_mt4_not_support is invalid. Received: " + tag);
            }
            // Index 42 is fragment_account_history, the first of the fragment layouts in this
            // switch.
            case 42: {
                if ("layout/fragment_account_history_0".equals(tag)) {
                    return new FragmentAccountHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_history is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/fragment_account_info_0".equals(tag)) {
                    return new FragmentAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
            }
            // Index 44 builds FragmentAccountValidationDetailsBindingImpl once the tag matches.
            case 44: {
                if ("layout/fragment_account_validation_details_0".equals(tag)) {
                    return new FragmentAccountValidationDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_validation_details is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/fragment_chart_settings_0".equals(tag)) {
                    return new FragmentChartSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chart_settings is invalid. Received: " + tag);
            }
            // Index 46 is fragment_close_by_order. The holder_order_close_by layouts at 96 and 97
            // are handled by createBinding.
            case 46: {
                if ("layout/fragment_close_by_order_0".equals(tag)) {
                    return new FragmentCloseByOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_close_by_order is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/fragment_confirm_email_0".equals(tag)) {
                    return new FragmentConfirmEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_email is invalid. Received: " + tag);
            }
            // Index 48 is fragment_document_history. It is separate from view_document_history at
            // 163.
            case 48: {
                if ("layout/fragment_document_history_0".equals(tag)) {
                    return new FragmentDocumentHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_document_history is invalid. Received: " + tag);
            }
            // Index 49 is fragment_documents_upload. The _and_history tag at 50 begins the same
            // way but fails here.
            case 49: {
                if ("layout/fragment_documents_upload_0".equals(tag)) {
                    return new FragmentDocumentsUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_documents_upload is invalid. Received: " + tag);
            }
            // Index 50 is the last case here: (50 − 1) / 50 = 0. It requires the full _and_history
            // tag.
            case 50: {
                if ("layout/fragment_documents_upload_and_history_0".equals(tag)) {
                    return new FragmentDocumentsUploadAndHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_documents_upload_and_history is invalid. Received: " + tag);
            }
        }
        // Reached only when a direct caller passes an index outside 1 to 50.
        return null;
    }


  // Creates the binding for layout ids 51 to 100 once the root tag matches the expected layout.
  public static ViewDataBinding createBinding(DataBindingComponent dataBindingComponent, View view,
                                             int layoutId, Object tag) {
    // Despite its name, the layoutId parameter receives the internal index from getDataBinder,
    // from 51 to 100, not a value from the layout-id table. There is no default arm, so other
    // values return null.
    switch (layoutId) {
      // Index 51: (51 − 1) / 50 = 1 routes it here. A wrong tag throws, and a null tag also
      // throws, with "Received: null".
      case 51: {
        if ("layout/fragment_edit_order_open_fragment_v2_0".equals(tag)) {
          return new FragmentEditOrderOpenFragmentV2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_order_open_fragment_v2 is invalid. Received: " + tag);
      }
      // Indexes 51 and 52 are the open and pending editors. Their tags differ in one word, and
      // each case accepts only its own.
      case 52: {
        if ("layout/fragment_edit_order_pending_fragment_v2_0".equals(tag)) {
          return new FragmentEditOrderPendingFragmentV2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_order_pending_fragment_v2 is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_email_deep_link_verification_0".equals(tag)) {
          return new FragmentEmailDeepLinkVerificationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_deep_link_verification is invalid. Received: " + tag);
      }
      // Index 54 accepts only the _v2 tag of the instrument finder fragment.
      case 54: {
        if ("layout/fragment_instrument_finder_v2_0".equals(tag)) {
          return new FragmentInstrumentFinderV2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instrument_finder_v2 is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_language_picker_dialog_0".equals(tag)) {
          return new FragmentLanguagePickerDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_picker_dialog is invalid. Received: " + tag);
      }
      // Index 56 is fragment_login. It is separate from activity_login at 14, which
      // createLayoutBinding handles.
      case 56: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_loss_profit_0".equals(tag)) {
          return new FragmentLossProfitBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loss_profit is invalid. Received: " + tag);
      }
      // Index 58 builds FragmentOrderFragmentV2BindingImpl once the tag
      // "layout/fragment_order_fragment_v2_0" matches.
      case 58: {
        if ("layout/fragment_order_fragment_v2_0".equals(tag)) {
          return new FragmentOrderFragmentV2BindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_fragment_v2 is invalid. Received: " + tag);
      }
      // Index 59 is fragment_partial_order: (59 − 1) / 50 = 1.
      case 59: {
        if ("layout/fragment_partial_order_0".equals(tag)) {
          return new FragmentPartialOrderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partial_order is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_privacy_policy_and_disclaimers_list_0".equals(tag)) {
          return new FragmentPrivacyPolicyAndDisclaimersListBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy_and_disclaimers_list is invalid. Received: " + tag);
      }
      // Index 61 is fragment_registration, built from the single root.
      case 61: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      // Index 62 is fragment_switch_account. It is separate from the activity_switch_account
      // addition at 191.
      case 62: {
        if ("layout/fragment_switch_account_0".equals(tag)) {
          return new FragmentSwitchAccountBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_account is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_trading_central_0".equals(tag)) {
          return new FragmentTradingCentralBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_central is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_trading_central_discalimer_0".equals(tag)) {
          return new FragmentTradingCentralDiscalimerBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_central_discalimer is invalid. Received: " + tag);
      }
      // Index 65 builds FragmentTransactionHistoryDetailsBindingImpl once the tag matches.
      case 65: {
        if ("layout/fragment_transaction_history_details_0".equals(tag)) {
          return new FragmentTransactionHistoryDetailsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history_details is invalid. Received: " + tag);
      }
      // Index 66 is fragment_update_email. It is distinct from fragment_confirm_email at 47.
      case 66: {
        if ("layout/fragment_update_email_0".equals(tag)) {
          return new FragmentUpdateEmailBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
      }
      // Indexes 67 and 68 differ only by a trailing s. The singular tag is accepted only here.
      case 67: {
        if ("layout/fragment_validation_form_0".equals(tag)) {
          return new FragmentValidationFormBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation_form is invalid. Received: " + tag);
      }
      // Index 68 requires the plural forms tag.
      case 68: {
        if ("layout/fragment_validation_forms_0".equals(tag)) {
          return new FragmentValidationFormsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation_forms is invalid. Received: " + tag);
      }
      // Index 69 is fragment_view_orders: (69 − 1) / 50 = 1.
      case 69: {
        if ("layout/fragment_view_orders_0".equals(tag)) {
          return new FragmentViewOrdersBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_orders is invalid. Received: " + tag);
      }
      // Indexes 70 to 73 are the watchlist fragments, and only the plain tag matches here.
      case 70: {
        if ("layout/fragment_watchlist_0".equals(tag)) {
          return new FragmentWatchlistBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
      }
      // Index 71 requires _action_dialog. The _actions tag at 72 differs and fails.
      case 71: {
        if ("layout/fragment_watchlist_action_dialog_0".equals(tag)) {
          return new FragmentWatchlistActionDialogBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist_action_dialog is invalid. Received: " + tag);
      }
      // Index 72 accepts only "layout/fragment_watchlist_actions_0".
      case 72: {
        if ("layout/fragment_watchlist_actions_0".equals(tag)) {
          return new FragmentWatchlistActionsBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist_actions is invalid. Received: " + tag);
      }
      // Index 73 is fragment_watchlist_list, the last of the watchlist run.
      case 73: {
        if ("layout/fragment_watchlist_list_0".equals(tag)) {
          return new FragmentWatchlistListBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watchlist_list is invalid. Received: " + tag);
      }
      // Index 74 is holder_bottom_sheet_action. It is separate from item_bottomsheet_action at
      // 189.
      case 74: {
        if ("layout/holder_bottom_sheet_action_0".equals(tag)) {
          return new HolderBottomSheetActionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_bottom_sheet_action is invalid. Received: " + tag);
      }
      // Indexes 75 to 93 are the holder_chart layouts. Each case checks its own full tag.
      case 75: {
        if ("layout/holder_chart_boolean_0".equals(tag)) {
          return new HolderChartBooleanBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_boolean is invalid. Received: " + tag);
      }
      // Index 76 is holder_chart_component. The _header variant at 77 has its own case.
      case 76: {
        if ("layout/holder_chart_component_0".equals(tag)) {
          return new HolderChartComponentBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_component is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/holder_chart_component_header_0".equals(tag)) {
          return new HolderChartComponentHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_component_header is invalid. Received: " + tag);
      }
      // Indexes 78 and 79 are the two drawing holders, and their tags differ after drawing_.
      case 78: {
        if ("layout/holder_chart_drawing_active_0".equals(tag)) {
          return new HolderChartDrawingActiveBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_drawing_active is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/holder_chart_drawing_type_0".equals(tag)) {
          return new HolderChartDrawingTypeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_drawing_type is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/holder_chart_frequency_0".equals(tag)) {
          return new HolderChartFrequencyBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_frequency is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/holder_chart_market_hours_0".equals(tag)) {
          return new HolderChartMarketHoursBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_market_hours is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/holder_chart_number_0".equals(tag)) {
          return new HolderChartNumberBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_number is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/holder_chart_option_0".equals(tag)) {
          return new HolderChartOptionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_option is invalid. Received: " + tag);
      }
      // Index 84 is holder_chart_option_header. It is distinct from plain holder_chart_option at
      // 83.
      case 84: {
        if ("layout/holder_chart_option_header_0".equals(tag)) {
          return new HolderChartOptionHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_option_header is invalid. Received: " + tag);
      }
      // Index 85 is the option section. The _action tag of 86 begins the same way but fails here.
      case 85: {
        if ("layout/holder_chart_option_section_0".equals(tag)) {
          return new HolderChartOptionSectionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_option_section is invalid. Received: " + tag);
      }
      // Index 86 requires the full _section_action part.
      case 86: {
        if ("layout/holder_chart_option_section_action_0".equals(tag)) {
          return new HolderChartOptionSectionActionBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_option_section_action is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/holder_chart_orders_header_0".equals(tag)) {
          return new HolderChartOrdersHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_orders_header is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/holder_chart_select_0".equals(tag)) {
          return new HolderChartSelectBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_select is invalid. Received: " + tag);
      }
      // Index 89 is holder_chart_study. The _active variant at 90 has its own binding class.
      case 89: {
        if ("layout/holder_chart_study_0".equals(tag)) {
          return new HolderChartStudyBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_study is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/holder_chart_study_active_0".equals(tag)) {
          return new HolderChartStudyActiveBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_study_active is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/holder_chart_text_0".equals(tag)) {
          return new HolderChartTextBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_text is invalid. Received: " + tag);
      }
      // Index 92 is holder_chart_top_header: (92 − 1) / 50 = 1.
      case 92: {
        if ("layout/holder_chart_top_header_0".equals(tag)) {
          return new HolderChartTopHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_top_header is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/holder_chart_type_0".equals(tag)) {
          return new HolderChartTypeBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_chart_type is invalid. Received: " + tag);
      }
      // Index 94 builds HolderConfirmationButtonBindingImpl once the tag matches.
      case 94: {
        if ("layout/holder_confirmation_button_0".equals(tag)) {
          return new HolderConfirmationButtonBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_confirmation_button is invalid. Received: " + tag);
      }
      // Index 95 is holder_enter_quantity. It is separate from holder_quantity at 104, which
      // getDataBinder builds inline.
      case 95: {
        if ("layout/holder_enter_quantity_0".equals(tag)) {
          return new HolderEnterQuantityBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_enter_quantity is invalid. Received: " + tag);
      }
      // Indexes 96 and 97 are the close_by header and row, and each accepts only its own tag.
      case 96: {
        if ("layout/holder_order_close_by_header_0".equals(tag)) {
          return new HolderOrderCloseByHeaderBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_order_close_by_header is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/holder_order_close_by_row_0".equals(tag)) {
          return new HolderOrderCloseByRowBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_order_close_by_row is invalid. Received: " + tag);
      }
      // Indexes 98 and 99 are the open-price and price holders. Their tags differ by open_.
      case 98: {
        if ("layout/holder_order_open_price_0".equals(tag)) {
          return new HolderOrderOpenPriceBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_order_open_price is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/holder_order_price_0".equals(tag)) {
          return new HolderOrderPriceBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_order_price is invalid. Received: " + tag);
      }
      // Index 100 is the last case here: (100 − 1) / 50 = 1. Index 101 goes to getDataBinder's
      // inline group 2.
      case 100: {
        if ("layout/holder_order_stop_loss_take_profit_0".equals(tag)) {
          return new HolderOrderStopLossTakeProfitBindingImpl(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_order_stop_loss_take_profit is invalid. Received: " + tag);
      }
    }
    // Reached only for indexes outside 51 to 100, which getDataBinder's group test never passes
    // here.
    return null;
  }



  /**
   * This is the reverse lookup from a tag string to a layout id. For example,
   * "layout/holder_quantity_0" returns the holder_quantity layout id. A null tag, an unknown name,
   * or an ending other than _0 returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get(null) would also yield null and map to 0 here, so this test only skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // A missing key maps to 0, the same not-found value that layoutIndexes gives for an absent
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload serves layouts whose root is passed as several views, and the first view carries
   * the tag that selects the binding. Only the seven indexes whose binding classes take a View
   * array are listed: 115, 140, 170, 171, 179, 183 and 184. Any other known layout returns null
   * even with a correct tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read, so no index exception can arise from
    // the tag read.
    if (views.length == 0) {
      return null;
    }
    // This reads the same index table as the single-view method, so 0 again means the layout is
    // not one of these.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. Tags on the other views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are the internal layout indexes stored in layoutIndexes
      switch(localizedLayoutId) {
        // Index 115: the whole array goes to the constructor, whereas the single-view path wraps
        // one view.
        case  115: {
          if ("layout/layout_account_history_top_header_0".equals(tag)) {
            return new LayoutAccountHistoryTopHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_history_top_header is invalid. Received: " + tag);
        }
        // Index 140 matches only "layout/merge_risk_warning_layout_0" on the first view.
        case  140: {
          if ("layout/merge_risk_warning_layout_0".equals(tag)) {
            return new MergeRiskWarningLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_risk_warning_layout is invalid. Received: " + tag);
        }
        // Cases are not in numeric order here, since 179 precedes 170. Switch matching does not
        // depend on order, so lookups are unaffected.
        case  179: {
          if ("layout/view_symbol_advanced_0".equals(tag)) {
            return new ViewSymbolAdvancedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_symbol_advanced is invalid. Received: " + tag);
        }
        // Index 170 passes all the roots to ViewPairedSymbolAdvancedBindingImpl once the first tag
        // matches.
        case  170: {
          if ("layout/view_paired_symbol_advanced_0".equals(tag)) {
            return new ViewPairedSymbolAdvancedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_paired_symbol_advanced is invalid. Received: " + tag);
        }
        // Index 171 is the simple paired-symbol counterpart of 170, also array-based.
        case  171: {
          if ("layout/view_paired_symbol_simple_0".equals(tag)) {
            return new ViewPairedSymbolSimpleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_paired_symbol_simple is invalid. Received: " + tag);
        }
        // Index 183 hands the full array to ViewSymbolSimpleBindingImpl.
        case  183: {
          if ("layout/view_symbol_simple_0".equals(tag)) {
            return new ViewSymbolSimpleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_symbol_simple is invalid. Received: " + tag);
        }
        // Index 184, view_tooltip, is the last array case. A wrong first tag throws
        // IllegalArgumentException.
        case  184: {
          if ("layout/view_tooltip_0".equals(tag)) {
            return new ViewTooltipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for known layouts outside the seven array cases.
    return null;
  }

  /**
   * Maps each tag string a layout root carries back to that layout's id. It holds 195 entries, one
   * for each layout in layoutIndexes, and getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 187 given here is only an initial size. The block puts 195 keys, and HashMap grows to
     * fit them.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(187);

    static {
      // Every key follows the form "layout/<name>_0". getLayoutId needs the exact string, so a tag
      // with any other ending is not found.
      layoutIds.put("layout/activity_account_history_menu_0", com.xm.webapp.R.layout.activity_account_history_menu);
      // The eight layouts indexed 188 to 195 are registered right after the first entry rather
      // than at the end. HashMap lookup ignores insertion order, so this has no effect.
      layoutIds.put("layout/view_chip_0", com.xm.webapp.R.layout.view_chip);
      layoutIds.put("layout/item_bottomsheet_action_0", com.xm.webapp.R.layout.item_bottomsheet_action);
      layoutIds.put("layout/screen_account_history_0", com.xm.webapp.R.layout.screen_account_history);
      layoutIds.put("layout/activity_switch_account_0", com.xm.webapp.R.layout.activity_switch_account);
      layoutIds.put("layout/trading_central_activity_0", com.xm.webapp.R.layout.trading_central_activity);
      layoutIds.put("layout/activity_document_validation_0", com.xm.webapp.R.layout.activity_document_validation);
      layoutIds.put("layout/fragment_in_application_notification_0", com.xm.webapp.R.layout.fragment_in_application_notification);
      layoutIds.put("layout/feature_shared_item_loading_web_app_0", com.xm.webapp.R.layout.feature_shared_item_loading_web_app);
      // From here the entries follow the same order as indexes 2 onward in layoutIndexes.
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
      // This is the last tag for the indexes createLayoutBinding handles. The next entry is index
      // 51's.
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
      // This tag matches index 101, the first of getDataBinder's inline cases.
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
      // This tag belongs to index 115. The same string also selects the array case in the View[]
      // overload.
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
      // The tag "layout/layout_symbol_trader_0" maps back to the layout_symbol_trader id, which
      // layoutIndexes turns into index 136.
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
      // Index 151's tag begins the entries that getDataBinder's group-3 switch checks.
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
      // This is the last entry, for index 187. The additions from 188 to 195 were registered near
      // the top.
      layoutIds.put("layout/view_validation_step_0", com.xm.webapp.R.layout.view_validation_step);
    }
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys. Ids 0 to 237 give a property name, and any other id,
   * including a negative one, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Builds the list of data binder mappers that this module's binder depends on, and returns it.
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 34 equals the number of mappers added below. A new list of new instances is
    // built on every call, so nothing is shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    // The first entry is the data-binding library's base-adapters mapper. The rest come from other
    // modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.chat.compose.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
    result.add(new com.elvivik.socialcloud.uikit.community.compose.DataBinderMapperImpl());
    result.add(new com.trading.common.ui.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    result.add(new com.trading.feature.remoteform.DataBinderMapperImpl());
    result.add(new com.xm.community.DataBinderMapperImpl());
    result.add(new com.xm.feature.account_creation.DataBinderMapperImpl());
    result.add(new com.xm.feature.account_history.DataBinderMapperImpl());
    result.add(new com.xm.feature.account_name.DataBinderMapperImpl());
    result.add(new com.xm.feature.attribution.DataBinderMapperImpl());
    result.add(new com.xm.feature.authentication.DataBinderMapperImpl());
    result.add(new com.xm.feature.candles.DataBinderMapperImpl());
    result.add(new com.xm.feature.change_leverage.DataBinderMapperImpl());
    result.add(new com.xm.feature.client_support.DataBinderMapperImpl());
    result.add(new com.xm.feature.close_trading_account.DataBinderMapperImpl());
    result.add(new com.xm.feature.community.DataBinderMapperImpl());
    result.add(new com.xm.feature.document_validation_form.DataBinderMapperImpl());
    result.add(new com.xm.feature.in_app_review.DataBinderMapperImpl());
    result.add(new com.xm.feature.landing_page.DataBinderMapperImpl());
    result.add(new com.xm.feature.manage_accounts.DataBinderMapperImpl());
    result.add(new com.xm.feature.orders.DataBinderMapperImpl());
    result.add(new com.xm.feature.password_update.DataBinderMapperImpl());
    result.add(new com.xm.feature.set_balance.DataBinderMapperImpl());
    result.add(new com.xm.feature.symbols.DataBinderMapperImpl());
    result.add(new com.xm.feature.trading_central.DataBinderMapperImpl());
    result.add(new com.xm.feature.watchlists.DataBinderMapperImpl());
    result.add(new com.xm.feature.websocket.DataBinderMapperImpl());
    result.add(new com.xm.protobuf.DataBinderMapperImpl());
    result.add(new com.xm.sharedui.DataBinderMapperImpl());
    result.add(new com.xm.version_manager.DataBinderMapperImpl());
    // The list is returned as built, in the order the mappers were added.
    return result;
  }

  // Maps binding IDs to their property names.
  public static class InnerBrLookup {
    /**
     * Holds one name for each id from 0 through 237. The capacity of 238 matches that count, so no
     * growth is needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(238);

    static {
      // Creates the array with room for 238 entries and puts IDs 0 and 1.
      sKeys.put(0, "_all");
      // Id 0, "_all", is the data-binding library's id for a change that touches every property.
      // Named properties start here at 1.
      sKeys.put(1, "accValBindingModel");
      sKeys.put(2, "action");
      sKeys.put(3, "activated");
      sKeys.put(4, "active");
      sKeys.put(5, "adapter");
      sKeys.put(6, "addBottomSpace");
      sKeys.put(7, "added");
      sKeys.put(8, "additionalUiModel");
      sKeys.put(9, "amityUser");
      sKeys.put(10, "avatar");
      sKeys.put(11, "avatarUrl");
      sKeys.put(12, "bannerBindingModel");
      sKeys.put(13, "bgBuy");
      sKeys.put(14, "bgImage");
      sKeys.put(15, "bgSell");
      sKeys.put(16, "bgSpread");
      sKeys.put(17, "bindingModel");
      sKeys.put(18, "bottomClosedOrder");
      sKeys.put(19, "brandDetails");
      sKeys.put(20, "buttonEnabled");
      sKeys.put(21, "buttonText");
      sKeys.put(22, "buy");
      sKeys.put(23, "buyPrice");
      sKeys.put(24, "melteLinListener");
      sKeys.put(25, "chartScreenUiModel");
      sKeys.put(26, "checked");
      sKeys.put(27, "clickListener");
      sKeys.put(28, "closeDate");
      sKeys.put(29, "closePrice");
      sKeys.put(30, "colorBuy");
      sKeys.put(31, "colorSell");
      sKeys.put(32, "commissions");
      sKeys.put(33, "community");
      sKeys.put(34, "communityCategory");
      sKeys.put(35, "communityMemberShip");
      // Example: convertBrIdToString(36) returns "connectionLabel".
      sKeys.put(36, "connectionLabel");
      sKeys.put(37, "currentRate");
      sKeys.put(38, "currentRateStyle");
      sKeys.put(39, "data");
      sKeys.put(40, "date");
      sKeys.put(41, "dateFillColor");
      sKeys.put(42, "dealId");
      sKeys.put(43, "delete");
      sKeys.put(44, "description");
      sKeys.put(45, "disable");
      sKeys.put(46, "drawingType");
      sKeys.put(47, "editMode");
      sKeys.put(48, "editTextEnabled");
      sKeys.put(49, "edited");
      sKeys.put(50, "editorActionListener");
      sKeys.put(51, "ekoCommunity");
      sKeys.put(52, "empty");
      sKeys.put(53, "emptyStatePresenter");
      sKeys.put(54, "emptyStateUiModel");
      // "enable" at 55 and "enabled" at 56 are separate ids, and each returns its own spelling.
      sKeys.put(55, "enable");
      sKeys.put(56, "enabled");
      sKeys.put(57, "error");
      sKeys.put(58, "errorMessage");
      sKeys.put(59, "errorPresenter");
      sKeys.put(60, "errorStatePresenter");
      sKeys.put(61, "errorStateUiModel");
      sKeys.put(62, "estimatedPnL");
      sKeys.put(63, "estimatedProfitLoss");
      sKeys.put(64, "estimatedProfitLossColor");
      sKeys.put(65, "estimatedProfitLossText");
      sKeys.put(66, "estimatedProfitLossVisibility");
      sKeys.put(67, "firstOpenOrder");
      sKeys.put(68, "firstPendingOrder");
      sKeys.put(69, "focusChangeListener");
      sKeys.put(70, "followStatus");
      sKeys.put(71, "footerBindingModel");
      sKeys.put(72, "formattedValue");
      sKeys.put(73, "fourthOpenOrder");
      sKeys.put(74, "fourthPendingOrder");
      sKeys.put(75, "hasError");
      sKeys.put(76, "hasRemoveAction");
      sKeys.put(77, "hasStopLoss");
      sKeys.put(78, "hasTakeProfit");
      sKeys.put(79, "headerBindingModel");
      sKeys.put(80, "headerType");
      sKeys.put(81, "headerValue");
      sKeys.put(82, "hideTrader");
      sKeys.put(83, "highSpread");
      sKeys.put(84, "highlightedText");
      sKeys.put(85, "hint");
      sKeys.put(86, "hintMessage");
      sKeys.put(87, "hintVisibility");
      sKeys.put(88, "iconRes");
      sKeys.put(89, "id");
      sKeys.put(90, "image");
      sKeys.put(91, "inEditMode");
      sKeys.put(92, "inputFilters");
      sKeys.put(93, "insetSeparator");
      sKeys.put(94, "isBanned");
      sKeys.put(95, "isCheck");
      sKeys.put(96, "isCommunity");
      sKeys.put(97, "isFailed");
      sKeys.put(98, "isGlobalBan");
      sKeys.put(99, "isJoined");
      sKeys.put(100, "isModerator");
      sKeys.put(101, "isMyUser");
      sKeys.put(102, "isReplyComment");
      sKeys.put(103, "isSelf");
      sKeys.put(104, "isSender");
      sKeys.put(105, "isUserReal");
      sKeys.put(106, "layoutVisibility");
      sKeys.put(107, "leftDrawable");
      sKeys.put(108, "leftString");
      sKeys.put(109, "limitType");
      sKeys.put(110, "listener");
      sKeys.put(111, "liveChatNotification");
      sKeys.put(112, "loading");
      sKeys.put(113, "lonPressListener");
      sKeys.put(114, "lowSpread");
      sKeys.put(115, "marketBannerBindingModel");
      sKeys.put(116, "marketClosed");
      sKeys.put(117, "marketOpen");
      sKeys.put(118, "maxQuantity");
      sKeys.put(119, "maxValue");
      sKeys.put(120, "menuItem");
      sKeys.put(121, "minValue");
      sKeys.put(122, "model");
      sKeys.put(123, "modifyAllowed");
      sKeys.put(124, "moreIndicators");
      sKeys.put(125, "myCommunityViewModel");
      sKeys.put(126, "name");
      sKeys.put(127, "numOfActive");
      sKeys.put(128, "numOfDecimals");
      sKeys.put(129, "numOfOpenOrders");
      sKeys.put(130, "numOfOrders");
      sKeys.put(131, "numOfPendingOrders");
      sKeys.put(132, "onClickButton");
      // "onEditorActionListener" at 133 is a different id from "editorActionListener" at 50.
      sKeys.put(133, "onEditorActionListener");
      sKeys.put(134, "openPrice");
      sKeys.put(135, "option");
      sKeys.put(136, "orderId");
      sKeys.put(137, "orderInfo");
      sKeys.put(138, "orderModel");
      sKeys.put(139, "orderPrice");
      sKeys.put(140, "orderTime");
      sKeys.put(141, "orderTraderId");
      sKeys.put(142, "orderType");
      sKeys.put(143, "ordersVisible");
      sKeys.put(144, "pairedSymbol");
      sKeys.put(145, "position");
      sKeys.put(146, "postCount");
      sKeys.put(147, "presenter");
      sKeys.put(148, "price");
      sKeys.put(149, "priceIsSubElement");
      sKeys.put(150, "priceStyle");
      sKeys.put(151, "profit");
      sKeys.put(152, "profitLoss");
      sKeys.put(153, "profitStyle");
      sKeys.put(154, "profitType");
      sKeys.put(155, "quantity");
      sKeys.put(156, "quantityAmount");
      sKeys.put(157, "quantityAsText");
      sKeys.put(158, "quantityLabel");
      sKeys.put(159, "quantitySelectorEnabled");
      sKeys.put(160, "quantityVolume");
      sKeys.put(161, "readOnly");
      sKeys.put(162, "reason");
      sKeys.put(163, "reasonVisible");
      sKeys.put(164, "removeButtonState");
      sKeys.put(165, "removeOptionVisible");
      sKeys.put(166, "replyingToUser");
      sKeys.put(167, "reqInfoBindingModel");
      sKeys.put(168, "rightDrawable");
      sKeys.put(169, "rightString");
      sKeys.put(170, "rightStringActive");
      sKeys.put(171, "riskWarningBindingModel");
      // Example: convertBrIdToString(171) returns "riskWarningBindingModel".
      sKeys.put(172, "screenPresenter");
      sKeys.put(173, "secondOpenOrder");
      sKeys.put(174, "secondPendingOrder");
      sKeys.put(175, "selectBrandField");
      sKeys.put(176, "selected");
      sKeys.put(177, "selectedPosition");
      sKeys.put(178, "sell");
      sKeys.put(179, "sellPrice");
      sKeys.put(180, "shortDisclaimerBindingModel");
      sKeys.put(181, "shortDisclaimerPresenter");
      sKeys.put(182, "showCurrentRate");
      sKeys.put(183, "showFeedAction");
      sKeys.put(184, "showLabel");
      sKeys.put(185, "showLoadingComment");
      sKeys.put(186, "showPnL");
      sKeys.put(187, "showReplying");
      sKeys.put(188, "showReplyingTo");
      sKeys.put(189, "showShareButton");
      sKeys.put(190, "showViewRepliesButton");
      sKeys.put(191, "spinnerOptions");
      sKeys.put(192, "spread");
      sKeys.put(193, "spreadPercentage");
      sKeys.put(194, "spreadPositive");
      sKeys.put(195, "status");
      sKeys.put(196, "step");
      sKeys.put(197, "stopLoss");
      sKeys.put(198, "style");
      sKeys.put(199, "subTitle");
      sKeys.put(200, "subValue");
      // "subtitle" at 201 and "subTitle" at 199 are separate entries. The lookup returns exactly
      // the stored case.
      sKeys.put(201, "subtitle");
      sKeys.put(202, "swaps");
      sKeys.put(203, "switchTitle");
      sKeys.put(204, "symbol");
      sKeys.put(205, "symbolName");
      sKeys.put(206, "symbolState");
      sKeys.put(207, "takeProfit");
      sKeys.put(208, "thirdOpenOrder");
      sKeys.put(209, "thirdPendingOrder");
      sKeys.put(210, "time");
      sKeys.put(211, "timeStamp");
      sKeys.put(212, "timezone");
      sKeys.put(213, "title");
      sKeys.put(214, "toolbarUiModel");
      sKeys.put(215, "topClosedOrder");
      sKeys.put(216, "tradeId");
      sKeys.put(217, "trader");
      sKeys.put(218, "traderViewPresenter");
      sKeys.put(219, "traderViewViewModel");
      sKeys.put(220, "tradingModeString");
      sKeys.put(221, "type");
      sKeys.put(222, "uiModel");
      sKeys.put(223, "uplDocsBindingModel");
      sKeys.put(224, "user");
      sKeys.put(225, "userMention");
      sKeys.put(226, "value");
      sKeys.put(227, "viewModel");
      sKeys.put(228, "viewState");
      sKeys.put(229, "visibilityDescription");
      sKeys.put(230, "visible");
      sKeys.put(231, "vm");
      sKeys.put(232, "vmAudioMsg");
      sKeys.put(233, "vmImageMessage");
      sKeys.put(234, "vmTextMessage");
      sKeys.put(235, "volume");
      sKeys.put(236, "volumeLabel");
      // 237 is the highest id, so convertBrIdToString(238) returns null.
      sKeys.put(237, "xmAdapter");
    }
  }
}
