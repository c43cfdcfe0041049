/*
 * Drives a multi-step registration flow built from server-defined forms: it keeps the current form
 * type and the page within that form, and turns navigation and submit results into Output events
 * and observable UI state for the screen. Page moves go through goToNextPage and goToPreviousPage.
 * Each detaches the current page's validation observer, calls updatePage to refresh the toolbar,
 * title, progress and bottom messages, adjusts the step counter, then re-attaches the observer for
 * the new page. Submitting runs a Single through start, which either switches to the next form the
 * server returned, shows success, or shows errors. Values saved in an earlier session are loaded
 * into formData at construction and copied into each newly shown form; saveAndExit writes valid
 * values back with a drop-step key.
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.trading.core.streams.Event
import com.xm.analytics.AnalyticsManager
import com.xm.data.PushTokenProvider
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.RegisterResult
import com.xm.webTrader.managers.RegistrationEvent
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.RegistrationManager.RegistrationFormType
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.remoteform.FormDependencyManager
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webTrader.models.external.remoteform.KeyboardType
import com.xm.webTrader.models.external.remoteform.RemoteMethodComponent
import com.xm.webTrader.models.external.remoteform.ValidationResult
import com.xm.webTrader.models.external.remoteform.Visibility
import com.xm.webTrader.models.internal.register.RegisterResponse
import com.xm.webapp.R
import com.xm.webapp.fragment.BrandSelectionPresenter
import com.xm.webapp.fragment.FieldPresenter
import com.xm.webapp.fragment.MultiSelectPresenter
import com.xm.webapp.fragment.SelectOptionPresenter
import com.xm.webapp.mergeLiveData
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.ui.adapter.toInfoMessages
import com.xm.webapp.ui.uimodels.RegistrationProgressUM
import com.xm.webapp.ui.uimodels.ToolbarUM
import com.xm.webapp.utils.LocaleHelper
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.ServerException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.atomic.AtomicInteger
import com.trading.core.di.qualifier.DeviceId

/**
 * Built through the assisted Factory with the first form and registration type; the other
 * dependencies come from Hilt.
 */
