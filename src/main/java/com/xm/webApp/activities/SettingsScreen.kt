/*
 * Builds and drives the settings screen. On create it reads the setting titles from a string
 * array, dropping notification settings when Google Play services is unavailable. It turns each
 * title into a SettingsViewModel row according to config flags and the logged-in user, then
 * appends a debug row for internal emails and a version row, and hands the list to a
 * SettingsAdapter. Taps come back through the SettingsPresenter callbacks, which compare the
 * tapped title with localized strings to open screens, URLs or dialogs. Theme and default-page
 * choices go through a single-choice dialog whose pick waits in pendingModel until OK.
 * applicationModel is loaded in onCreate and saved in onPause, and the MFA row is refreshed from a
 * view-model flow.
 */
package com.xm.webapp.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.xm.AnalyticsUtils
import com.xm.app.entity.DefaultPageSettingsHandler
import com.xm.app.views.HomeBottomNavigationView
import com.xm.feature.authentication.presentation.mfa.chooser.MfaFlowChooserScreen
import com.xm.feature.change_leverage.presentation.ChangeLeverageScreen
import com.xm.feature.close_trading_account.presentation.CloseTradingAccountScreen
import com.xm.feature.password_update.presentation.ManagePasswordsScreen
import com.xm.feature.set_balance.presentation.SetBalanceScreen
import com.xm.logger.BugTracker
import com.xm.webTrader.buildDebugInfo
import com.xm.webTrader.managers.UserState
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.managers.Theme
import com.xm.webapp.models.ApplicationModel
import com.xm.webapp.ui.adapter.SettingsAdapter
import com.xm.webapp.ui.models.SettingsViewModel
import com.xm.webapp.ui.presenters.SettingsPresenter
import com.xm.webapp.ui.viewmodels.SettingsScreenViewModel
import com.xm.webapp.utils.LocaleHelper
import com.xm.webapp.utils.views.TextUi
import com.xm.webapp.views.custom.XmRecycleView
import com.xm.webtraderutils.helpers.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SettingsScreen: Hilt_SettingsScreen(), SettingsPresenter {
    /**
     * Holds every row; getOrAddSettingsModel goes through it, so it must be assigned before
     * fetchMFASettings runs or any dialog opens.
     */
    private lateinit var settingsAdapter: SettingsAdapter
    private lateinit var applicationModel: ApplicationModel
    /**
     * Setting titles in resource-array order, after the Play services filter; row order on screen
     * follows this list.
     */
    private lateinit var settingsList: List<String>
    /**
     * Display names offered by the theme dialog; when it is empty the dialog is not shown and a
     * warning is logged instead.
     */
    private lateinit var themesList: List<String>
    /**
     * Keys are the labels shown in the default-page dialog; the value for the picked key is saved
     * only when it is a BottomNavigationTabs.
     */
    private lateinit var defaultPageOptions: Map<String, *>
    /**
     * Option last tapped in the open dialog; cleared each time a dialog opens, so pressing OK
     * without tapping applies nothing.
     */
    private var pendingModel: String? = null
    
    @Inject
    lateinit var defaultPageSettingsHandler: DefaultPageSettingsHandler
    /**
     * Activity-scoped view model whose mfaSettings flow feeds the MFA row.
     */
    private val viewModel: SettingsScreenViewModel by viewModels()
    // Diagnostic Functions ---------------------------------------------------

    override val layoutId: Int
        get() = R.layout.activity_settings

    override val screenTag: BugTracker.ScreenTag
        get() = BugTracker.ScreenTag.MENU_SETTINGS

    override val screenName: String
        get() = "settings_screen"

    // Lifecycle Functions ----------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // When canHandleActivity rejects the activity, nothing below runs: no list, no adapter and
        // no MFA collection.
        if (!canHandleActivity(this)) return

        // Only logs; the screen is still built, and rows that need userModel handle its absence
        // below.
        if (userManager.userState.value is UserState.LoggedOut) {
            BugTracker.getInstance().logWithTag(2, TAG, "User is not in Logged in state")
        }

        setDrawerLayout(findViewById<DrawerLayout>(R.id.drawer_layout))

        // Loaded once here and written back in onPause, so switch and default-tab changes made in
        // between are saved on pause.
        applicationModel = sharedPreference.getApplicationModel()

        settingsList = generateSettingsList()
        themesList = Theme.getSystemThemesListForAndroidVersion(this)
        // The handler is given a resolver from string ids to labels, so the map keys are localized
        // text.
        defaultPageOptions = defaultPageSettingsHandler.buildTabMap { getString(it) }

        val settingsActModelList = ArrayList<SettingsViewModel>()
        val userModel = userManager.loggedInUserModel

        // Each title yields at most one row; a null result, including titles no branch matches, is
        // dropped, so only known titles appear.
        for (key in settingsList) {
            val settingsItem = when {
                // The subtitle holds the current theme's display name; showSingleChoiceDialog
                // later looks up this text among the choices to preselect one.
                isSettingTitle(R.string.theme, key) -> {
                    SettingsViewModel(key, TextUi.create(key).text).apply {
                        val theme = themeManager.theme
                        subTitle = TextUi.create(getString(theme.getDisplayName()))
                            .apply { colorMatches(R.color.text_primary) }
                            .text
                        notifyPropertyChanged(BR.subTitle)
                    }
                }

                isSettingTitle(R.string.optvariant_defaultpage_title, key) -> {
                    createSettingsModel(getString(R.string.optvariant_defaultpage_title),
                                        getString(R.string.optvariant_defaultpage_value_default))
                        .apply {
                            // getCurrentTabId returns a string resource id, which is resolved to
                            // the current tab's label for the subtitle.
                            val ui = TextUi.create(getString(defaultPageSettingsHandler.getCurrentTabId()))
                            
                            subTitle = ui
                                .apply { colorMatches(R.color.text_primary) }
                                .text
                            notifyPropertyChanged(BR.subTitle)
                        }
                }

                // This row is shown only when the user manager reports the login id as stored;
                // tapping it opens ChangeLeverageScreen.
                isSettingTitle(R.string.setting_notification_token, key) -> {
                    if (userManager.isUserIdStored(userModel?.loginId.toString())) {
                        createSettingsModel(key,
                                            getString(R.string.close_account_value, userModel?.loginId))
                    } else null
                }

                isSettingTitle(R.string.set_balance, key) -> {
                    // All three checks must pass; the null check lets loginId be read below
                    // without a safe call.
                    if (configManager.isSetBalanceEnabled() && userModel != null && userModel.userType is UserType.Demo) {
                        createSettingsModel(key,
                                            getString(R.string.close_account_value, userModel.loginId))
                    } else null
                }

                isSettingTitle(R.string.close_account, key) -> {
                    // Depends only on the config flag; the login id in the value is read with a
                    // safe call because no user may be logged in.
                    if (configManager.isCloseTradingAccountEnabled()) {
                        createSettingsModel(key,
                                            getString(R.string.close_account_value, userModel?.loginId))
                    } else null
                }

                isSettingTitle(R.string.language, key) -> {
                    // The subtitle is the display name of the locale LocaleHelper reports as
                    // selected.
                    SettingsViewModel(key, TextUi.create(key).text).apply {
                        subTitle = TextUi.create(LocaleHelper.getDisplayLanguage(LocaleHelper.getSelectedLocale(this@SettingsScreen)))
                            .text
                        notifyPropertyChanged(BR.subTitle)
                    }
                }

                // Always shown, with no value line.
                isSettingTitle(R.string.notification_preferences, key) ->
                    SettingsViewModel(key, TextUi.create(key).text)

                isSettingTitle(R.string.update_password, key) -> {
                    if (configManager.isManagePasswordsEnabled()) {
                        SettingsViewModel(key, TextUi.create(key).text)
                    } else null
                }

                isSettingTitle(R.string.notifications_settings, key) -> {
                    // A switch row: checked starts from the saved model, and onSettingChanged
                    // writes later toggles back into applicationModel.
                    createSettingsModel(key,
                                        getString(R.string.notification_type)).apply {
                        checked = applicationModel.notificationsEnabled
                        notifyPropertyChanged(BR.checked)
                    }
                }

                isSettingTitle(R.string.cookie_settings, key) -> {
                    if (configManager.isExtraOptionEnabled()) {
                        SettingsViewModel(key, TextUi.create(key).text)
                    } else null
                }

                isSettingTitle(R.string.mf_settings, key) -> {
                    // Starts disabled with a plain title; fetchMFASettings replaces the title and
                    // enables the row once the flow emits.
                    SettingsViewModel().apply {
                        name = key
                        title = SpannableStringBuilder(key)
                        enabled = false
                        notifyPropertyChanged(BR.enabled)
                    }
                }

                else -> {
                    null
                }
            }
            settingsItem?.let { settingsActModelList.add(it) }
        }

        // For a logged-in user with an internal email, a debug row is appended after the
        // resource-driven rows; a null email counts as empty.
        val userModel2 = userManager.loggedInUserModel
        if (userModel2 != null) {
            val email: String = userModel2.email.orEmpty()
            if (AnalyticsUtils.isInternalEmail(email)) {
                val debugKey = getString(R.string.debug_info_screen_title)
                val debugSettingsViewModel: SettingsViewModel = SettingsViewModel(debugKey, SpannableStringBuilder(debugKey))
                settingsActModelList.add(debugSettingsViewModel)
            }
        }

        // The version row is always added last, below any debug row.
        val appVersionTitle = getString(R.string.next_app_version, getString(R.string.app_version))
        val rateAppText = TextUi.create(getString(R.string.rate_the_app)).text
        // Underline the last occurrence of the match, ignoring case
        val underlined = arrayOf(getString(R.string.rate_the_app))
        val fullText = rateAppText.toString()
        val match = underlined[0]
        if (!TextUtils.isEmpty(match)) {
            val lowerText = fullText.lowercase(Locale.getDefault())
            val lowerMatch = match.lowercase(Locale.getDefault())
            val start = lowerText.lastIndexOf(lowerMatch)
            // Lowercasing can change length in some locales; clamping to fullText.length keeps the
            // span inside the text.
            val end = minOf(lowerMatch.length + start, fullText.length)
            // No span is set when the match is not found (start -1) or the range is empty.
            if (start > -1 && end > start) {
                rateAppText.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val appVersionVm = SettingsViewModel(appVersionTitle, SpannableStringBuilder(appVersionTitle)).apply {
            subTitle = rateAppText
            notifyPropertyChanged(BR.subTitle)
        }
        
        settingsActModelList += appVersionVm

        // The activity is passed as the presenter, so row taps and toggles arrive at
        // onSettingSelected and onSettingChanged.
        settingsAdapter = SettingsAdapter(this, settingsActModelList, this)

        val settingsRecyclerView = findViewById<XmRecycleView>(R.id.settings_recyclerView)
        settingsRecyclerView.adapter = settingsAdapter
        
        // Started last because the collector looks up the MFA row through settingsAdapter.
        fetchMFASettings()
    }

    override fun onPause() {
        // Saved before super.onPause so the model is written as the activity leaves the
        // foreground.
        sharedPreference.saveApplicationModel(applicationModel)

        super.onPause()
    }

    // SettingsPresenterInterface Implementation -----------------------------------

    override fun onSettingChanged(title: String, enabled: Boolean) {
        // Only the notifications switch changes state; toggles with any other title are logged and
        // ignored.
        BugTracker.getInstance().logWithTag(0, TAG, "onSwitchPressed")

        if (getString(R.string.notifications_settings) == title) {
            applicationModel.notificationsEnabled = enabled
        }
    }

    override fun onSettingSelected(title: String) {
        // Dispatch compares the tapped title with localized strings; the first matching branch
        // runs and an unmatched title does nothing.
        BugTracker.getInstance().logWithTag(0, TAG, "onClickSettings")

        when {
            getString(R.string.theme) == title -> {
                // The adapter's getOrAdd is given a fresh model keyed by the title, and the row it
                // returns is the one the dialog edits; a null result is logged.
                getOrAddSettingsModel(getString(R.string.theme))?.let { themeViewModel ->
                    if (themesList.isEmpty()) {
                        BugTracker.getInstance().logWithTag(2, TAG, "showDialogTheme - theme SettingsViewModel was null or list of themes was invalid")
                    } else {
                        themeViewModel.apply {
                            dialogTitle = getString(R.string.theme_dialog_title)
                            dialogChoices = themesList.toTypedArray()
                            showSingleChoiceDialog(this)
                        }
                    }
                } ?: BugTracker.getInstance().logWithTag(2, TAG, "showDialogTheme - theme SettingsViewModel was null or list of themes was invalid")
            }

            getString(R.string.cookie_settings) == title -> {
                // Nothing to open for this entry
            }

            getString(R.string.optvariant_defaultpage_title) == title -> {
                getOrAddSettingsModel(getString(R.string.optvariant_defaultpage_title))?.let { defaultPageVm ->
                    val currentTabOption = defaultPageOptions.keys.toTypedArray()

                    defaultPageVm.apply {
                        dialogTitle = getString(R.string.optvariant_defaultpage_dialog_title)
                        dialogChoices = currentTabOption
                        showSingleChoiceDialog(this)
                    }
                    
                } ?: BugTracker.getInstance().logWithTag(2, TAG, "showDefaultPageOptions - defaultPageOptions SettingsViewModel was null")
            }

            getString(R.string.language) == title -> {
                router.openActivity(this, LanguageChangeScreen::class.java)
            }

            getString(R.string.terms_settings).equals(title, ignoreCase = false) -> {
                val loggedInAccount = userManager.loggedInUserModel
                // Nothing happens when no user is logged in or serverType is null; "real" opens
                // URL type 4, "demo" opens type 3, and any other value is logged with the server
                // type attached.
                loggedInAccount?.serverType?.let { serverType ->
                    val isRealMode = serverType == "real"

                    when {
                        isRealMode -> {
                            router.openUrlOfType(this, disposables, 4, this)
                        }

                        serverType == "demo" -> {
                            router.openUrlOfType(this, disposables, 3, this)
                        }

                        else -> {
                            BugTracker.getInstance().logAsync(1, TAG,
                                  "showChangePassword - serverType was not Real or Demo",
                                  null,
                                  mapOf("serverType" to serverType))
                        }
                    }
                }

            }

            getString(R.string.notification_preferences) == title -> {
                router.openActivity(this, SettingsNotificationsScreen::class.java)
            }

            getString(R.string.update_password) == title -> {
                router.openActivity(this, ManagePasswordsScreen::class.java)
            }

            getString(R.string.close_account) == title -> {
                router.openActivity(this, CloseTradingAccountScreen::class.java)
            }

            getString(R.string.set_balance) == title -> {
                router.openActivity(this, SetBalanceScreen::class.java)
            }

            getString(R.string.setting_notification_token) == title -> {
                router.openActivity(this, ChangeLeverageScreen::class.java)
            }

            getString(R.string.rate_the_app) == title -> {
                // Shown only for a logged-in user; when createAlertDialog returns null no dialog
                // appears.
                userManager.loggedInUserModel?.let { account ->
                    dialogManager.createAlertDialog(this, account.loginId.toString())?.show()
                }
            }

            getString(R.string.rate_app_settings) == title -> {
                // run() is called directly, so the runnable executes on the current thread.
                DialogManager.ForceUpdateRunnable(this).run()
            }

            getString(R.string.debug_info_screen_title) == title -> {
                // The debug dialog text is built from the stored customer user id and the bug
                // tracker's session id.
                val userIdentifier = sharedPreference.getCustomerUserId()
                val sessionId = BugTracker.getInstance().sessionId
                val cannedMsg = buildDebugInfo(userIdentifier, sessionId)

                DialogManager.createDialog(this, "Info", cannedMsg, null,
                    getString(android.R.string.ok), null, null)?.show()
            }
            
            getString(R.string.mf_settings) == title -> {
                // Opened with a plain Intent rather than through router.
                startActivity(Intent(this, MfaFlowChooserScreen::class.java))
            }
        }

    }

    // SettingsScreen Implementation -------------------------------------------

    fun getOrAddSettingsModel(key: String): SettingsViewModel? {
        // A fresh model keyed by the title is handed to the adapter's getOrAdd, whose result
        // decides which row callers update.
        return SettingsViewModel(key, SpannableStringBuilder(key)).let(settingsAdapter::getOrAdd)
    } 
    
    /**
     * Exact, case-sensitive comparison with the localized string, so a row's key must be that
     * string.
     */
    fun isSettingTitle(@StringRes resId: Int, key: String): Boolean = getString(resId) == key

    // Builds an item whose title is the key followed by the highlighted value on a new line
    private fun createSettingsModel(key: String, valueKey: String): SettingsViewModel {
        // highlightMatches marks the value text inside the combined title.
        val title = TextUi.create(key)
            .apply {
                appendLineBreak()
                appendAll(valueKey)
                highlightMatches(valueKey)
            }
            .text
        return SettingsViewModel(key, title)
    }

    /**
     * Collection is tied to lifecycleScope, so it stops when the activity is destroyed; each
     * emission rebuilds the MFA row.
     */
    private fun fetchMFASettings() {
        // Initialize MFA state
        viewModel.mfaSettings.onEach { mfaSettings ->
            val emailEnabled = mfaSettings.email.isEnabled
            val appEnabled = mfaSettings.application.isEnabled
            // MFA counts as set up when either email or authenticator-app MFA is enabled.
            val mfaSetUp = emailEnabled || appEnabled
            
            getOrAddSettingsModel(getString(R.string.mf_settings))?.apply {
                val status = if (mfaSetUp) getString(R.string.setup) else getString(R.string.not_set_up)
                val subtitle = getString(R.string.mf_setting_subtitle, status)
                
                // The title becomes the MFA label, a line break and the status sentence, with that
                // sentence highlighted, mirroring createSettingsModel.
                val newlyFormattedSubtitle = TextUi.create(getString(R.string.mf_settings))
                        .apply {
                            appendLineBreak()
                            appendAll(subtitle)
                            highlightMatches(subtitle)
                        }
                title = newlyFormattedSubtitle.text
                notifyPropertyChanged(BR.title)
                
                // Enables the row that onCreate built disabled, so it becomes tappable only after
                // the first emission.
                enabled = true
                notifyPropertyChanged(BR.enabled)
                // After the specific notifications, notifyChange asks bindings to refresh every
                // property of the row.
                notifyChange()
            }
        }.launchIn(lifecycleScope)
    }

    private fun generateSettingsList(): List<String> {
        val settings = ArrayList<String>()

        // With no resources, an empty list is returned, so onCreate builds only the debug and
        // version rows.
        if (resources == null) {
            BugTracker.getInstance().log(3, "resources is null in generateSettingsList")

            return emptyList()
        }

        settings.addAll(resources.getStringArray(R.array.settings_list))
        val baseContext = baseContext
        val googleApi = GoogleApiAvailabilityLight.getInstance()

        // Any result other than SUCCESS counts as unavailable, and the provider removes the
        // notification entries from the list.
        if (googleApi.isGooglePlayServicesAvailable(baseContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SUCCESS) {
            mobileServiceProvider.removeNotificationSettings(settings)
        }

        return settings
    }

    fun showSingleChoiceDialog(settingsViewModel: SettingsViewModel) {
        // Cleared first so a pick from a previous dialog cannot be applied by this one.
        pendingModel = null
        AlertDialog.Builder(this, R.style.CancellableByTouchDialog).apply {
            // Preparing Single Select List Dialog
            setTitle(settingsViewModel.dialogTitle)
               
            // Preselect the current value, or the first option if it is not in the list
            val options = settingsViewModel.dialogChoices
            // Preselects the choice equal to the current subtitle: with choices [A, B, C] and
            // subtitle "B" the index is 1; with subtitle "X" it falls back to 0.
            val choice = options.indexOf(settingsViewModel.subTitle.toString()).takeIf { it != -1 } ?: 0

            // Only a tap sets pendingModel; the preselected choice is not recorded, so OK without
            // a tap leaves the setting unchanged.
            setSingleChoiceItems(options, choice) { _, which -> pendingModel = options[which] }
            // Changes apply only on OK; cancel and touch-dismiss discard the pick.
            setPositiveButton(android.R.string.ok) { _, _ -> applySelectedOption(settingsViewModel) }
            setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }

            create().apply(Dialog::show)
        }
    }
    
    /**
     * Applies the option picked in the single-choice dialog to its row: the theme, or the default
     * page saved with the application model. Nothing changes when no option was picked.
     */
    private fun applySelectedOption(settingsViewModel: SettingsViewModel) {
        // Returns early when no option was tapped, so neither the setting nor the subtitle
        // changes.
        val selected = pendingModel ?: return
        when (settingsViewModel.name) {
            getString(R.string.theme) ->
                Theme.entries.firstOrNull { getString(it.getDisplayName()) == selected }?.let(themeManager::setTheme)
            getString(R.string.optvariant_defaultpage_title) ->
                (defaultPageOptions[selected] as? HomeBottomNavigationView.BottomNavigationTabs)?.let(applicationModel::setDefaultTab)
        }
        // Writing the picked text into the subtitle lets the next dialog preselect it.
        settingsViewModel.subTitle = TextUi.create(selected).apply { colorMatches(R.color.text_primary) }.text
        settingsViewModel.notifyPropertyChanged(BR.subTitle)
    }

    companion object {
        /**
         * Tag used for every log call in this class.
         */
        val TAG: String = SettingsScreen::class.java.simpleName
    }
}
