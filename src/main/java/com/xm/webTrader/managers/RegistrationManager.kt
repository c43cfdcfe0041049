/*
 * Drives account registration against the registration API. It builds a RegisterRequest from URL
 * information, language, country, installation id, push token and stored AppsFlyer data, and sends
 * it to the endpoint for the current form step. Each JSON reply is parsed into a Form and wrapped
 * in RegisterResult.Success; failures stay Single errors, and results arrive on the main thread.
 * The manager keeps state across steps: initial and intermediate form data for re-submission, and
 * the last country and brand. RegistrationFormType orders the steps, and RegistrationForm collects
 * the forms a flow has shown.
 */
package com.xm.webTrader.managers


import javax.inject.Inject
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.data.PushToken
import com.xm.data.TokenChannel
import com.xm.feature.attribution.appsflyer.AppsFlyerManager
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
import com.xm.logger.BugTracker
import com.xm.webTrader.Environment
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.register.RegisterRequest
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webTrader.network.RegistrationApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class RegistrationManager @Inject constructor(
    private val registrationApi: RegistrationApi,
    private val urlInformationManager: UrlInformationManager,
    private val userSharedPreferences: UserSharedPreferences,
    val registrationSharedPreferences: RegistrationSharedPreferences,
    appsFlyerManager: AppsFlyerManagerImpl,
    private val configManager: ConfigManager,
) {
    /**
     * Held under the interface type, so the rest of the class uses only getAttributionData and
     * trackEvent.
     */
    private val appsFlyerManager: AppsFlyerManager = appsFlyerManager

    private var lastLanguage: String = ""
    /** The country of the last registration request (the form's, else the one it was sent for). */
    var lastCountry: String = ""
        /**
         * Written only inside getRegisterRequest's map, so it changes when that Single runs, not
         * when the method is called. It is empty when neither the form, the caller nor the URL
         * information gives a country.
         */
        private set

    /** The brand of the last submitted form (its "brand" value), set with lastCountry. */
    var lastBrand: String? = null
        /**
         * Overwritten on every built request, so a request without form data, or with no "brand"
         * key, resets it to null.
         */
        private set
    /**
     * Set by submitPreRegistrationForm before its request runs. While it is null,
     * reSubmitIntermediateFormForRealAccount returns a form error without sending anything.
     */
    var initialFormData: Map<String, String>? = null
    /**
     * Assigned by callers, not in this class. If it is null, a real-account re-submit sends the
     * initial form again, then ends with a form error.
     */
    var intermediateFormData: Map<String, String>? = null

    /**
     * Step order of the two flows: demo goes from DemoPre to Demo and back to DemoPre; real goes
     * from RealPre to Real1, and Real2 points back to Real1.
     */
    sealed class RegistrationFormType {
        sealed class Initial : RegistrationFormType() {
            abstract val nextFormType: RegistrationFormType

            object DemoPreRegistrationForm : Initial() {
                override val nextFormType: RegistrationFormType
                    get() = Final.DemoRegistrationForm
            }

            object RealPreRegistrationForm : Initial() {
                override val nextFormType: RegistrationFormType
                    get() = Intermediate.Real1RegistrationForm
            }
        }

        sealed class Intermediate : RegistrationFormType() {
            /**
             * Real1 has no nextFormType, so advancing past it cannot go through that property.
             */
            object Real1RegistrationForm : Intermediate()
        }

        sealed class Final : RegistrationFormType() {
            abstract val nextFormType: RegistrationFormType

            /**
             * The demo flow wraps around to its pre-registration form.
             */
            object DemoRegistrationForm : Final() {
                override val nextFormType: RegistrationFormType
                    get() = Initial.DemoPreRegistrationForm
            }

            /**
             * Real2 leads back to the intermediate Real1 form, not to an initial one.
             */
            object Real2RegistrationForm : Final() {
                override val nextFormType: RegistrationFormType
                    get() = Intermediate.Real1RegistrationForm
            }
        }
    }

    /**
     * For each request, this fetches attribution on the io scheduler and emits a copy of the
     * request carrying it. A failed fetch fails the whole request Single.
     */
    fun Single<RegisterRequest>.appendAttributionData(): Single<RegisterRequest> {
        return this.flatMap { request ->
            appsFlyerManager.getAttributionData().subscribeOn(Schedulers.io()).map {
                request.copy(attributionData = it)
            }
        }
    }

    /**
     * Returns the stored attribution data unless it is more than 15 whole days old. In that case
     * it clears the registration preferences and returns null; with nothing stored it returns
     * null.
     */
    fun getValidAttributionData(): AppsFlyerData? {

        val savedData = registrationSharedPreferences.getAttributionData()

        savedData?.let { attributionData ->

            // Timestamps below 10^12 are stored in seconds
            val storedTimeStamp =
                if (attributionData.createdAt < 1000000000000L) {
                    // For example, a createdAt of 1,700,000,000 (seconds) becomes
                    // 1,700,000,000,000 ms, while values already in milliseconds pass through
                    // unchanged.
                    attributionData.createdAt * 1000
                } else {
                    attributionData.createdAt
                }

            val currentTimeStamp = System.currentTimeMillis()
            // Despite its name, this is a difference in milliseconds.
            val daysDiff = currentTimeStamp - storedTimeStamp
            // The conversion truncates, so an age of 15 days and 23 hours counts as 15 and the
            // data is kept. A future createdAt gives a negative age and is kept too.
            val daysConversion = TimeUnit.DAYS.convert(daysDiff, TimeUnit.MILLISECONDS)

            if (daysConversion > 15) {
                BugTracker.getInstance().logWithTag(1, "APPSFLYER", "Appsflyer: data has been cleared!")
                // Calls the preferences' general clear, not a removal of the attribution entry
                // alone.
                registrationSharedPreferences.clear()
                return null
            }

            return savedData
        }

        return null
    }

    /**
     * Builds the request once URL information arrives on io. Preference reads, the
     * stale-attribution check and the lastCountry/lastBrand writes all happen per subscription.
     * attributionData is left null for appendAttributionData; the stored AppsFlyer data goes into
     * appsFlyerData instead.
     */
    fun getRegisterRequest(
        language: String,
        countryCode: String?,
        token: PushToken? = null,
        formData: Map<String, String>? = null,
    ): Single<RegisterRequest> =
        urlInformationManager.getUrlInformation()
            .subscribeOn(Schedulers.io())
            .map { urlInformation ->
                val visitorCountry = urlInformation.apiState.countryCode
                // An explicit country code wins over the visitor country from URL information, and
                // both may be null.
                val country = countryCode ?: visitorCountry
                // Points at GetServerUriByType under the API root of the configured environment.
                val registerUrl = "${Environment.getInstance().getApiUrl(configManager.getEnvironment()?.name)}/GetServerUriByType"
                // Combines the website base path with UrlHelper's language path for this domain.
                val domainUrl = "${urlInformation.website.basePathUrl}${UrlHelper.getSupportedLanguagePath(
                    urlInformation.domainInformation,
                    language
                )}"
                val languageCode = LanguageMappingHelper.convertAppToUrlInformationLanguageCode(language)
                val installationId = userSharedPreferences.getUniqueId()
                // Without a token, the request carries the placeholder "noToken" on the Firebase
                // channel.
                val pushToken = token ?: PushToken("noToken", TokenChannel.FIREBASE)
                // May clear the registration preferences as a side effect when the stored data is
                // stale.
                val attributionData = getValidAttributionData()
                // Remembered for the registration screens when stored form data lacks them.
                lastCountry = formData?.let { extractCountry(it) } ?: country.orEmpty()
                lastBrand = formData?.let { extractBrand(it) }
                RegisterRequest(
                    url = registerUrl,
                    domainUrl = domainUrl,
                    language = languageCode,
                    visitorCountry = visitorCountry,
                    simCountry = country,
                    pushToken = pushToken,
                    ipAddress = "1.1.1.1",
                    installationId = installationId,
                    appId = "YOUR_APP_ID",
                    body = formData,
                    attributionData = null,
                    appsFlyerData = attributionData
                )
            }

    /**
     * Fetches a flow's first form: demo posts to registerSocial and real to registerRealAccount,
     * both with attribution appended. The reply is parsed into a Form, and errors pass through
     * handleError unchanged.
     */
    fun fetchPreRegistrationForm(
        registrationType: RegistrationType,
        language: String,
        countryCode: String?,
    ): Single<RegisterResult<*>> =
        getRegisterRequest(language, countryCode, null)
            .appendAttributionData()
            .let { single ->
                when (registrationType) {
                        RegistrationType.DEMO -> {
                            single.flatMap {
                                // Logs the whole request string to the bug tracker before sending
                                // it.
                                BugTracker.getInstance().log(2, "Investigation: important fetch pre demo request data: $it")
                                registrationApi.registerSocial(it)
                            }
                            .map<RegisterResult<*>> {
                                // string() reads the whole body, so an unparsable reply throws
                                // inside map and the Single fails.
                                val response = it.string()
                                val demoForm = Form.parseSanitized(JSONObject(response))
                                RegisterResult.Success(demoForm)
                            }
                            .onErrorResumeNext { handleError(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterSuccess {
                                // Runs on the main thread after the subscriber has received a
                                // success, and is skipped on error.
                                AnalyticsManager.getInstance().logEvent("registration_demo_start", AnalyticsBundle(null))
                            }
                        }
                        RegistrationType.REAL -> {
                            single.flatMap {
                                registrationApi.registerRealAccount(it)
                            }
                            .map<RegisterResult<*>> {
                                val response = it.string()
                                val realForm = Form.parseSanitized(JSONObject(response))
                                RegisterResult.Success(realForm)
                            }
                            .onErrorResumeNext { handleError(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterSuccess {
                                // Same as the demo branch, but logging the real-account start
                                // event.
                                AnalyticsManager.getInstance().logEvent("registration_real_start", AnalyticsBundle(null))
                            }
                        }
                    }
                }

    /**
     * Posts the first form's answers: demo through registerWithPhone, real through
     * registerWithEmail. The reply is parsed into the next Form.
     */
    fun submitPreRegistrationForm(
        type: RegistrationFormType.Initial,
        formData: Map<String, String>,
        language: String,
        countryCode: String?,
    ): Single<RegisterResult<*>> {

        // Stored immediately, before any subscription, and kept even if the request later fails,
        // so a re-submit reuses the last data entered.
        initialFormData = formData

        return getRegisterRequest(language, countryCode, formData = formData).appendAttributionData().let { single ->
            when (type) {
                RegistrationFormType.Initial.DemoPreRegistrationForm -> {
                    single.flatMap {
                        BugTracker.getInstance().log(2, "Investigation: important submit pre demo request data: $it")
                        registrationApi.registerWithPhone(it)
                    }
                        .map<RegisterResult<*>> {
                            val response = it.string()
                            val postDemoForm = Form.parseSanitized(JSONObject(response))
                            RegisterResult.Success(postDemoForm)
                        }
                        .onErrorResumeNext { handleError(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                }
                RegistrationFormType.Initial.RealPreRegistrationForm -> {
                    single.flatMap {
                        registrationApi.registerWithEmail(it)
                    }
                        .map<RegisterResult<*>> {
                            val response = it.string()
                            val postRealForm = Form.parseSanitized(JSONObject(response))
                            RegisterResult.Success(postRealForm)
                        }
                        .onErrorResumeNext { handleError(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }
        }
    }

    /**
     * Posts the intermediate real form through registerDemoAccount, without appending attribution,
     * and parses the reply as the next form.
     */
    fun submitReal1Form(
        language: String,
        countryCode: String?,
        formData: Map<String, String>?,
    ): Single<RegisterResult<*>> =
        getRegisterRequest(language, countryCode, formData = formData)
            .flatMap {
                registrationApi.registerDemoAccount(it)
            }
            .map<RegisterResult<*>> {
                val response = it.string()
                val postReal1Form = Form.parseSanitized(JSONObject(response))
                RegisterResult.Success(postReal1Form)
            }
            .onErrorResumeNext { handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())

    /*
     Re-submits the initial RealPreRegistrationForm, then the intermediate form
     with the changed email applied.
    */
    fun reSubmitIntermediateFormForRealAccount(
        changedEmail: FormItem.Field.Text?,
        language: String,
        countryCode: String?,
    ): Single<RegisterResult<*>> {
        // A copy of intermediateFormData with the changed email's key set to its value (or "" when
        // that value is null). It is null when there is no intermediate data.
        val mutableIntermediateFormData = intermediateFormData?.toMutableMap()?.apply {
            changedEmail?.let { put(it.key, it.value.orEmpty()) }
        }

        // Sends the initial real form again and discards its reply form. Only after that succeeds
        // is the intermediate form sent, so an error in the first call ends the chain.
        return initialFormData?.let { initialFormData ->
            submitPreRegistrationForm(RegistrationFormType.Initial.RealPreRegistrationForm, initialFormData, language, countryCode).flatMap {
                mutableIntermediateFormData?.let {
                    submitReal1Form(language, countryCode, mutableIntermediateFormData)
                } ?: Single.just<RegisterResult<*>>(RegisterResult.Error.Form("Empty form data", "Intermediate form data must not be empty", null, null))
            }
        } ?: Single.just<RegisterResult<*>>(RegisterResult.Error.Form("Empty form data", "Initial form data must not be empty", null, null))
    }

    /**
     * Completes demo registration through completeRegistration, without appending attribution. On
     * completion it emits Success with a RegisterSuccess holding the form's country, brand and the
     * previous email value, or Success(null) when formData is null.
     */
    fun registerDemoAccount(
        formData: Map<String, String>?,
        language: String,
        countryCode: String,
        token: PushToken?,
        previousEmail: FormItem.Field.Text?,
        analyticSubscriptionSource: String,
    ): Single<RegisterResult<*>> {
        return getRegisterRequest(language, countryCode, token, formData)
            .flatMapCompletable { request -> registrationApi.completeRegistration(request) }
            .toSingle<RegisterResult<*>>(Supplier {
                RegisterResult.Success(formData?.let {
                    RegisterSuccess(
                        type = RegisterSuccess.DEMO_REGISTER,
                        country = extractCountry(it),
                        data = previousEmail?.value,
                        brand = extractBrand(it),
                        sourceAnalytics = analyticSubscriptionSource,
                    )
                })
            })
            .onErrorResumeNext { error ->
                handleError(error)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same flow as registerDemoAccount, but through completeRealRegistration and typed
     * REAL_REGISTER.
     */
    fun registerRealUser(
        formData: Map<String, String>?,
        language: String,
        countryCode: String,
        token: PushToken?,
        previousEmail: FormItem.Field.Text?,
        analyticSubscriptionSource: String,
    ): Single<RegisterResult<*>> {
        return getRegisterRequest(language, countryCode, token, formData)
            .flatMapCompletable { request -> registrationApi.completeRealRegistration(request) }
            .toSingle<RegisterResult<*>>(Supplier {
                RegisterResult.Success(formData?.let {
                    RegisterSuccess(
                        type = RegisterSuccess.REAL_REGISTER,
                        country = extractCountry(it),
                        data = previousEmail?.value,
                        brand = extractBrand(it),
                        sourceAnalytics = analyticSubscriptionSource,
                    )
                })
            })
            .onErrorResumeNext { error ->
                handleError(error)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Sends the step's start event on subscribe and its success or form error event afterwards
    fun Single<RegisterResult<*>>.logStep(event: RegistrationEvent.StepEvent): Single<RegisterResult<*>> =
        this.doOnSubscribe {
            // Runs on every subscription, so a resubscribed step logs its start event again.
            AnalyticsManager.getInstance().logEvent(
                event.submitKey,
                buildAnalyticsBundle(event).apply { bundle.putInt("steps_count", event.stepsCount) },
            )
        }.doAfterSuccess { result ->
            if (result is RegisterResult.Success<*>) {
                AnalyticsManager.getInstance().logEvent(
                    event.successKey,
                    buildAnalyticsBundle(event).apply { bundle.putInt("steps_count", event.stepsCount) },
                )
                // Only success is also sent to AppsFlyer; form errors go to analytics alone, and
                // other results log nothing.
                appsFlyerManager.trackEvent(event.successKey)
            } else if (result is RegisterResult.Error.Form) {
                // For example, errorMap keys email and phone give "email, phone", so the error
                // value becomes "<title>,email, phone". A null errorMap yields "null".
                val fieldErrors = result.errorMap?.keys?.joinToString()
                AnalyticsManager.getInstance().logEvent(
                    event.errorKey,
                    buildAnalyticsBundle(event).apply {
                        putSafeString("error", "${result.title},$fieldErrors")
                        bundle.putInt("steps_count", event.stepsCount)
                    },
                )
            }
        }

    companion object {

        /**
         * Both extractors return null when their key is absent.
         */
        fun extractBrand(formData: Map<String, String>) = formData["brand"]

        fun extractCountry(formData: Map<String, String>) = formData["country"]

        /**
         * Holds the event's visitor country and brand; callers add their own entries to it.
         */
        fun buildAnalyticsBundle(event: RegistrationEvent) =
            AnalyticsBundle(null).apply {
                putSafeString("visitor_country", event.country)
                putSafeString("brand", event.brand)
            }

        /**
         * Re-emits the throwable as a Single error, so subscribers receive the original exception
         * rather than a RegisterResult.Error.
         */
        fun handleError(throwable: Throwable): Single<RegisterResult<*>> =
            Single.fromCallable {
                throw throwable
            }
    }


    /**
     * Tracks one flow's forms. It starts with the initial form keyed by the flow's first step, and
     * its public fields let callers add forms and advance currentType and formIndex.
     */
    class RegistrationForm(initialForm: Form, registrationType: RegistrationType) {
        var formIndex = 0
        var currentType: RegistrationFormType =
            if (registrationType == RegistrationType.REAL) RegistrationFormType.Initial.RealPreRegistrationForm
            else RegistrationFormType.Initial.DemoPreRegistrationForm
        /**
         * Keys are singleton step objects, so each step holds at most one form, and putting
         * another one replaces it.
         */
        val formsByType: HashMap<RegistrationFormType, Form> = hashMapOf(currentType to initialForm)

        /**
         * Flattens every stored form's items in HashMap order, which need not be step order. It
         * then drops hidden fields and keeps only Field items.
         */
        fun getFieldItems(): List<FormItem.Field<*>> = formsByType.values.flatMap { it.formItems }
            .filter { it !is FormItem.Field.Hidden }
            .filterIsInstance<FormItem.Field<*>>()
    }
}