@HiltViewModel(assistedFactory = RegistrationScreenVM.Factory::class)
class RegistrationScreenVM @AssistedInject constructor(
    application: Application,
    private val pushTokenProvider: PushTokenProvider,
    private val registrationManager: RegistrationManager,
    @DeviceId private val partnerId: String?,
    @Assisted initialForm: Form,
    @Assisted registrationType: RegistrationType
) : VM<RegistrationScreenVM.Input, RegistrationScreenVM.Output>(application), FieldPresenter,
    BrandSelectionPresenter, MultiSelectPresenter, SelectOptionPresenter {

    /**
     * getCurrentForm reads formsByType at currentType, so every page lookup follows this object's
     * state, which only goToNextForm and goToPreviousForm change.
     */
    val registrationForm = RegistrationManager.RegistrationForm(initialForm, registrationType)

    /**
     * Screen events, all routed through handleInput.
     */
    sealed class Input : VMInput {
        object Init : Input()
        object OnBackPressed : Input()
        data class MenuAction(val menuItem: MenuItem) : Input()
        // pageNum is the key under which the merged validation LiveData is stored in
        // validationObservers.
        data class AddValidations(val pageNum: Int, val validations: List<LiveData<*>>) : Input()
    }

    /**
     * Posted to output wrapped in Event; updatePage posts several in a row, so the observer must
     * handle each one.
     */
    sealed class Output : VMOutput {
        data class MenuAction(val menuItem: MenuItem) : Output()
        object OnBackPressed : Output()
        object Close : Output()
        data class OpenRegistrationFragment(val title: String) : Output()
        data class ShowServerError(val exception: ServerException) : Output()
        data class ShowGeneralError(val exception: WebTraderException) : Output()
        /**
         * start passes goToPreviousPage as the retry action.
         */
        data class ShowNetworkError(val action: () -> Unit) : Output()
        data class AddBottomMessages(val messages: List<FormItem.Element.Message.BottomMessage>) : Output()
        object ClearBottomMessage : Output()
        data class ShowWarningBottomSheet(val message: String, val action: () -> Unit) : Output()
        data class ShowInfoBottomSheet(val title: String?, val info: List<BottomSheetInfoAdapter.InfoMessage>) : Output()
        data class ShowFormErrors(val title: String, val errorsInfoMessages: List<BottomSheetInfoAdapter.InfoMessage>) : Output()
        /**
         * mainAction and secondaryAction are the two choices of the exit sheet; secondaryAction
         * persists progress through saveAndExit.
         */
        data class ShowExitWarningBottomSheet(
            val mainAction: () -> Unit,
            val secondaryAction: () -> Unit,
        ) : Output()

        data class ChangeMenuIconsColor(@ColorRes val colorRes: Int) : Output()
        data class ShowInfoMenuItem(val show: Boolean) : Output()
        data class ShowLoading(val show: Boolean) : Output()
        /**
         * Built in start from the RegisterResponse that submitForm maps a final-form success into.
         */
        data class ShowRegistrationSuccess(
            val formData: HashMap<String, Any?>,
            val emailField: FormItem.Field.Text?,
            val email: String?,
            val registrationType: RegistrationType
        ) : Output()

        data class UpdateTitle(val title: String) : Output()
    }

    val toolbar = ToolbarUM()
    val progress = RegistrationProgressUM()
    /**
     * Index within the current form's pages only. It is reset to the previous form's last index
     * when going back across forms, and to 0 when a new form arrives.
     */
    val currentPage = ObservableInt(0)
    /**
     * Set only by validationObserver; a null or non-Boolean emission counts as false, so the next
     * button stays disabled.
     */
    val isEnabled = ObservableBoolean(false)
    /**
     * Switched to GONE by updatePage on pages that contain a SelectBrand field.
     */
    val brandSelectVisibility = ObservableInt(View.VISIBLE)
    val nextButtonText = ObservableField(application.getString(R.string.next_button))
    val backButtonVisibility = ObservableInt(View.GONE)
    val navIconRes = ObservableInt(R.drawable.ic_close)
    /**
     * Holds the chosen option's value; getPageTitle casts it to BrandDetails on pages with an
     * entity message.
     */
    val selectedBrand = ObservableField<Any>()
    /**
     * Makes Init set up the first page only once for this instance, even if the screen sends Init
     * again.
     */
    var initialized = false

    /**
     * Goes up on each forward page and each new form, and down on each back step within a form;
     * getDropStepKey appends it to the page title.
     */
    private val stepCounter = AtomicInteger(0)
    /**
     * Built from the form current at construction. Whenever the current form changes,
     * updateDependencyForm is called so dependencies follow it. Its disposables are released in
     * onCleared.
     */
    private val dependencyManager = FormDependencyManager(
        form = getCurrentForm(),
        remoteMethod = RemoteMethodComponent(application)
    )
    /**
     * Keyed by page number; only the entry for currentPage is observed at any time.
     */
    private val validationObservers = SparseArray<LiveData<Any?>>()
    /**
     * Registered with observeForever, so it has to be removed before each page change and in
     * onCleared, or it would keep updating isEnabled from stale pages.
     */
    private val validationObserver = androidx.lifecycle.Observer<Any?> { isEnabled.set((it as? Boolean) ?: false) }
    /**
     * Sent with every submit call.
     */
    private val language = LocaleHelper.getLocaleCode(getContext())
    private val disposables = CompositeDisposable()
    /**
     * Saved progress for the starting registration type, key to list of values, kept as Any? so
     * saveAndExit can overwrite entries with live field values and applyFormData can copy them
     * back. It is declared before the init block, which reads it.
     */
    private val formData = registrationManager
        .registrationSharedPreferences.getProgress(getRegistrationType()).entries.toMutableSet()
        .associate<Map.Entry<String, List<String>>, String, Any?> { it.key to it.value }.toMutableMap()

    /**
     * restoreProgress only logs analytics when saved data exists; applyFormData then fills the
     * first form's fields from formData.
     */
    init {
        restoreProgress()
        applyFormData()
    }

    override fun setOptions(
        fieldKey: String,
        options: ArrayList<FormItem.Field.Option>?
    ) {
        // A null options list clears the field to an empty list; a missing field is ignored.
        getCurrentForm().getField<List<String>>(fieldKey)?.setValue(options?.map { it.key } ?: listOf())
    }

    /**
     * A null option leaves the field holding an empty string.
     */
    override fun selectOption(
        fieldKey: String,
        option: FormItem.Field.Option?
    ) {
        // Reset field
        getCurrentForm().getField<String>(fieldKey)?.setValue(" ")
        // Set value to specified option or empty value
        getCurrentForm().getField<String>(fieldKey)?.setValue(option?.key.orEmpty())
    }

    override fun onOptionSelected(
        fieldKey: String,
        optionValue: String,
        selectedState: Boolean
    ) {
        // A null current value starts from an empty list; the whole list is set again so the field
        // gets a new value.
        getCurrentForm().getField<List<String>>(fieldKey)?.apply {
            val list = value?.toMutableList() ?: mutableListOf()

            if (selectedState) {
                list.add(optionValue)
            } else {
                list.remove(optionValue)
            }

            setValue(list)
        }
    }

    /**
     * Only fields whose tooltip has a list open the info sheet; the title may be null.
     */
    override fun updateField(fieldKey: String) {
        val field = getCurrentForm().getField<Any>(fieldKey)
        val tooltipTitle = field?.config?.tooltip?.title

        field?.config?.tooltip?.list?.let {
            output.value = Event(
                Output.ShowInfoBottomSheet(
                    title = tooltipTitle,
                    info = it.toInfoMessages(BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_WITH_POINT)
                )
            )
        }
    }

    override fun getBrandField(): ObservableField<Any> {
        return selectedBrand
    }

    /**
     * Stores the key in the form field and the value for the page title, then advances. On the
     * last page goToNextPage returns without changes.
     */
    override fun onBrandSelected(selectBrandField: FormItem.Field.SelectBrand, option: FormItem.Field.BrandOption) {
        selectBrandField.setValue(option.key)
        selectedBrand.set(option.value)
        goToNextPage()
    }

    fun handleInput(input: Input) {
        when (input) {
            Input.Init -> {
                // A repeated Init returns here, leaving the current page and observers as they
                // are.
                if (initialized) return
                initialized = true
                updatePage(firstPage)
            }
            Input.OnBackPressed -> goToPreviousPage()
            is Input.MenuAction -> when (input.menuItem.itemId) {
                android.R.id.home -> goToPreviousPage()
                R.id.menu_info -> {
                    output.value = Event(
                        Output.ShowInfoBottomSheet(
                            title = null,
                            info = getInfoMessages(page = currentPage.get())
                                .toInfoMessages(BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_WITH_POINT)
                        )
                    )
                }
                R.id.menu_close -> {
                    output.value = Event(
                        Output.ShowExitWarningBottomSheet(
                            mainAction = this::removeValidationObserverAndNothing,
                            secondaryAction = this::saveAndExit
                        )
                    )
                }
                else -> output.value = Event(Output.MenuAction(menuItem = input.menuItem))
            }
            is Input.AddValidations -> {
                // Detaches from the old entry for the current page before it is replaced.
                // Observing follows currentPage, so validations added for another page take effect
                // only when that page becomes current.
                removeValidationObserver()
                // each page adds it's own validations. if user visited any page, we store related validations and track so we can reset them with back navigation.
                validationObservers.put(
                    input.pageNum,
                    input.validations.mergeLiveData()
                )
                observeValidations()
            }
        }
    }

    private fun removeValidationObserverAndNothing() {
    }

    // go to the next page(FormPage not to be confused by RegistrationPage), if at end. ignore
    fun goToNextPage() {
        val pageNum = currentPage.get() + 1
        if (pageNum > pageLastIndex) return

        // per page validation is tracked so they can be updated. must remove them before resetting
        removeValidationObserver()
        updatePage(pageNum)
        // keep track of action for dropStep
        stepCounter.incrementAndGet()

        // update per page validations
        observeValidations()
    }

    /**
     * At a form's first page, this either asks about exiting or returns to the previous form;
     * otherwise it steps one page back.
     */
    private fun goToPreviousPage() {
        // must remove before reset for all cases
        removeValidationObserver()

        val pageNumber = currentPage.get()
        // Read before any change so the branch follows the form being left.
        val currentForm = registrationForm.currentType

        if (pageNumber == 0) {
            when (currentForm) {
                is RegistrationFormType.Initial -> {
                    // On the first form there is nothing to go back to, so leaving is offered with
                    // the option to save.
                    output.value = Event(
                        Output.ShowExitWarningBottomSheet(
                            mainAction = this::removeValidationObserverAndNothing,
                            secondaryAction = this::saveAndExit
                        )
                    )
                }
                is RegistrationFormType.Intermediate -> {
                    // pageLastIndex is read after the switch, so it refers to the previous form.
                    // Example: going back from Real2 to Real1 with 4 pages shows page 3.
                    registrationForm.goToPreviousForm()
                    dependencyManager.updateDependencyForm(getCurrentForm())
                    output.value = Event(Output.OnBackPressed)
                    output.value = Event(Output.UpdateTitle(getPageTitle(pageLastIndex)))
                    updatePage(pageLastIndex)
                }
                is RegistrationFormType.Final -> {
                    // Same as the intermediate case: the previous form stays stored with its
                    // values, and its last page is shown.
                    registrationForm.goToPreviousForm()
                    dependencyManager.updateDependencyForm(getCurrentForm())
                    output.value = Event(Output.OnBackPressed)
                    output.value = Event(Output.UpdateTitle(getPageTitle(pageLastIndex)))
                    updatePage(pageLastIndex)
                }
            }
            return
        } else if (pageNumber - 1 < 0) {
            return
        }

        // The stored validations of the revisited page are re-attached below, so the next button
        // reflects that page's state.
        updatePage(pageNumber - 1)
        // keep track of dropSteps
        stepCounter.decrementAndGet()
        observeValidations()
    }

    /**
     * Must be called with a valid index of the current form; every piece of page-dependent UI
     * state is recomputed here.
     */
    private fun updatePage(pageNum: Int) {
        // update current page number observable
        currentPage.set(pageNum)

        // remove previous page error(bottom) messages
        output.value = Event(Output.ClearBottomMessage)

        // update info button visibility by comparing current info messages from new page
        val info = getInfoMessages(pageNum)

        // The info item appears only when the page has at least one always-visible info message.
        output.value = Event(Output.ShowInfoMenuItem(show = info.isNotEmpty()))

        //brand select button visibility
        brandSelectVisibility.set(
            when {
                // currentPage was already set above, so this reads the same page as pageNum.
                getPage(currentPage.get()).pageItems.find { it is FormItem.Field.SelectBrand } != null -> View.GONE
                else -> View.VISIBLE
            }
        )

        //toolbar next button text change
        if (registrationForm.currentType is RegistrationFormType.Final && currentPage.get() == pageLastIndex) {
            // Done is shown only on the last page of a final form; every other page shows Next.
            nextButtonText.set(getContext().getString(R.string.done_button))
        } else {
            nextButtonText.set(getContext().getString(R.string.next_button))
        }

        // update toolbar layout  properties by comparing entity messages(brands) entries
        if (hasEntityMessage(pageNum)) {
            // Entity-message pages use white toolbar colours and a back arrow; other pages use
            // dark colours and a close icon.
            toolbar.navigationIconRes.set(R.color.toolbar_animate_back_icon)
            toolbar.titleTextRes.set(R.color.white)
            navIconRes.set(R.drawable.ic_arrow_back)
            output.value = Event(Output.ChangeMenuIconsColor(R.color.white))
        } else {
            toolbar.navigationIconRes.set(R.color.black)
            toolbar.titleTextRes.set(R.color.text_dark)
            navIconRes.set(R.drawable.ic_close)
            output.value = Event(Output.ChangeMenuIconsColor(R.color.text_dark))
        }

        // update page title
        output.value = Event(Output.UpdateTitle(getPageTitle(pageNum)))

        // update page progress
        progress.updateProgress(
            registrationForm.currentType,
            getCurrentForm().pages.size,
            currentPage.get()
        )
        // update previous page button visibility by form type
        if (registrationForm.currentType is RegistrationFormType.Initial) {
            // The sealed type has three categories, so back is hidden only on the first form and
            // shown on the two later ones.
            backButtonVisibility.set(View.GONE)
        } else if (registrationForm.currentType is RegistrationFormType.Intermediate || registrationForm.currentType is RegistrationFormType.Final) {
            backButtonVisibility.set(View.VISIBLE)
        }

        // add bottom messages if any
        val bottomMessages = getPage(pageNum).getBottomMessages()

        if (bottomMessages.isNotEmpty()) {
            // Posted after ClearBottomMessage, so only this page's messages remain.
            output.value = Event(Output.AddBottomMessages(messages = bottomMessages))
        }
    }

    /**
     * Declared after the init block, which does not read it.
     */
    private val firstPage = 0

    /**
     * Recomputed on each read, so it follows the form that is current at that moment.
     */
    private val pageLastIndex
        get() = getCurrentForm().pages.lastIndex

    /**
     * Indexes at or beyond the page count fall back to the last page.
     */
    fun getPage(pageNumber: Int) = with(getCurrentForm()) {
        when {
            pageNumber < pages.size -> pages[pageNumber]
            else -> pages.last()
        }
    }

    /**
     * The cast fails if no form is stored for the current type.
     */
    fun getCurrentForm() = registrationForm.formsByType[registrationForm.currentType] as Form

    /**
     * Derived from the current form type, not from the constructor's registrationType; the two
     * demo forms map to DEMO and the three real forms to REAL.
     */
    fun getRegistrationType(): RegistrationType {
        val registrationType = when (registrationForm.currentType) {
            RegistrationFormType.Initial.DemoPreRegistrationForm,
            RegistrationFormType.Final.DemoRegistrationForm -> RegistrationType.DEMO
            RegistrationFormType.Initial.RealPreRegistrationForm,
            RegistrationFormType.Intermediate.Real1RegistrationForm,
            RegistrationFormType.Final.Real2RegistrationForm -> RegistrationType.REAL
        }
        return registrationType
    }

    private fun observeValidations() {
        // Attaches to the current page's merged validations, if that page has added any.
        validationObservers[currentPage.get()]?.observeForever(validationObserver)
    }

    private fun removeValidationObserver() {
        validationObservers[currentPage.get()]?.removeObserver(validationObserver)
    }

    /**
     * Shows loading at once, then sends the form by its category. Initial and intermediate forms
     * send the text request data with the country taken from it.
     */
    fun submitForm(formType: RegistrationFormType, formData: Map<String, Any?>) {
        output.value = Event(Output.ShowLoading(true))
        when (formType) {
            is RegistrationFormType.Initial -> start(
                registrationManager.submitPreRegistrationForm(formType, formData.toRequestData(), language, RegistrationManager.extractCountry(formData.toRequestData()))
            )
            is RegistrationFormType.Intermediate -> start(
                registrationManager.submitReal1Form(
                    language,
                    RegistrationManager.extractCountry(formData.toRequestData()),
                    formData.toRequestData()
                )
            )
            is RegistrationFormType.Final -> {
                // the e-mail field is sent along to show it on the success screen
                val emailField = registrationForm.getFieldItems()
                    .filterIsInstance<FormItem.Field.Text>()
                    .firstOrNull { it.keyboardType == KeyboardType.Email }
                // The country falls back to the last one the manager holds when the form has none.
                val data = formData.toRequestData()
                val country = RegistrationManager.extractCountry(data) ?: registrationManager.lastCountry
                // The push token is fetched first and the registration call is chained on it. A
                // success is replaced by a RegisterResponse carrying the submitted data and e-mail
                // field, which start treats as completion.
                start(pushTokenProvider.getToken().flatMap { token ->
                    when (formType) {
                        RegistrationFormType.Final.DemoRegistrationForm ->
                            registrationManager.registerDemoAccount(data, language, country, token, emailField, TAG)
                        RegistrationFormType.Final.Real2RegistrationForm ->
                            registrationManager.registerRealUser(data, language, country, token, emailField, TAG)
                    }.map<RegisterResult<*>> { result ->
                        // The success screen reads the submitted data and the e-mail field.
                        if (result is RegisterResult.Success<*>) RegisterResult.Success(RegisterResponse(data, emailField, emailField?.value))
                        else result
                    }
                })
            }
        }
    }

    /**
     * Loading is shown on subscribe and hidden after success or error. Each result either ends the
     * flow, moves to the next form, or shows an error.
     */
    private fun start(single: Single<RegisterResult<*>>) {
        single.doOnSubscribe { output.value = Event(Output.ShowLoading(true)) }
            .doAfterTerminate { output.value = Event(Output.ShowLoading(false)) }
            .subscribe({ result ->
                when (result) {
                    is RegisterResult.Success<*> -> when (val response = result.response) {
                        is RegisterResponse -> {
                            // Still the final form's type here, so the matching saved progress is
                            // cleared.
                            val registrationType = getRegistrationType()
                            registrationManager.registrationSharedPreferences.cleanProgress(registrationType)
                            // When attribution data was saved earlier, the completed registration
                            // is also logged to analytics and the bug tracker.
                            val hasAppsFlyer = registrationManager.registrationSharedPreferences.getAttributionData() != null
                            if (hasAppsFlyer) {
                                AnalyticsManager.getInstance().logEvent("appsflyer_user_registration")
                                BugTracker.getInstance().logWithTag(1, TAG_APPSFLYER, LOG_MESSAGE_CONVERSION_COMPLETED)
                            }

                            // The submitted data is copied into a HashMap for the success screen.
                            output.value = Event(Output.ShowRegistrationSuccess(
                                formData = HashMap<String, Any?>(response.submittedData),
                                emailField = response.emailField,
                                email = response.email,
                                registrationType = registrationType
                            ))
                        }
                        is Form -> {
                            // switch to the next form type and store the response form for it
                            registrationForm.goToNextForm(response)

                            // update form dependencies
                            dependencyManager.updateDependencyForm(response)

                            // open the registration fragment with the new title
                            val title = getPageTitle(firstPage)
                            // Read after goToNextForm, so the title comes from the new form's
                            // first page.
                            output.value = Event(Output.OpenRegistrationFragment(title))

                            // keep step count to drop
                            stepCounter.incrementAndGet()

                            // reset page with new content
                            updatePage(firstPage)

                            // update field values with saved data from local storage
                            applyFormData()
                        }
                        else -> {
                            // A success carrying an unexpected response is only logged; the screen
                            // stays on the current page.
                            val tracker = BugTracker.getInstance()
                            tracker.addCustomField("feature", "RemoteForm")
                            tracker.logWithTag(2, TAG, LOG_MESSAGE_UNKNOWN_REGISTER_SUCCESS_RESPONSE)
                        }
                    }
                    is RegisterResult.Error.Form -> {
                        // The errors are logged, then a sheet is shown: errors matched to fields
                        // across all forms come first as bullet points, followed by general form
                        // errors as centred messages, under the result's message.
                        val tracker = BugTracker.getInstance()
                        tracker.addCustomField("feature", "RemoteForm")
                        tracker.logAsync(2, TAG, LOG_MESSAGE_ERROR_FORM_SUBMIT, null, result.mergeErrors())
                        val formErrors = result.errorList.orEmpty().toInfoMessages(
                            BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_CENTER
                        )
                        val fieldErrors = result.formatErrors(registrationForm.getFieldItems())
                            .toInfoMessages(BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_WITH_POINT)
                            .plus(formErrors)
                        output.value = Event(Output.ShowFormErrors(title = result.message, errorsInfoMessages = fieldErrors))
                    }
                    is RegisterResult.Error.Server -> output.value = Event(Output.ShowServerError(result.exception))
                    is RegisterResult.Error.Network -> output.value = Event(Output.ShowNetworkError(::goToPreviousPage))
                    is RegisterResult.Error.General -> output.value = Event(Output.ShowGeneralError(result.exception))
                }
            }, {
                // Stream failures are only logged; doAfterTerminate still hides the loading state.
                val tracker = BugTracker.getInstance()
                tracker.addCustomField("feature", "RemoteForm")
                tracker.logException(2, TAG, it)
            })
            .addTo(disposables)
    }

    /**
     * Only logs analytics. Field values are restored separately through formData and
     * applyFormData.
     */
    private fun restoreProgress() {
        val type = getRegistrationType()
        val storedRegistrationData = registrationManager.registrationSharedPreferences.getProgress(type).toRequestData()
        if (storedRegistrationData.isNotEmpty()) {
            val eventName = when (type) {
                RegistrationType.REAL -> "registration_real_start_has_saved_step"
                RegistrationType.DEMO -> "registration_demo_start_has_saved_step"
            }
            // The saved step is sent both inside the event bundle and as the extra saved_step
            // entry.
            val savedSteps = registrationManager.registrationSharedPreferences.getSavedStep()
            // The country and brand fall back to the manager's last values; a missing brand
            // becomes an empty string.
            val country = RegistrationManager.extractCountry(storedRegistrationData) ?: registrationManager.lastCountry
            val brand = (RegistrationManager.extractBrand(storedRegistrationData) ?: registrationManager.lastBrand).orEmpty()
            val event = RegistrationEvent.ProgressEvent.RetrieveEvent(
                eventName,
                savedSteps.orEmpty(),
                country,
                brand
            )
            val bundle = RegistrationManager.buildAnalyticsBundle(event)
            bundle.putSafeString("saved_step", savedSteps)
            AnalyticsManager.getInstance().logEvent(eventName, bundle)
        }
    }


    /**
     * blockingFirst blocks until each field's validation emits, or yields Init if it completes
     * empty. Only Valid fields with a non-null value are kept, taken from the fields of all forms.
     */
    private fun saveAndExit() {
        val values = registrationForm.getFieldItems().mapNotNull { field ->
            when ((field.valid as Observable<ValidationResult<*>>).blockingFirst(ValidationResult.Init(null))) {
                is ValidationResult.Invalid<*> -> null
                is ValidationResult.Valid<*> -> field.value?.let { field.key to it }
                is ValidationResult.Init<*> -> null
            }
        }
        // Live values override entries loaded from storage with the same key; other stored entries
        // are kept.
        formData.putAll(values)

        // The drop-step key records the page and step count at which the user left.
        registrationManager.registrationSharedPreferences.saveProgress(
            getRegistrationType(),
            LinkedHashMap(formData),
            getDropStepKey()
        )
    }

    /**
     * Hidden fields are skipped. Date fields need the stored value to be a Double, which is
     * converted to Long; every other field takes the stored value through an unchecked cast.
     */
    private fun applyFormData() {
        getCurrentForm().formItems
            .filterIsInstance<FormItem.Field<*>>()
            .filter { it !is FormItem.Field.Hidden }
            .forEach { field ->
                val value = formData[field.key]
                if (value != null) {
                    when (field) {
                        is FormItem.Field.Date -> field.setValue((value as Double).toLong())
                        else -> (field as FormItem.Field<Any>).setValue(value)
                    }
                }
            }
    }

    private fun getInfoMessages(page: Int): List<String> {
        // Only messages with Always visibility count, both for the info sheet and the info menu
        // item.
        return getPage(page).getInfoMessages().filter { it.visibility == Visibility.Always }.map { it.text }
    }

    fun hasEntityMessage(pageNum: Int): Boolean {
        return getPage(pageNum).pageItems.find { it is FormItem.Element.EntityMessage } != null
    }

    private fun getPageTitle(pageNum: Int): String {
        return when {
            // On entity-message pages the title is the selected brand's title, or empty if no
            // brand is chosen yet.
            hasEntityMessage(pageNum) -> (selectedBrand.get() as FormItem.Field.BrandDetails?)?.title.orEmpty()
            else -> getPage(pageNum).getTitle()?.text.orEmpty()
        }
    }

    fun getDropStepKey(): String {
        // Example: on a page titled Personal details with stepCounter at 3, the key is Personal
        // details_3.
        return "${getPageTitle(currentPage.get())}_${stepCounter.get()}"
    }

    override fun onCleared() {
        super.onCleared()
        // Runs before the disposables are released, so the forever observer no longer holds this
        // instance.
        removeValidationObserver()
        disposables.dispose()
        dependencyManager.disposables.dispose()
    }

    /**
     * The request form of the values: null values are left out, the others sent as text.
     */
    private fun Map<String, Any?>.toRequestData(): Map<String, String> =
        mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()

    /**
     * Stores the form the server answered with under the step that follows the current one.
     */
    private fun RegistrationManager.RegistrationForm.goToNextForm(form: Form) {
        // An initial form moves to its own next type, an intermediate one to Real2, and a final
        // one stays. The form is stored under the new type, replacing any earlier one, and
        // formIndex goes up on every call.
        currentType = when (val type = currentType) {
            is RegistrationFormType.Initial -> type.nextFormType
            is RegistrationFormType.Intermediate -> RegistrationFormType.Final.Real2RegistrationForm
            is RegistrationFormType.Final -> type
        }
        formsByType[currentType] = form
        formIndex++
    }

    /**
     * Returns to the step before the current one; its form stays stored, with the values entered.
     */
    private fun RegistrationManager.RegistrationForm.goToPreviousForm() {
        // Demo final goes back to demo pre-registration and Real2 to Real1; an initial form stays.
        // formIndex never drops below 0.
        currentType = when (val type = currentType) {
            is RegistrationFormType.Initial -> type
            is RegistrationFormType.Intermediate -> RegistrationFormType.Initial.RealPreRegistrationForm
            is RegistrationFormType.Final -> when (type) {
                RegistrationFormType.Final.DemoRegistrationForm -> RegistrationFormType.Initial.DemoPreRegistrationForm
                RegistrationFormType.Final.Real2RegistrationForm -> RegistrationFormType.Intermediate.Real1RegistrationForm
            }
        }
        if (formIndex > 0) formIndex--
    }

    /**
     * The progress bar is split among the registration's forms (demo: two, real: three); the pages
     * of the current form share its part.
     */
    private fun RegistrationProgressUM.updateProgress(type: RegistrationFormType, pageCount: Int, page: Int) {
        // Example: for REAL the part is 100 / 3 = 33, so the intermediate form starts at 33 and
        // the final at 66. For DEMO the part is 50 and the final form starts at 50.
        val forms = if (getRegistrationType() == RegistrationType.REAL) 3 else 2
        val formPosition = when (type) {
            is RegistrationFormType.Initial -> 0
            is RegistrationFormType.Intermediate -> 1
            is RegistrationFormType.Final -> forms - 1
        }
        val part = PROGRESS_MAX / forms
        stepPositions = RegistrationProgressUM.computeStepPositions(part, pageCount.coerceAtLeast(1), formPosition * part)
        // The page is clamped to the computed positions, so an out-of-range page shows the first
        // or last position.
        progress.set(stepPositions[page.coerceIn(0, stepPositions.lastIndex)])
    }

    @AssistedFactory
    interface Factory {
        fun create(
            initialForm: Form,
            registrationType: RegistrationType
        ): RegistrationScreenVM
    }

    companion object {
        const val TAG = "RegistrationScreenVM"
        /**
         * The full progress width that updateProgress divides among the forms.
         */
        private const val PROGRESS_MAX = 100
        const val TAG_APPSFLYER = "APPSFLYER"
        const val LOG_MESSAGE_CONVERSION_COMPLETED = "Appsflyer: affiliated user registration completed successfully!"
        const val LOG_MESSAGE_UNKNOWN_REGISTER_SUCCESS_RESPONSE = "Unknown registration success response"
        const val LOG_MESSAGE_ERROR_FORM_SUBMIT = "Error Form on submit form"
    }

}
