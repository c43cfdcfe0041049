/*
 * Declares the app's dependency-injection graph as a tree of Dagger components, with one nested
 * type per level. Each component's scope annotation, module list and implemented injector and
 * entry-point interfaces decide which objects each Android class can receive. A parent can create
 * a child only through a builder module it installs: each small module at the end declares one
 * child with its subcomponents attribute and binds that child's Builder to the builder interface
 * the runtime or a feature requests. To fill an activity, fragment, view or service, the runtime
 * casts a component to a builder entry point, builds the child, and casts that child to the
 * matching injector interface. ActivityRetainedC also builds ViewModelC, so ViewModels reach
 * activity-retained and singleton bindings but nothing installed for an activity, fragment or
 * view.
 */
package com.xm.webapp;

import com.xm.app.accounthistory.ui.history.AccountHistoryScreen_GeneratedInjector;
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen_GeneratedInjector;
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment_GeneratedInjector;
import com.xm.app.ai.ui.AIWebViewActivity_GeneratedInjector;
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationFragment_GeneratedInjector;
import com.xm.app.documentpreview.DocumentPreviewScreen_GeneratedInjector;
import com.xm.app.documentvalidation.DocumentValidationScreen_GeneratedInjector;
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment_GeneratedInjector;
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment_GeneratedInjector;
import com.xm.app.documentvalidation.ui.documentsuploadandhistory.DocumentsUploadAndHistoryFragment_GeneratedInjector;
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment_GeneratedInjector;
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellFragment_GeneratedInjector;
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment_GeneratedInjector;
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment_GeneratedInjector;
import com.xm.app.home.HomeActivity_GeneratedInjector;
import com.xm.app.home.VisitorActivity_GeneratedInjector;
import com.xm.app.home.landingpage.LandingPageFragment_GeneratedInjector;
import com.xm.app.pushservice.GmsMessageServiceHandler_GeneratedInjector;
import com.xm.app.pushservice.HmsMessageServiceHandler_GeneratedInjector;
import com.xm.app.researchportal.ui.ResearchPortalWebViewActivity_GeneratedInjector;
import com.xm.app.social.ui.SocialActivity_GeneratedInjector;
import com.xm.app.stayconnected.StayConnectedBottomSheet_GeneratedInjector;
import com.xm.app.switch_account.SwitchAccountActivity_GeneratedInjector;
import com.xm.app.switch_account.SwitchAccountFragment_GeneratedInjector;
import com.xm.app.tradingcentral.ui.TradingCentralActivity_GeneratedInjector;
import com.xm.app.tradingcentral.ui.prompt.TradingCentralDisclaimerBottomSheet_GeneratedInjector;
import com.xm.background_task.check_fund.data.HiltWrapper_ManageAccountsRepositoryContractEntryPoint;
import com.xm.feature.account_creation.AccountCreationComponent;
import com.xm.feature.account_creation.AccountCreationEntryPoint;
import com.xm.feature.account_creation.presentation.AccountCreationActivity_GeneratedInjector;
import com.xm.feature.account_creation.presentation.change_email.ChangeEmailFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.check_email.CheckEmailFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.convert.ConvertedFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.email_exist_error.EmailExistErrorFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.email_resent.EmailResentFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.email_verification.EmailVerificationActivity_GeneratedInjector;
import com.xm.feature.account_creation.presentation.error.ErrorFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.error.FormErrorContainer_GeneratedInjector;
import com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceActivity_GeneratedInjector;
import com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.error.investor.ErrorActiveInvestorActivity_GeneratedInjector;
import com.xm.feature.account_creation.presentation.error.investor.ErrorActiveInvestorFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.no_accounts.NoAccountsActivity_GeneratedInjector;
import com.xm.feature.account_creation.presentation.partner_code_error.PartnerCodeErrorFragment_GeneratedInjector;
import com.xm.feature.account_creation.presentation.steps_overview.AdditionalProfileDetailsScreen_GeneratedInjector;
import com.xm.feature.account_creation.presentation.success.SuccessActivity_GeneratedInjector;
import com.xm.feature.account_name.AccountNameComponent;
import com.xm.feature.account_name.AccountNameEntryPoint;
import com.xm.feature.authentication.presentation.login.LoginActivity_GeneratedInjector;
import com.xm.feature.authentication.presentation.mfa.MfaActivity_GeneratedInjector;
import com.xm.feature.authentication.presentation.mfa.chooser.MfaFlowChooserScreen_GeneratedInjector;
import com.xm.feature.change_leverage.ChangeLeverageComponent;
import com.xm.feature.change_leverage.HiltWrapper_ChangeLeverageEntryPoint;
import com.xm.feature.change_leverage.presentation.ChangeLeverageErrorScreen_GeneratedInjector;
import com.xm.feature.change_leverage.presentation.ChangeLeverageScreen_GeneratedInjector;
import com.xm.feature.change_leverage.presentation.ChangeLeverageSuccessScreen_GeneratedInjector;
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormActivity_GeneratedInjector;
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity_GeneratedInjector;
import com.xm.feature.close_trading_account.CloseTradingAccountComponent;
import com.xm.feature.close_trading_account.HiltWrapper_CloseTradingAccountEntryPoint;
import com.xm.feature.close_trading_account.presentation.CloseTradingAccountErrorScreen_GeneratedInjector;
import com.xm.feature.close_trading_account.presentation.CloseTradingAccountScreen_GeneratedInjector;
import com.xm.feature.close_trading_account.presentation.CloseTradingAccountSuccessScreen_GeneratedInjector;
import com.xm.feature.community.ui.CommunityHomeFragment_GeneratedInjector;
import com.xm.feature.community.ui.createpost.CommunityCreatePostActivity_GeneratedInjector;
import com.xm.feature.community.ui.createpost.CommunityCreatePostFragment_GeneratedInjector;
import com.xm.feature.community.ui.editpost.CommunityEditPostActivity_GeneratedInjector;
import com.xm.feature.community.ui.editpost.CommunityEditPostFragment_GeneratedInjector;
import com.xm.feature.community.ui.editprofile.EditUserProfileActivity_GeneratedInjector;
import com.xm.feature.community.ui.editprofile.EditUserProfileFragment_GeneratedInjector;
import com.xm.feature.community.ui.explore.CommunityExplorerFragment_GeneratedInjector;
import com.xm.feature.community.ui.feed.CommunityFeedFragment_GeneratedInjector;
import com.xm.feature.community.ui.livefeed.CommunityLiveFeedFragment_GeneratedInjector;
import com.xm.feature.community.ui.livestream.CommunityLivestreamActivity_GeneratedInjector;
import com.xm.feature.community.ui.notifications.NotificationsHistoryActivity_GeneratedInjector;
import com.xm.feature.community.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.xm.feature.community.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.xm.feature.community.ui.search.CommunitySearchFragment_GeneratedInjector;
import com.xm.feature.community.ui.search.SearchActivity_GeneratedInjector;
import com.xm.feature.document_validation_form.HiltWrapper_DocumentValidationFormEntryPoint;
import com.xm.feature.document_validation_form.presentation.DocumentValidationFormFragment_GeneratedInjector;
import com.xm.feature.password_update.HiltWrapper_ManagePasswordsEntryPoint;
import com.xm.feature.password_update.ManagePasswordsComponent;
import com.xm.feature.password_update.presentation.ManagePasswordsFragment_GeneratedInjector;
import com.xm.feature.password_update.presentation.ManagePasswordsScreen_GeneratedInjector;
import com.xm.feature.password_update.presentation.ManagePasswordsSuccessScreen_GeneratedInjector;
import com.xm.feature.set_balance.HiltWrapper_SetBalanceEntryPoint;
import com.xm.feature.set_balance.SetBalanceComponent;
import com.xm.feature.set_balance.presentation.SetBalanceErrorScreen_GeneratedInjector;
import com.xm.feature.set_balance.presentation.SetBalanceScreen_GeneratedInjector;
import com.xm.feature.set_balance.presentation.SetBalanceSuccessScreen_GeneratedInjector;
import com.xm.sharedui.activity.Activity_GeneratedInjector;
import com.xm.webapp.activities.AccountInfoScreen_GeneratedInjector;
import com.xm.webapp.activities.AuthExploreActivity_GeneratedInjector;
import com.xm.webapp.activities.ChartScreen_GeneratedInjector;
import com.xm.webapp.activities.DeepLinkRouterScreen_GeneratedInjector;
import com.xm.webapp.activities.FormSelectOptionScreen_GeneratedInjector;
import com.xm.webapp.activities.InstrumentFinderScreenV2_GeneratedInjector;
import com.xm.webapp.activities.LanguageChangeScreen_GeneratedInjector;
import com.xm.webapp.activities.LoginScreen_GeneratedInjector;
import com.xm.webapp.activities.OrderScreen_GeneratedInjector;
import com.xm.webapp.activities.PrivacyPolicyAndDisclaimersScreen_GeneratedInjector;
import com.xm.webapp.activities.RegistrationConfirmEmailScreen_GeneratedInjector;
import com.xm.webapp.activities.RegistrationScreen_GeneratedInjector;
import com.xm.webapp.activities.SettingsNotificationsScreen_GeneratedInjector;
import com.xm.webapp.activities.SettingsScreen_GeneratedInjector;
import com.xm.webapp.activities.SplashScreen_GeneratedInjector;
import com.xm.webapp.activities.SymbolInfoActivity_GeneratedInjector;
import com.xm.webapp.activities.ViewOrdersScreen_GeneratedInjector;
import com.xm.webapp.dialogs.AddSymbolBottomSheet_GeneratedInjector;
import com.xm.webapp.dialogs.BottomLoginActions_GeneratedInjector;
import com.xm.webapp.dialogs.BottomSheetMessagesFragment_GeneratedInjector;
import com.xm.webapp.dialogs.BottomWatchlistActionsFragment_GeneratedInjector;
import com.xm.webapp.dialogs.LanguagePickerDialog_GeneratedInjector;
import com.xm.webapp.dialogs.LiveChatErrorBottomSheet_GeneratedInjector;
import com.xm.webapp.dialogs.WatchlistActionDialog_GeneratedInjector;
import com.xm.webapp.dialogs.XmBottomSheet_GeneratedInjector;
import com.xm.webapp.fragment.AccountHistoryFragment_GeneratedInjector;
import com.xm.webapp.fragment.AccountInfoFragment_GeneratedInjector;
import com.xm.webapp.fragment.ChartSettingsFragment_GeneratedInjector;
import com.xm.webapp.fragment.CloseByOrderFragment_GeneratedInjector;
import com.xm.webapp.fragment.ConfirmEmailFragment_GeneratedInjector;
import com.xm.webapp.fragment.LoginFragment_GeneratedInjector;
import com.xm.webapp.fragment.OrderFragmentV2_GeneratedInjector;
import com.xm.webapp.fragment.OrderLossProfitFragment_GeneratedInjector;
import com.xm.webapp.fragment.PartialOrderFragment_GeneratedInjector;
import com.xm.webapp.fragment.PrivacyPolicyAndDisclaimersListFragment_GeneratedInjector;
import com.xm.webapp.fragment.RegistrationFragment_GeneratedInjector;
import com.xm.webapp.fragment.RemoteFormPage_GeneratedInjector;
import com.xm.webapp.fragment.SymbolFinderFragmentV2_GeneratedInjector;
import com.xm.webapp.fragment.TradingCentralDisclaimerFragment_GeneratedInjector;
import com.xm.webapp.fragment.TradingCentralFragment_GeneratedInjector;
import com.xm.webapp.fragment.UpdateEmailFragment_GeneratedInjector;
import com.xm.webapp.fragment.ViewOrdersFragment_GeneratedInjector;
import com.xm.webapp.fragment.WatchlistFragment_GeneratedInjector;
import com.xm.webapp.fragment.WatchlistListFragment_GeneratedInjector;
import com.xm.webapp.views.custom.XmMelteLin_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for the app's component types. Which component can build which follows from the builder
 * entry points each one implements: SingletonC builds ActivityRetainedC and ServiceC,
 * ActivityRetainedC builds ActivityC, ActivityC builds FragmentC and ViewC, and FragmentC builds
 * ViewWithFragmentC. A binding is visible in the component it is installed in and in every
 * component below it, never in one above it. The feature components: SingletonC holds the builder
 * of AccountCreationC, ActivityRetainedC those of ManagePasswordsC, CloseTradingAccountC,
 * SetBalanceC and ChangeLeverageC (each flow's store is activity-retained, its remote form's
 * projection lives in the flow's component: one such binding per component path), ActivityC that
 * of AccountNameC.
 */
public final class XmApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity. XmMelteLin is the only type
   * whose injector is listed, so it is the only class that takes members from this component.
   * Since ViewC installs no modules and its parent is ActivityC, XmMelteLin can receive activity,
   * activity-retained and singleton bindings but nothing from FragmentC. A view that needs
   * fragment bindings has to be injected through ViewWithFragmentC instead, because that
   * component's parent is FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements XmMelteLin_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule in ActivityC binds this builder to ViewComponentBuilder, and ActivityC
     * hands it out through ViewComponentManager.ViewComponentBuilderEntryPoint. Each build starts
     * a separate ViewC.
     */
    @Subcomponent.Builder
    abstract public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Feature graph for the password flow and a child of ActivityRetainedC through
   * ManagePasswordsCBuilderModule. It pairs the shared RemoteFormFeatureModule with the flow's
   * store module, so the remote form resolves against the password flow's bindings; everything
   * else comes from ActivityRetainedC, including ManagePasswordsModule, and from SingletonC. It
   * carries no scope annotation, and Dagger rejects a scoped binding in an unscoped component, so
   * a binding that must be shared belongs in an ancestor that owns its scope. Every build starts a
   * new graph, so unscoped objects taken from two builds are distinct.
   */
  @Subcomponent(
      modules = {
          com.trading.feature.remoteform.RemoteFormFeatureModule.class,
          com.xm.feature.password_update.HiltWrapper_ManagePasswordsStoreModule.class
      }
  )
  public static abstract class ManagePasswordsC implements HiltWrapper_ManagePasswordsEntryPoint,
      ManagePasswordsComponent,
      GeneratedComponent {
    // ManagePasswordsCBuilderModule binds ManagePasswordsComponent.Builder to this type. Code
    // injecting the feature's builder interface anywhere at or below ActivityRetainedC therefore
    // receives this builder, for example ManagePasswordsScreen in ActivityC,
    // ManagePasswordsFragment in FragmentC, or ManagePasswordsViewModel in ViewModelC.
    @Subcomponent.Builder
    abstract public interface Builder extends ManagePasswordsComponent.Builder {
    }
  }

  /**
   * Same shape as ManagePasswordsC: unscoped, built through AccountCreationComponent.Builder (by
   * the singleton AccountCreationDependency: its parent is SingletonC), and castable to
   * AccountCreationEntryPoint. It holds the remote form's graph over the wizard's store.
   */
  @Subcomponent(
      modules = {
          com.trading.feature.remoteform.RemoteFormFeatureModule.class,
          com.xm.feature.account_creation.AccountCreationFeatureDaggerModule.class,
          com.xm.feature.account_creation.HiltWrapper_AccountCreationFeatureModule.class
      }
  )
  public static abstract class AccountCreationC implements AccountCreationComponent,
      AccountCreationEntryPoint,
      GeneratedComponent {
    // AccountCreationCBuilderModule in SingletonC binds this builder, so it can be injected
    // anywhere in the tree, including into singleton-level objects. A graph built from it sees
    // only SingletonC's bindings plus its own three modules, never activity, fragment or ViewModel
    // bindings.
    @Subcomponent.Builder
    abstract public interface Builder extends AccountCreationComponent.Builder {
    }
  }

  /**
   * Same shape as ManagePasswordsC: unscoped, built through AccountNameComponent.Builder, and
   * castable to AccountNameEntryPoint.
   */
  @Subcomponent(
      modules = {
          com.xm.feature.account_name.AccountNameFeatureDaggerModule.class,
          com.xm.feature.account_name.AccountNameStoreModule.class,
          com.xm.feature.account_name.AccountNameModule.class
      }
  )
  public static abstract class AccountNameC implements AccountNameComponent,
      AccountNameEntryPoint,
      GeneratedComponent {
    // AccountNameCBuilderModule in ActivityC binds this builder, so only ActivityC and its
    // descendants FragmentC, ViewC and ViewWithFragmentC can inject AccountNameComponent.Builder.
    // ViewModels cannot, because ViewModelC hangs off ActivityRetainedC. A built graph can use
    // activity-scoped bindings as well as its three account-name modules.
    @Subcomponent.Builder
    abstract public interface Builder extends AccountNameComponent.Builder {
    }
  }

  /**
   * Graph for every fragment and bottom sheet listed below; each injector interface lets this
   * component be cast to fill that fragment's members. It is built from ActivityC, so a fragment
   * sees its host activity's bindings and everything above them, plus the fragment-level modules
   * here. The result screens of the leverage, account-closing, balance and password flows inject
   * here, while their host screens inject in ActivityC. Both reach the flow builders because
   * ActivityRetainedC is an ancestor of each. For example, ChangeLeverageSuccessScreen asking for
   * ChangeLeverageComponent.Builder finds no binding in FragmentC or ActivityC and gets it from
   * ChangeLeverageCBuilderModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          com.trading.feature.remoteform.RemoteFormFeatureModule.class,
          com.xm.feature.document_validation_form.HiltWrapper_DocumentValidationFormFeatureModule.class,
          com.trading.core.ui.di.fragment.HiltWrapper_FragmentModule.class,
          com.xm.app.documentvalidation.HiltWrapper_DocumentValidationAnalyticsModule.class,
          com.xm.app.documentvalidation.ui.history.HiltWrapper_DocumentHistoryModule.class,
          com.xm.feature.authentication.AuthenticationModule.class
      }
  )
  @FragmentScoped
  public static abstract class FragmentC implements TransactionDetailsFragment_GeneratedInjector,
      AddSymbolBottomSheet_GeneratedInjector,
      DeepLinkEmailVerificationFragment_GeneratedInjector,
      AccountValidationDetailsFragment_GeneratedInjector,
      DocumentsUploadFragment_GeneratedInjector,
      DocumentsUploadAndHistoryFragment_GeneratedInjector,
      DocumentHistoryFragment_GeneratedInjector,
      ProgressCellFragment_GeneratedInjector,
      ValidationFormsFragment_GeneratedInjector,
      FormsFragment_GeneratedInjector,
      LandingPageFragment_GeneratedInjector,
      StayConnectedBottomSheet_GeneratedInjector,
      SwitchAccountFragment_GeneratedInjector,
      TradingCentralDisclaimerBottomSheet_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      CheckEmailFragment_GeneratedInjector,
      ConvertedFragment_GeneratedInjector,
      EmailExistErrorFragment_GeneratedInjector,
      EmailResentFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      FormErrorContainer_GeneratedInjector,
      ErrorLackOfExperienceFragment_GeneratedInjector,
      ErrorActiveInvestorFragment_GeneratedInjector,
      PartnerCodeErrorFragment_GeneratedInjector,
      ChangeLeverageErrorScreen_GeneratedInjector,
      ChangeLeverageSuccessScreen_GeneratedInjector,
      CloseTradingAccountErrorScreen_GeneratedInjector,
      CloseTradingAccountSuccessScreen_GeneratedInjector,
      CommunityHomeFragment_GeneratedInjector,
      CommunityCreatePostFragment_GeneratedInjector,
      CommunityEditPostFragment_GeneratedInjector,
      EditUserProfileFragment_GeneratedInjector,
      CommunityExplorerFragment_GeneratedInjector,
      CommunityFeedFragment_GeneratedInjector,
      CommunityLiveFeedFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      CommunitySearchFragment_GeneratedInjector,
      HiltWrapper_DocumentValidationFormEntryPoint,
      DocumentValidationFormFragment_GeneratedInjector,
      ManagePasswordsFragment_GeneratedInjector,
      ManagePasswordsSuccessScreen_GeneratedInjector,
      SetBalanceErrorScreen_GeneratedInjector,
      SetBalanceSuccessScreen_GeneratedInjector,
      BottomLoginActions_GeneratedInjector,
      BottomSheetMessagesFragment_GeneratedInjector,
      BottomWatchlistActionsFragment_GeneratedInjector,
      LanguagePickerDialog_GeneratedInjector,
      LiveChatErrorBottomSheet_GeneratedInjector,
      WatchlistActionDialog_GeneratedInjector,
      XmBottomSheet_GeneratedInjector,
      AccountHistoryFragment_GeneratedInjector,
      AccountInfoFragment_GeneratedInjector,
      ChartSettingsFragment_GeneratedInjector,
      CloseByOrderFragment_GeneratedInjector,
      ConfirmEmailFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OrderFragmentV2_GeneratedInjector,
      OrderLossProfitFragment_GeneratedInjector,
      PartialOrderFragment_GeneratedInjector,
      PrivacyPolicyAndDisclaimersListFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      RemoteFormPage_GeneratedInjector,
      SymbolFinderFragmentV2_GeneratedInjector,
      TradingCentralDisclaimerFragment_GeneratedInjector,
      TradingCentralFragment_GeneratedInjector,
      UpdateEmailFragment_GeneratedInjector,
      ViewOrdersFragment_GeneratedInjector,
      WatchlistFragment_GeneratedInjector,
      WatchlistListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule in ActivityC binds this builder to FragmentComponentBuilder, and
    // ActivityC hands it out through FragmentComponentManager.FragmentComponentBuilderEntryPoint.
    // Each build call creates a separate FragmentC, and that instance bounds the lifetime of its
    // @FragmentScoped objects.
    @Subcomponent.Builder
    abstract public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Feature graph of the account-closing flow and a child of ActivityRetainedC, which also
   * installs CloseTradingAccountModule beside the builder module. It combines
   * RemoteFormFeatureModule with the flow's Dagger and store modules. Because it implements
   * HiltWrapper_CloseTradingAccountEntryPoint, every member of that entry point must resolve here
   * or in ActivityRetainedC or SingletonC, or the graph fails to build. Like ManagePasswordsC it
   * has no scope, so only unscoped bindings may be installed in it, and each build yields fresh
   * unscoped objects.
   */
  @Subcomponent(
      modules = {
          com.trading.feature.remoteform.RemoteFormFeatureModule.class,
          com.xm.feature.close_trading_account.CloseTradingAccountFeatureDaggerModule.class,
          com.xm.feature.close_trading_account.HiltWrapper_CloseTradingAccountStoreModule.class
      }
  )
  public static abstract class CloseTradingAccountC implements CloseTradingAccountComponent,
      HiltWrapper_CloseTradingAccountEntryPoint,
      GeneratedComponent {
    // CloseTradingAccountCBuilderModule binds CloseTradingAccountComponent.Builder to this type.
    // CloseTradingAccountScreen in ActivityC, the error and success screens in FragmentC, and
    // CloseTradingAccountViewModel in ViewModelC can all inject it, because ActivityRetainedC is
    // an ancestor of each of them.
    @Subcomponent.Builder
    abstract public interface Builder extends CloseTradingAccountComponent.Builder {
    }
  }

  /**
   * Feature graph of the balance flow, built from ActivityRetainedC, which also installs
   * SetBalanceModule. Its own modules are RemoteFormFeatureModule, the store module and the flow's
   * Dagger module; their order in the list carries no meaning to Dagger. It can be cast to
   * HiltWrapper_SetBalanceEntryPoint, so whatever that interface declares must resolve from these
   * modules or from ActivityRetainedC and SingletonC. It has no scope annotation, so scoped
   * bindings may not be installed in it.
   */
  @Subcomponent(
      modules = {
          com.trading.feature.remoteform.RemoteFormFeatureModule.class,
          com.xm.feature.set_balance.HiltWrapper_SetBalanceStoreModule.class,
          com.xm.feature.set_balance.SetBalanceFeatureDaggerModule.class
      }
  )
  public static abstract class SetBalanceC implements HiltWrapper_SetBalanceEntryPoint,
      SetBalanceComponent,
      GeneratedComponent {
    // SetBalanceCBuilderModule binds SetBalanceComponent.Builder to this type. SetBalanceScreen in
    // ActivityC, SetBalanceErrorScreen and SetBalanceSuccessScreen in FragmentC, and
    // SetBalanceViewModel in ViewModelC all resolve it from ActivityRetainedC.
    @Subcomponent.Builder
    abstract public interface Builder extends SetBalanceComponent.Builder {
    }
  }

  /**
   * Feature graph of the leverage flow, a child of ActivityRetainedC, which also installs
   * ChangeLeverageModule. ChangeLeverageViewModel is bound in ViewModelC, itself a child of
   * ActivityRetainedC, so that ViewModel can inject ChangeLeverageComponent.Builder as well, but
   * it cannot reach anything in ActivityC. The component is unscoped: each new built instance
   * gives fresh unscoped objects, and scoped bindings may not be installed here.
   */
  @Subcomponent(
      modules = {
          com.trading.feature.remoteform.RemoteFormFeatureModule.class,
          com.xm.feature.change_leverage.ChangeLeverageFeatureDaggerModule.class,
          com.xm.feature.change_leverage.HiltWrapper_ChangeLeverageStoreModule.class
      }
  )
  public static abstract class ChangeLeverageC implements ChangeLeverageComponent,
      HiltWrapper_ChangeLeverageEntryPoint,
      GeneratedComponent {
    // ChangeLeverageCBuilderModule binds this builder. The lookup traced for
    // ChangeLeverageSuccessScreen, which climbs from FragmentC through ActivityC, ends at this
    // binding in ActivityRetainedC.
    @Subcomponent.Builder
    abstract public interface Builder extends ChangeLeverageComponent.Builder {
    }
  }

  /**
   * Graph that creates ViewModels, built from ActivityRetainedC through ViewModelCBuilderModule.
   * Each BindsModule listed contributes one ViewModel's binding, and every one of them has a
   * matching KeyModule installed in ActivityRetainedC; a new ViewModel added here needs both
   * halves. HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes what these modules collect.
   * With ActivityRetainedC as parent, a ViewModel may inject activity-retained and singleton
   * bindings, such as those from ManagePasswordsModule or SetBalanceModule, but nothing from
   * ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.trading.core.ui.di.viewmodel.HiltWrapper_ViewModelModule.class,
          com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreenViewModel_HiltModules.BindsModule.class,
          com.xm.app.deeplink.emailverification.di.HiltWrapper_DeepLinkEmailVerificationModule.class,
          com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationViewModel_HiltModules.BindsModule.class,
          com.xm.app.documentvalidation.ui.details.AccountValidationDetailsViewModel_HiltModules.BindsModule.class,
          com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadViewModel_HiltModules.BindsModule.class,
          com.xm.app.documentvalidation.ui.history.DocumentHistoryViewModel_HiltModules.BindsModule.class,
          com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewModel_HiltModules.BindsModule.class,
          com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewModel_HiltModules.BindsModule.class,
          com.xm.app.garlador.GarladorDelegateViewModel_HiltModules.BindsModule.class,
          com.xm.app.home.HomeViewModel_HiltModules.BindsModule.class,
          com.xm.app.home.landingpage.LandingPageViewModel_HiltModules.BindsModule.class,
          com.xm.app.homenavigation.HomeNavigationAccountItemViewModel_HiltModules.BindsModule.class,
          com.xm.app.homenavigation.HomeNavigationHeaderViewModel_HiltModules.BindsModule.class,
          com.xm.app.social.ui.SocialViewModel_HiltModules.BindsModule.class,
          com.xm.app.stayconnected.StayConnectedViewModel_HiltModules.BindsModule.class,
          com.xm.app.switch_account.SwitchAccountViewModel_HiltModules.BindsModule.class,
          com.xm.component.trade_ideas.presentation.TradeIdeasViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.AccountCreationViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.change_email.ChangeEmailViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.check_email.CheckEmailViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.email_exist_error.EmailExistErrorViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.email_verification.EmailVerificationViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.error.common.ErrorSupportViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.no_accounts.NoAccountsViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.partner_code_error.PartnerCodeErrorViewModel_HiltModules.BindsModule.class,
          com.xm.feature.account_creation.presentation.success.SuccessViewModel_HiltModules.BindsModule.class,
          com.xm.feature.authentication.presentation.login.LoginViewModel_HiltModules.BindsModule.class,
          com.xm.feature.authentication.presentation.mfa.MfaClientSupportViewModel_HiltModules.BindsModule.class,
          com.xm.feature.authentication.presentation.mfa.authenticator.AuthenticatorViewModel_HiltModules.BindsModule.class,
          com.xm.feature.authentication.presentation.mfa.chooser.MfaFlowChooseViewModel_HiltModules.BindsModule.class,
          com.xm.feature.authentication.presentation.mfa.infoscreen.InfoViewModel_HiltModules.BindsModule.class,
          com.xm.feature.change_leverage.presentation.ChangeLeverageViewModel_HiltModules.BindsModule.class,
          com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormViewModel_HiltModules.BindsModule.class,
          com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatViewModel_HiltModules.BindsModule.class,
          com.xm.feature.close_trading_account.presentation.CloseTradingAccountViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.CommunityHomeAnalyticsViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.CommunityHomeViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.editprofile.EditUserProfileViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.feed.CommunityFeedStoriesViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.feed.CommunityFeedViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.livefeed.CommunityLiveFeedViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.livestream.CommunityLivestreamAnalyticsViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.notifications.NotificationsHistoryViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.onboarding.OnboardingViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.search.CommunitySearchViewModel_HiltModules.BindsModule.class,
          com.xm.feature.community.ui.symbolsautocomplete.SymbolsAutocompleteViewModel_HiltModules.BindsModule.class,
          com.xm.feature.password_update.presentation.ManagePasswordsViewModel_HiltModules.BindsModule.class,
          com.xm.feature.set_balance.presentation.SetBalanceViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.activities.AccountInfoScreenViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.AccountInfoVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.AddSymbolBottomSheetVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.ChartComponentVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.ChartScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.ChartSettingsVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.CloseByViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.FormSelectOptionScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.HomeScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.LanguageListViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.LanguagePickerDialogVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.LiveChatErrorVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.LoginScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.MfaDisabledBottomSheetViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.OrderHeaderViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.OrderPartialCloseViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.OrderScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.OrderViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.RegistrationScreenVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.SettingsScreenViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.SplashViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.SymbolFinderViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.SymbolInfoViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.TraderViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.TraderViewVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.ViewOrdersViewModel_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.WatchlistActionDialogVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.WatchlistListVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.WatchlistVM_HiltModules.BindsModule.class,
          com.xm.webapp.ui.viewmodels.XmBottomSheetVM_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule in ActivityRetainedC binds this builder to
    // ViewModelComponentBuilder. Each build creates a separate ViewModelC, so @ViewModelScoped
    // objects are shared only among the dependencies resolved from that one instance.
    @Subcomponent.Builder
    abstract public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Graph for every activity and screen listed; each injector interface lets this component be
   * cast to fill that activity's fields. The three builder modules at the head of its list make it
   * the parent of FragmentC, ViewC and AccountNameC. DocumentValidationFormAnalyticsModule and the
   * document-validation analytics module are installed here, so activities, fragments and views
   * can use them, but ViewModelC and the flow components cannot, because their parent is
   * ActivityRetainedC. The default ViewModel factory entry points expose the members the ViewModel
   * factory code reads from this graph.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          AccountNameCBuilderModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          com.xm.app.documentvalidation.HiltWrapper_DocumentValidationAnalyticsModule.class,
          com.xm.feature.document_validation_form.DocumentValidationFormAnalyticsModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements AccountHistoryScreen_GeneratedInjector,
      AccountHistoryMenuScreen_GeneratedInjector,
      AIWebViewActivity_GeneratedInjector,
      DocumentPreviewScreen_GeneratedInjector,
      DocumentValidationScreen_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      VisitorActivity_GeneratedInjector,
      ResearchPortalWebViewActivity_GeneratedInjector,
      SocialActivity_GeneratedInjector,
      SwitchAccountActivity_GeneratedInjector,
      TradingCentralActivity_GeneratedInjector,
      AccountCreationActivity_GeneratedInjector,
      EmailVerificationActivity_GeneratedInjector,
      ErrorLackOfExperienceActivity_GeneratedInjector,
      ErrorActiveInvestorActivity_GeneratedInjector,
      NoAccountsActivity_GeneratedInjector,
      AdditionalProfileDetailsScreen_GeneratedInjector,
      SuccessActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MfaActivity_GeneratedInjector,
      MfaFlowChooserScreen_GeneratedInjector,
      ChangeLeverageScreen_GeneratedInjector,
      ClientSupportEmailFormActivity_GeneratedInjector,
      ClientSupportLiveChatFormActivity_GeneratedInjector,
      CloseTradingAccountScreen_GeneratedInjector,
      CommunityCreatePostActivity_GeneratedInjector,
      CommunityEditPostActivity_GeneratedInjector,
      EditUserProfileActivity_GeneratedInjector,
      CommunityLivestreamActivity_GeneratedInjector,
      NotificationsHistoryActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ManagePasswordsScreen_GeneratedInjector,
      SetBalanceScreen_GeneratedInjector,
      Activity_GeneratedInjector,
      AccountInfoScreen_GeneratedInjector,
      AuthExploreActivity_GeneratedInjector,
      ChartScreen_GeneratedInjector,
      DeepLinkRouterScreen_GeneratedInjector,
      FormSelectOptionScreen_GeneratedInjector,
      InstrumentFinderScreenV2_GeneratedInjector,
      LanguageChangeScreen_GeneratedInjector,
      LoginScreen_GeneratedInjector,
      OrderScreen_GeneratedInjector,
      PrivacyPolicyAndDisclaimersScreen_GeneratedInjector,
      RegistrationConfirmEmailScreen_GeneratedInjector,
      RegistrationScreen_GeneratedInjector,
      SettingsNotificationsScreen_GeneratedInjector,
      SettingsScreen_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      SymbolInfoActivity_GeneratedInjector,
      ViewOrdersScreen_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule in ActivityRetainedC binds this builder to ActivityComponentBuilder,
    // and ActivityRetainedC hands it out through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. Each build makes a new
    // ActivityC, so @ActivityScoped objects live as long as that one instance.
    @Subcomponent.Builder
    abstract public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ManagePasswordsCBuilderModule.class,
          CloseTradingAccountCBuilderModule.class,
          SetBalanceCBuilderModule.class,
          ChangeLeverageCBuilderModule.class,
          com.xm.app.documentvalidation.DocumentValidationModule.ManagerModule.class,
          com.xm.feature.change_leverage.ChangeLeverageModule.class,
          com.xm.feature.close_trading_account.CloseTradingAccountModule.class,
          com.xm.feature.password_update.ManagePasswordsModule.class,
          com.xm.feature.set_balance.SetBalanceModule.class,
          com.xm.webapp.FeatureComponentsModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
          com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreenViewModel_HiltModules.KeyModule.class,
          com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationViewModel_HiltModules.KeyModule.class,
          com.xm.app.documentvalidation.ui.details.AccountValidationDetailsViewModel_HiltModules.KeyModule.class,
          com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadViewModel_HiltModules.KeyModule.class,
          com.xm.app.documentvalidation.ui.history.DocumentHistoryViewModel_HiltModules.KeyModule.class,
          com.xm.app.documentvalidation.ui.statusbanner.ValidationStatusBannerViewModel_HiltModules.KeyModule.class,
          com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewModel_HiltModules.KeyModule.class,
          com.xm.app.garlador.GarladorDelegateViewModel_HiltModules.KeyModule.class,
          com.xm.app.home.HomeViewModel_HiltModules.KeyModule.class,
          com.xm.app.home.landingpage.LandingPageViewModel_HiltModules.KeyModule.class,
          com.xm.app.homenavigation.HomeNavigationAccountItemViewModel_HiltModules.KeyModule.class,
          com.xm.app.homenavigation.HomeNavigationHeaderViewModel_HiltModules.KeyModule.class,
          com.xm.app.social.ui.SocialViewModel_HiltModules.KeyModule.class,
          com.xm.app.stayconnected.StayConnectedViewModel_HiltModules.KeyModule.class,
          com.xm.app.switch_account.SwitchAccountViewModel_HiltModules.KeyModule.class,
          com.xm.component.trade_ideas.presentation.TradeIdeasViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.AccountCreationViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.change_email.ChangeEmailViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.check_email.CheckEmailViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.email_exist_error.EmailExistErrorViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.email_verification.EmailVerificationViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.error.common.ErrorSupportViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.no_accounts.NoAccountsViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.partner_code_error.PartnerCodeErrorViewModel_HiltModules.KeyModule.class,
          com.xm.feature.account_creation.presentation.success.SuccessViewModel_HiltModules.KeyModule.class,
          com.xm.feature.authentication.presentation.login.LoginViewModel_HiltModules.KeyModule.class,
          com.xm.feature.authentication.presentation.mfa.MfaClientSupportViewModel_HiltModules.KeyModule.class,
          com.xm.feature.authentication.presentation.mfa.authenticator.AuthenticatorViewModel_HiltModules.KeyModule.class,
          com.xm.feature.authentication.presentation.mfa.authenticator.HiltWrapper_AuthenticatorModule.class,
          com.xm.feature.authentication.presentation.mfa.chooser.MfaFlowChooseViewModel_HiltModules.KeyModule.class,
          com.xm.feature.authentication.presentation.mfa.infoscreen.InfoViewModel_HiltModules.KeyModule.class,
          com.xm.feature.change_leverage.presentation.ChangeLeverageViewModel_HiltModules.KeyModule.class,
          com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormViewModel_HiltModules.KeyModule.class,
          com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatViewModel_HiltModules.KeyModule.class,
          com.xm.feature.close_trading_account.presentation.CloseTradingAccountViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.CommunityAnalyticsModule.class,
          com.xm.feature.community.ui.CommunityHomeAnalyticsViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.CommunityHomeViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.editprofile.EditUserProfileViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.feed.CommunityFeedStoriesViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.feed.CommunityFeedViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.livefeed.CommunityLiveFeedViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.livestream.CommunityLivestreamAnalyticsViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.notifications.NotificationsHistoryViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.onboarding.OnboardingViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.search.CommunitySearchViewModel_HiltModules.KeyModule.class,
          com.xm.feature.community.ui.symbolsautocomplete.SymbolsAutocompleteViewModel_HiltModules.KeyModule.class,
          com.xm.feature.password_update.presentation.ManagePasswordsViewModel_HiltModules.KeyModule.class,
          com.xm.feature.set_balance.presentation.SetBalanceViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.activities.AccountInfoScreenViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.AccountInfoVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.AddSymbolBottomSheetVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.ChartComponentVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.ChartScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.ChartSettingsVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.CloseByViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.FormSelectOptionScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.HomeScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.LanguageListViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.LanguagePickerDialogVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.LiveChatErrorVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.LoginScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.MfaDisabledBottomSheetViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.NotificationSettingsViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.OrderHeaderViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.OrderLossProfitViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.OrderPartialCloseViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.OrderScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.OrderViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.RegistrationScreenVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.SettingsScreenViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.SplashViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.SymbolFinderViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.SymbolInfoViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.TraderViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.TraderViewVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.ViewOrdersViewModel_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.WatchlistActionDialogVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.WatchlistListVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.WatchlistVM_HiltModules.KeyModule.class,
          com.xm.webapp.ui.viewmodels.XmBottomSheetVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule in SingletonC binds this builder to
    // ActivityRetainedComponentBuilder, and SingletonC exposes it through its retained-component
    // builder entry point. ActivityRetainedC itself implements the retained-lifecycle entry point,
    // so whatever that interface declares must resolve at the retained level or above.
    @Subcomponent.Builder
    abstract public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Graph for the two push message handlers, built from SingletonC through ServiceCBuilderModule.
   * It installs no modules, so the handlers can inject singleton bindings and whatever the builder
   * seeds into this graph. They cannot reach anything at activity, fragment or ViewModel level,
   * because ServiceC is a sibling of ActivityRetainedC, not one of its descendants.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements GmsMessageServiceHandler_GeneratedInjector, HmsMessageServiceHandler_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AccountCreationCBuilderModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          com.trading.common.analytics.appcues.AppCuesAnalyticsModule.class,
          com.trading.common.authentication.AuthenticationModule.class,
          com.trading.common.net.NetModule.class,
          com.trading.core.HiltWrapper_CoreModule.class,
          com.trading.core.ui.databinding.HiltWrapper_DataBindingModule.class,
          com.trading.feature.remoteform.HiltWrapper_RemoteFormModule.class,
          com.trading.feature.remoteform.HiltWrapper_SearchPlaceModule.class,
          com.xm.app.accounthistory.di.HiltWrapper_AccountHistoryModule.class,
          com.xm.app.documentvalidation.domain.DocumentUploadWorker_HiltModule.class,
          com.xm.app.loyalty.LoyaltyModule.class,
          com.xm.app.stayconnected.HiltWrapper_StayConnectedAnalyticsModule.class,
          com.xm.app.tradingcentral.di.HiltWrapper_TradingCentralModule.class,
          com.xm.background_task.check_fund.BackgroundTaskCheckFundModule.class,
          com.xm.background_task.check_fund.BackgroundTaskCheckFundWorker_HiltModule.class,
          com.xm.background_task.check_fund.HiltWrapper_BackgroundTaskCheckFundModule_Bindings.class,
          com.xm.component.trade_ideas.HiltWrapper_TradeIdeasModule.class,
          com.xm.data.HiltWrapper_AuthenticationModule.class,
          com.xm.data.HiltWrapper_DataModule.class,
          com.xm.feature.account_creation.AccountCreationModule.class,
          com.xm.feature.candles.CandlesModule.class,
          com.xm.feature.orders.OrdersModule.class,
          com.xm.app.social.SocialModule.class,
          com.xm.app.documentvalidation.HiltWrapper_DocumentValidationFeatureModule.class,
          com.xm.app.documentvalidation.HiltWrapper_DocumentValidationModule.class,
          com.xm.feature.community.CommunityModule.class,
          com.xm.feature.document_validation_form.HiltWrapper_DocumentValidationFormModule.class,
          com.xm.feature.in_app_review.InAppReviewModule.class,
          com.xm.feature.landing_page.HiltWrapper_LandingPageModule.class,
          com.xm.feature.prefilled_accounts.HiltWrapper_PrefilledAccountsModule.class,
          com.xm.feature.push_notifications.PushNotificationsModule.class,
          com.xm.feature.symbols.HiltWrapper_SymbolsModule.class,
          com.xm.feature.trading_central.HiltWrapper_TradingCentralMappingModule.class,
          com.xm.feature.translation.HiltWrapper_TranslationModule.class,
          com.xm.feature.watchlists.HiltWrapper_WatchlistsModule.class,
          com.xm.feature.websocket.HiltWrapper_WebSocketModule.class,
          com.xm.ga4_analytics.HiltWrapper_GA4AnalyticsModule.class,
          com.xm.link_preview.HiltWrapper_LinkPreviewModule.class,
          com.xm.version_manager.HiltWrapper_VersionManagerModule.class,
          com.xm.webTrader.managers.HiltWrapper_FlipperModule.class,
          com.xm.webapp.ApplicationModule.class,
          com.xm.webapp.ApplicationModuleBindings.class,
          com.xm.webapp.AttributionModule.class,
          com.xm.webapp.BridgeModule.class,
          com.xm.webapp.ClientSupportModule.class,
          com.xm.feature.client_support.HiltWrapper_ClientSupportModule.class,
          com.xm.app.ai.AIModule.class,
          com.xm.app.di.MobileServiceModule.class,
          com.xm.feature.manage_accounts.ManageAccountsModule.class,
          com.xm.webapp.PreferencesModule.class,
          com.xm.webapp.RegistrationModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements ApplicationComponent, BridgeEntryPoint,
      HiltWrapper_ManageAccountsRepositoryContractEntryPoint,
      XmApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the library's ViewWithFragmentComponentBuilder type, the
     * one the runtime requests from FragmentC. Without this binding, FragmentC's builder entry
     * point would have nothing to return and the graph would not build.
     */
    @dagger.Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ActivityC is the only component that can build ViewC, and a
   * ViewC always inherits one activity's bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Lets ActivityC answer a request for ViewComponentBuilder with ViewC.Builder. Without it,
     * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC would have no binding and
     * the graph would fail to build.
     */
    @dagger.Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes it ManagePasswordsC's parent. Moving this module
   * to another component would change which bindings the password graph can see, for example
   * cutting it off from ManagePasswordsModule.
   */
  @dagger.Module(subcomponents = ManagePasswordsC.class)
  @DisableInstallInCheck
  public interface ManagePasswordsCBuilderModule {
    /**
     * Maps the feature's own ManagePasswordsComponent.Builder onto ManagePasswordsC.Builder, so
     * feature code depends only on its own interface and never refers to this holder class.
     */
    @dagger.Binds
    ManagePasswordsComponent.Builder bind(ManagePasswordsC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes AccountCreationC a child of the root and a sibling of
   * ActivityRetainedC and ServiceC.
   */
  @dagger.Module(subcomponents = AccountCreationC.class)
  @DisableInstallInCheck
  public interface AccountCreationCBuilderModule {
    /**
     * Lets code at any level, singleton objects included, inject AccountCreationComponent.Builder
     * and receive AccountCreationC.Builder.
     */
    @dagger.Binds
    AccountCreationComponent.Builder bind(AccountCreationC.Builder builder);
  }

  /**
   * Installed in ActivityC, the only component whose children include AccountNameC, so each
   * account-name graph is tied to one activity's component.
   */
  @dagger.Module(subcomponents = AccountNameC.class)
  @DisableInstallInCheck
  public interface AccountNameCBuilderModule {
    /**
     * Binds AccountNameComponent.Builder to AccountNameC.Builder. A request for it from
     * ActivityRetainedC or ViewModelC finds no binding, because bindings only pass downward from
     * parent to child.
     */
    @dagger.Binds
    AccountNameComponent.Builder bind(AccountNameC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from an activity's component, and every
   * fragment inherits its host activity's bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder, which is what
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC returns.
     */
    @dagger.Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside CloseTradingAccountModule, so the account-closing graph
   * sees that module's bindings through its parent.
   */
  @dagger.Module(subcomponents = CloseTradingAccountC.class)
  @DisableInstallInCheck
  public interface CloseTradingAccountCBuilderModule {
    /**
     * Binds the feature's CloseTradingAccountComponent.Builder to CloseTradingAccountC.Builder.
     */
    @dagger.Binds
    CloseTradingAccountComponent.Builder bind(CloseTradingAccountC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside SetBalanceModule, so the balance graph sees that
   * module's bindings through its parent.
   */
  @dagger.Module(subcomponents = SetBalanceC.class)
  @DisableInstallInCheck
  public interface SetBalanceCBuilderModule {
    /**
     * Binds the feature's SetBalanceComponent.Builder to SetBalanceC.Builder.
     */
    @dagger.Binds
    SetBalanceComponent.Builder bind(SetBalanceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside ChangeLeverageModule, so the leverage graph sees that
   * module's bindings through its parent.
   */
  @dagger.Module(subcomponents = ChangeLeverageC.class)
  @DisableInstallInCheck
  public interface ChangeLeverageCBuilderModule {
    /**
     * Binds the feature's ChangeLeverageComponent.Builder to ChangeLeverageC.Builder, the binding
     * where the lookup from ChangeLeverageSuccessScreen ends.
     */
    @dagger.Binds
    ChangeLeverageComponent.Builder bind(ChangeLeverageC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a child of the retained graph rather than of
   * ActivityC. This placement is what keeps ViewModels from reaching activity-level or
   * fragment-level bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder, the builder HiltViewModelFactory uses
     * to create a graph for each ViewModel.
     */
    @dagger.Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child. Each activity's graph
   * therefore sees the retained bindings of the ActivityRetainedC it was built from.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder, which is what
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC returns.
     */
    @dagger.Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the single parent of ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, answering the
     * retained-component builder entry point that SingletonC implements.
     */
    @dagger.Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is built from the root and sees only singleton-level
   * bindings above it.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder, answering
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @dagger.Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
