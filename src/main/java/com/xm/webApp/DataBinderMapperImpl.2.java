package com.xm.webapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pdfview.PDFView;
import com.xm.app.riskwarning.RiskWarningView;
import com.xm.app.views.HomeBottomNavigationView;
import com.xm.app.views.home.HomeTobBar;
import com.xm.webapp.databinding.ActivityAccountHistoryMenuBindingImpl;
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
import com.xm.webapp.databinding.LayoutAppBarBinding;
import com.xm.webapp.databinding.ViewAccountValidationBinding;
import com.xm.webapp.databinding.ViewValidationStepBinding;
import com.xm.webapp.views.custom.ChipsView;
import com.xm.webapp.views.custom.XmButton;
import com.xm.webapp.views.custom.XmButtonV2;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmRecycleView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Maps a layout index to the binding class for that layout and checks the view's tag before
 * building it. Each case handles one layout, and indexes 1 to 50 are covered here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 187 is only the starting capacity. A SparseIntArray grows as keys are added, so the number
     * does not cap how many layouts can be stored.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(187);

    /**
     * Builds the binding for the layout at layoutIndex over a view that is already inflated.
     * Returns null for any index outside 1 to 50. For a known index the tag must equal that
     * layout's "layout/<name>_0" string, or an IllegalArgumentException is thrown. A null tag also
     * fails the equals check and throws.
     */
    public static ViewDataBinding createLayoutBinding(
            DataBindingComponent component, View view, int layoutIndex,
            Object tag) {
        // Case numbers must stay in step with whatever assigns layout indexes. If one shifts
        // without the other, the wrong binding class is built or the tag check throws.
        switch (layoutIndex) {
            case 1: {
                // The literal is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException. Only the "_0" variant is accepted, so a tag naming any
                // other variant of the same layout falls through to the throw.
                if ("layout/activity_account_history_menu_0".equals(tag)) {
                    // For this layout the binding is built by its two-argument constructor alone.
                    // No view lookup or tag clearing happens in this method.
                    return new ActivityAccountHistoryMenuBindingImpl(component, view);
                }
                // The received tag is passed along with the message text so the failure shows what
                // was actually found on the root view.
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_account_history_menu is invalid. Received: "));
            }
            case 2: {
                if ("layout/activity_account_info_0".equals(tag)) {
                    return new ActivityAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_account_info is invalid. Received: "));
            }
            case 3: {
                if ("layout/activity_chart_screen_0".equals(tag)) {
                    return new ActivityChartScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_chart_screen is invalid. Received: "));
            }
            case 4: {
                if ("layout/activity_container_0".equals(tag)) {
                    return new ActivityContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_container is invalid. Received: "));
            }
            case 5: {
                if ("layout/activity_container_for_fragments_0".equals(tag)) {
                    // With a count of 1 the array has a single slot, index 0, which holds the
                    // root. No includes and no id table are passed, so views can only be found
                    // through their binding tags.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                    // The root is passed to the constructor as container, which is why the root
                    // tag is cleared through result.container below.
                    FrameLayout container = (FrameLayout) bindings[0];
                    ActivityContainerForFragmentsBindingImpl result = new ActivityContainerForFragmentsBindingImpl(component, view, container);
                    // Sets all 64 bits (the long value -1), so every bound expression is marked
                    // dirty and nothing is skipped on the first pass. Every mapped case below does
                    // the same.
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    // mapBindings finds views through their layout tags, so tags are cleared only
                    // after mapping. Clearing them earlier would leave slots empty.
                    result.container.setTag(null);
                    // Registers the binding on the root view so it can be found from the view
                    // later. This runs after the tags are cleared and before invalidateAll
                    // schedules the first rebind.
                    result.setRootTag(view);
                    // Requests the initial rebind. Without it, no bound value reaches the views
                    // until something else marks the binding dirty.
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_container_for_fragments is invalid. Received: "));
            }
            case 6: {
                if ("layout/activity_container_for_fragments_with_toolbar_0".equals(tag)) {
                    return new ActivityContainerForFragmentsWithToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_container_for_fragments_with_toolbar is invalid. Received: "));
            }
            case 7: {
                if ("layout/activity_debug_config_0".equals(tag)) {
                    return new ActivityDebugConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_debug_config is invalid. Received: "));
            }
            case 8: {
                if ("layout/activity_document_preview_0".equals(tag)) {
                    // Nine slots, indexes 0 to 8, are filled from binding tags or from the id
                    // table in sViewsWithIds. Each cast below throws ClassCastException if the
                    // inflated view in that slot has a different type.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityDocumentPreviewBindingImpl.sViewsWithIds);
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
                    FrameLayout frame = (FrameLayout) bindings[8];
                    FrameLayout otherFrame = (FrameLayout) bindings[6];
                    Guideline guideline = (Guideline) bindings[7];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
                    PDFView mboundView1 = (PDFView) bindings[1];
                    ProgressBar progressBar = (ProgressBar) bindings[5];
                    TextView textView = (TextView) bindings[4];
                    // Only six of the nine slots are passed to the constructor. The frames at 6
                    // and 8 and the guideline at 7 are read and cast but not kept.
                    ActivityDocumentPreviewBindingImpl result = new ActivityDocumentPreviewBindingImpl(component, view, firstImage, secondImage, mboundView1, progressBar, textView);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    result.firstImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    result.secondImage.setTag(null);
                    result.pdfView.setTag(null);
                    result.progressBar.setTag(null);
                    result.textView.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_document_preview is invalid. Received: "));
            }
            case 9: {
                if ("layout/activity_document_validation_container_for_fragments_with_toolbar_0".equals(tag)) {
                    return new ActivityDocumentValidationContainerForFragmentsWithToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_document_validation_container_for_fragments_with_toolbar is invalid. Received: "));
            }
            case 10: {
                if ("layout/activity_form_select_option_0".equals(tag)) {
                    // Five slots: slot 0 is the root CoordinatorLayout, and slots 1 to 4 hold the
                    // child views cast below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityFormSelectOptionBindingImpl.sViewsWithIds);
                    ChipsView chips = (ChipsView) bindings[2];
                    TextView textView = (TextView) bindings[3];
                    RecyclerView recyclerView = (RecyclerView) bindings[4];
                    // The toolbar is cast but not passed to the constructor, so the cast is its
                    // only use here.
                    Toolbar toolbar = (Toolbar) bindings[1];
                    ActivityFormSelectOptionBindingImpl result = new ActivityFormSelectOptionBindingImpl(component, view, chips, textView, recyclerView);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_form_select_option is invalid. Received: "));
            }
            case 11: {
                if ("layout/activity_home_landing_page_0".equals(tag)) {
                    return new ActivityHomeLandingPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_home_landing_page is invalid. Received: "));
            }
            case 12: {
                if ("layout/activity_instrument_finder_screen_v2_0".equals(tag)) {
                    return new ActivityInstrumentFinderScreenV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_instrument_finder_screen_v2 is invalid. Received: "));
            }
            case 13: {
                if ("layout/activity_language_change_0".equals(tag)) {
                    return new ActivityLanguageChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_language_change is invalid. Received: "));
            }
            case 14: {
                if ("layout/activity_login_0".equals(tag)) {
                    // Six slots, 0 to 5. None of the views read here are passed to the
                    // constructor, and only the root tag is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityLoginBindingImpl.sViewsWithIds);
                    FloatingActionButton fab = (FloatingActionButton) bindings[5];
                    Guideline guideline = (Guideline) bindings[2];
                    XmImageView imageView = (XmImageView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    Barrier barrier = (Barrier) bindings[4];
                    // This constructor takes the int 0 and no views, so the casts above act only
                    // as type checks on the inflated tree.
                    ActivityLoginBindingImpl result = new ActivityLoginBindingImpl(component, view, 0);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((XmConstrainLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_login is invalid. Received: "));
            }
            case 15: {
                if ("layout/activity_my_accounts_screen_0".equals(tag)) {
                    return new ActivityMyAccountsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_my_accounts_screen is invalid. Received: "));
            }
            case 16: {
                if ("layout/activity_order_edit_0".equals(tag)) {
                    return new ActivityOrderEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_order_edit is invalid. Received: "));
            }
            case 17: {
                if ("layout/activity_order_new_0".equals(tag)) {
                    return new ActivityOrderNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_order_new is invalid. Received: "));
            }
            case 18: {
                if ("layout/activity_privacy_policy_and_disclaimers_screen_0".equals(tag)) {
                    // Passing sIncludes lets mapBindings put a child binding for the included app
                    // bar in slot 1 instead of a plain view. That is why slot 1 is cast to
                    // LayoutAppBarBinding.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl.sIncludes, ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl.sViewsWithIds);
                    FrameLayout frame = (FrameLayout) bindings[2];
                    LayoutAppBarBinding appBar = (LayoutAppBarBinding) bindings[1];
                    ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl result = new ActivityPrivacyPolicyAndDisclaimersScreenBindingImpl(component, view, appBar);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    // Links the included app bar binding to this one. It runs before setRootTag
                    // and invalidateAll, so the first rebind reaches the include as well.
                    result.setContainedBinding(result.appBar);
                    ((LinearLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_privacy_policy_and_disclaimers_screen is invalid. Received: "));
            }
            case 19: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_settings is invalid. Received: "));
            }
            case 20: {
                if ("layout/activity_settings_notifications_screen_0".equals(tag)) {
                    return new ActivitySettingsNotificationsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_settings_notifications_screen is invalid. Received: "));
            }
            case 21: {
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    // Three slots: the root at 0 and two image views at 1 and 2. The root is also
                    // used as container here.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivitySplashScreenBindingImpl.sViewsWithIds);
                    XmImageView secondImage = (XmImageView) bindings[2];
                    // Slot 0 is taken as container, so result.container.setTag(null) clears the
                    // root tag and no separate root clear is needed.
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    XmImageView mboundView1 = (XmImageView) bindings[1];
                    ActivitySplashScreenBindingImpl result = new ActivitySplashScreenBindingImpl(component, view, container, mboundView1);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    result.container.setTag(null);
                    result.imageView.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_splash_screen is invalid. Received: "));
            }
            case 22: {
                if ("layout/activity_symbol_info_screen_0".equals(tag)) {
                    return new ActivitySymbolInfoScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_symbol_info_screen is invalid. Received: "));
            }
            case 23: {
                if ("layout/activity_trading_central_disclaimer_screen_0".equals(tag)) {
                    return new ActivityTradingCentralDisclaimerScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_trading_central_disclaimer_screen is invalid. Received: "));
            }
            case 24: {
                if ("layout/activity_trading_central_screen_0".equals(tag)) {
                    // Four slots. sIncludes places the app bar child binding at slot 2. The risk
                    // warning at slot 1 is a plain view, and its tag is cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ActivityTradingCentralScreenBindingImpl.sIncludes, ActivityTradingCentralScreenBindingImpl.sViewsWithIds);
                    FrameLayout frame = (FrameLayout) bindings[3];
                    LayoutAppBarBinding appBar = (LayoutAppBarBinding) bindings[2];
                    RiskWarningView riskWarning = (RiskWarningView) bindings[1];
                    ActivityTradingCentralScreenBindingImpl result = new ActivityTradingCentralScreenBindingImpl(component, view, appBar, riskWarning);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    result.setContainedBinding(result.appBar);
                    ((LinearLayout) bindings[0]).setTag(null);
                    result.riskWarning.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_trading_central_screen is invalid. Received: "));
            }
            case 25: {
                if ("layout/activity_view_orders_screen_0".equals(tag)) {
                    return new ActivityViewOrdersScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_view_orders_screen is invalid. Received: "));
            }
            case 26: {
                if ("layout/activity_visitor_landing_page_0".equals(tag)) {
                    // Five slots. Only the root and the risk warning view have their tags cleared.
                    // Slot 2 is cast to FragmentContainerView but not passed on.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityVisitorLandingPageBindingImpl.sViewsWithIds);
                    HomeBottomNavigationView bottomNavigation = (HomeBottomNavigationView) bindings[3];
                    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
                    RiskWarningView riskWarning = (RiskWarningView) bindings[1];
                    HomeTobBar topBar = (HomeTobBar) bindings[4];
                    ActivityVisitorLandingPageBindingImpl result = new ActivityVisitorLandingPageBindingImpl(component, view, bottomNavigation, riskWarning, topBar);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((CoordinatorLayout) bindings[0]).setTag(null);
                    result.riskWarning.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for activity_visitor_landing_page is invalid. Received: "));
            }
            case 27: {
                if ("layout/app_bar_my_accounts_screen_0".equals(tag)) {
                    return new AppBarMyAccountsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for app_bar_my_accounts_screen is invalid. Received: "));
            }
            case 28: {
                if ("layout/app_bar_view_order_screen_0".equals(tag)) {
                    return new AppBarViewOrderScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for app_bar_view_order_screen is invalid. Received: "));
            }
            case 29: {
                if ("layout/bottom_sheet_actions_0".equals(tag)) {
                    // No id table is given, so all four slots are found through binding tags. Each
                    // of these views, the root included, has its tag cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView footerText = (TextView) bindings[3];
                    XmRecycleView recyclerView = (XmRecycleView) bindings[2];
                    TextView headerText = (TextView) bindings[1];
                    BottomSheetActionsBindingImpl result = new BottomSheetActionsBindingImpl(component, view, container, footerText, recyclerView, headerText);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    result.container.setTag(null);
                    result.footerText.setTag(null);
                    result.recyclerView.setTag(null);
                    result.headerText.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_actions is invalid. Received: "));
            }
            case 30: {
                if ("layout/bottom_sheet_add_symbol_0".equals(tag)) {
                    // Four slots with the root at 0. The views at 1 to 3 are cast, but the
                    // constructor receives the int 0 instead of them.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, BottomSheetAddSymbolBindingImpl.sViewsWithIds);
                    XmTextView titleText = (XmTextView) bindings[1];
                    XmButton button = (XmButton) bindings[3];
                    XmRecycleView recyclerView = (XmRecycleView) bindings[2];
                    BottomSheetAddSymbolBindingImpl result = new BottomSheetAddSymbolBindingImpl(component, view, 0);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((XmLinearLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_add_symbol is invalid. Received: "));
            }
            case 31: {
                if ("layout/bottom_sheet_chart_screen_fab_actions_0".equals(tag)) {
                    return new BottomSheetChartScreenFabActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_chart_screen_fab_actions is invalid. Received: "));
            }
            case 32: {
                if ("layout/bottom_sheet_livechat_error_0".equals(tag)) {
                    return new BottomSheetLivechatErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_livechat_error is invalid. Received: "));
            }
            case 33: {
                if ("layout/bottom_sheet_login_actions_0".equals(tag)) {
                    return new BottomSheetLoginActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_login_actions is invalid. Received: "));
            }
            case 34: {
                if ("layout/bottom_sheet_messages_0".equals(tag)) {
                    return new BottomSheetMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_messages is invalid. Received: "));
            }
            case 35: {
                if ("layout/bottom_sheet_simple_0".equals(tag)) {
                    return new BottomSheetSimpleBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_simple is invalid. Received: "));
            }
            case 36: {
                if ("layout/bottom_sheet_stay_connected_0".equals(tag)) {
                    // Eight slots, 0 to 7. Of the seven child views, only the button, subtitle and
                    // title are passed to the constructor. Only the subtitle, the title and the
                    // root have their tags cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, BottomSheetStayConnectedBindingImpl.sViewsWithIds);
                    TextView footerText = (TextView) bindings[6];
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                    XmButtonV2 button = (XmButtonV2) bindings[7];
                    TextView subtitleText = (TextView) bindings[2];
                    AppCompatImageView icon = (AppCompatImageView) bindings[4];
                    TextView descriptionText = (TextView) bindings[5];
                    TextView titleText = (TextView) bindings[1];
                    BottomSheetStayConnectedBindingImpl result = new BottomSheetStayConnectedBindingImpl(component, view, button, subtitleText, titleText);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    result.subtitleText.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    result.titleText.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_stay_connected is invalid. Received: "));
            }
            case 37: {
                if ("layout/bottom_sheet_with_icon_0".equals(tag)) {
                    return new BottomSheetWithIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_with_icon is invalid. Received: "));
            }
            case 38: {
                if ("layout/bottom_sheet_with_icon_black_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, BottomSheetWithIconBlackBindingImpl.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                    XmButtonV2 button = (XmButtonV2) bindings[4];
                    AppCompatImageView icon = (AppCompatImageView) bindings[2];
                    TextView titleText = (TextView) bindings[3];
                    BottomSheetWithIconBlackBindingImpl result = new BottomSheetWithIconBlackBindingImpl(component, view, button, titleText);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for bottom_sheet_with_icon_black is invalid. Received: "));
            }
            case 39: {
                if ("layout/dialog_action_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DialogActionBindingImpl.sViewsWithIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    AppCompatTextView messageText = (AppCompatTextView) bindings[2];
                    View divider = (View) bindings[5];
                    AppCompatTextView mboundView2 = (AppCompatTextView) bindings[3];
                    AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                    View otherDivider = (View) bindings[4];
                    DialogActionBindingImpl result = new DialogActionBindingImpl(component, view, container, messageText, mboundView2, titleText);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    result.container.setTag(null);
                    result.messageText.setTag(null);
                    result.actionText.setTag(null);
                    result.titleText.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for dialog_action is invalid. Received: "));
            }
            case 40: {
                if ("layout/dialog_layout_goto_trading_app_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogLayoutGotoTradingAppBindingImpl.sViewsWithIds);
                    TextView messageText = (TextView) bindings[2];
                    XmButtonV2 button = (XmButtonV2) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    DialogLayoutGotoTradingAppBindingImpl result = new DialogLayoutGotoTradingAppBindingImpl(component, view, button);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for dialog_layout_goto_trading_app is invalid. Received: "));
            }
            case 41: {
                if ("layout/dialog_layout_mt4_not_support_0".equals(tag)) {
                    return new DialogLayoutMt4NotSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for dialog_layout_mt4_not_support is invalid. Received: "));
            }
            case 42: {
                if ("layout/fragment_account_history_0".equals(tag)) {
                    return new FragmentAccountHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_account_history is invalid. Received: "));
            }
            case 43: {
                if ("layout/fragment_account_info_0".equals(tag)) {
                    return new FragmentAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_account_info is invalid. Received: "));
            }
            case 44: {
                if ("layout/fragment_account_validation_details_0".equals(tag)) {
                    // Eight slots. sIncludes makes slots 2, 3 and 4 child bindings, and slots 5 to
                    // 7 are guidelines that are cast but not kept. Slot 1 is an inner
                    // ConstraintLayout whose tag is cleared through the array.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, FragmentAccountValidationDetailsBindingImpl.sIncludes, FragmentAccountValidationDetailsBindingImpl.sViewsWithIds);
                    ViewAccountValidationBinding accountValidation = (ViewAccountValidationBinding) bindings[2];
                    Guideline firstGuideline = (Guideline) bindings[7];
                    Guideline secondGuideline = (Guideline) bindings[6];
                    Guideline thirdGuideline = (Guideline) bindings[5];
                    ViewValidationStepBinding firstStep = (ViewValidationStepBinding) bindings[3];
                    ViewValidationStepBinding secondStep = (ViewValidationStepBinding) bindings[4];
                    FragmentAccountValidationDetailsBindingImpl result = new FragmentAccountValidationDetailsBindingImpl(component, view, accountValidation, firstStep, secondStep);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    // Each of the three included bindings is linked to this one. All three calls
                    // must stay ahead of invalidateAll so the first rebind reaches every include.
                    result.setContainedBinding(result.accountValidation);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    result.setContainedBinding(result.firstStep);
                    result.setContainedBinding(result.secondStep);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_account_validation_details is invalid. Received: "));
            }
            case 45: {
                if ("layout/fragment_chart_settings_0".equals(tag)) {
                    return new FragmentChartSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_chart_settings is invalid. Received: "));
            }
            case 46: {
                if ("layout/fragment_close_by_order_0".equals(tag)) {
                    return new FragmentCloseByOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_close_by_order is invalid. Received: "));
            }
            case 47: {
                if ("layout/fragment_confirm_email_0".equals(tag)) {
                    return new FragmentConfirmEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_confirm_email is invalid. Received: "));
            }
            case 48: {
                if ("layout/fragment_document_history_0".equals(tag)) {
                    return new FragmentDocumentHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_document_history is invalid. Received: "));
            }
            case 49: {
                if ("layout/fragment_documents_upload_0".equals(tag)) {
                    // Twelve slots, 0 to 11. Eight child views go to the constructor. The radio
                    // buttons at 9 and 10, the text at 7 and the content frame at 11 are only
                    // cast.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, FragmentDocumentsUploadBindingImpl.sViewsWithIds);
                    RadioButton firstOption = (RadioButton) bindings[9];
                    FrameLayout contentFrame = (FrameLayout) bindings[11];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[8];
                    TextView firstText = (TextView) bindings[7];
                    FrameLayout firstFrame = (FrameLayout) bindings[2];
                    RadioGroup radioGroup = (RadioGroup) bindings[1];
                    FrameLayout secondFrame = (FrameLayout) bindings[5];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[4];
                    TextView secondText = (TextView) bindings[3];
                    XmButtonV2 button = (XmButtonV2) bindings[6];
                    RadioButton secondOption = (RadioButton) bindings[10];
                    FragmentDocumentsUploadBindingImpl result = new FragmentDocumentsUploadBindingImpl(component, view, firstImage, firstFrame, radioGroup, secondFrame, secondImage, secondText, button);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    result.firstFrame.setTag(null);
                    result.radioGroup.setTag(null);
                    result.secondFrame.setTag(null);
                    result.secondImage.setTag(null);
                    result.secondText.setTag(null);
                    result.button.setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_documents_upload is invalid. Received: "));
            }
            case 50: {
                if ("layout/fragment_documents_upload_and_history_0".equals(tag)) {
                    // Three slots: the root at 0, the tab layout at 1 and the pager at 2. Both
                    // child views are passed to the constructor, but only the root tag is cleared.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentDocumentsUploadAndHistoryBindingImpl.sViewsWithIds);
                    ViewPager viewPager = (ViewPager) bindings[2];
                    TabLayout tabLayout = (TabLayout) bindings[1];
                    FragmentDocumentsUploadAndHistoryBindingImpl result = new FragmentDocumentsUploadAndHistoryBindingImpl(component, view, viewPager, tabLayout);
                    result.mDirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    result.setRootTag(view);
                    result.invalidateAll();
                    return result;
                }
                throw new IllegalArgumentException(androidx.compose.foundation.lazy.grid.a_2.l(tag, "The tag for fragment_documents_upload_and_history is invalid. Received: "));
            }
        }
        // Reached for any index without a case, including 0 and negative values, so callers must
        // handle a null binding.
        return null;
    }
}
