/*
 * Builds the document validation feature's object graph by hand in the shape of a Dagger
 * component. DocumentValidationComponentImpl holds one Provider per binding, each a
 * SwitchingProvider that picks what to build by an integer id. The nine shared bindings are
 * wrapped in DoubleCheck, so each is built once per component instance and then reused. The inject
 * methods set fields on fragments and the upload worker from these providers and from the core,
 * data and application dependency objects, and each outside value is null-checked first. A nested
 * AnalyticsComponentImpl, tied to an ActivityModule, adds an analytics object fed by a set of
 * optional parameters read from the user and the activity's intent.
 */
package com.xm.app.documentvalidation

import android.os.Build
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.trading.core.CoreDependencies
import com.trading.core.di.module.ActivityModule
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.core.ui.di.viewmodel.DefaultViewModelFactory
import com.xm.analytics.DocumentValidation
import com.xm.analytics.parameter.StringParameter
import com.xm.app.R
import com.xm.app.documentvalidation.data.DocumentValidationApi
import com.xm.app.documentvalidation.data.DocumentValidationRepository
import com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl
import com.xm.app.documentvalidation.data.util.ProgressInterceptor
import com.xm.app.documentvalidation.domain.DocumentUploadWorker
import com.xm.app.documentvalidation.domain.DocumentValidationManager
import com.xm.app.documentvalidation.domain.DocumentValidationManagerImpl
import com.xm.app.documentvalidation.domain.DocumentValidator
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsViewModel
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadViewModel
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment
import com.xm.app.documentvalidation.ui.history.DocumentHistoryView
import com.xm.app.documentvalidation.ui.history.DocumentHistoryViewModel
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellFragment
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewModel
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsViewModel
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewModel
import com.xm.data.DataDependencies
import com.xm.webTrader.Optional
import com.xm.webTrader.toOptional
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.ApplicationDependencies
import com.xm.webapp.utils.LocaleHelper
import com.xm.webtraderutils.helpers.TimeHelper
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat

/**
 * Outer holder for the builder and the component classes; it keeps no state of its own.
 */
@DaggerGenerated
public class DaggerDocumentValidationComponent {
    /**
     * Three nullable slots, one for each dependency object that DocumentValidationComponentImpl
     * takes in its constructor; all start as null.
     */
    public class Builder() {
        public var dataDependencies: DataDependencies? = null

        public var coreDependencies: CoreDependencies? = null

        public var applicationDependencies: ApplicationDependencies? = null
    }

    /**
     * Carries the parent component so that analytics components made from it reach the same scoped
     * providers rather than building their own copies.
     */
    public class AnalyticsComponentFactory(
        public val documentValidationComponentImpl: DocumentValidationComponentImpl,
    ) : AnalyticsComponent.Factory

    /**
     * Root component: the three dependency objects are the only outside inputs, and every binding
     * below is built from them or from sibling providers.
     */
    public class DocumentValidationComponentImpl(
        public val coreDependencies: CoreDependencies,
        public val dataDependencies: DataDependencies,
        public val applicationDependencies: ApplicationDependencies,
    ) : DocumentValidationComponent {
        /**
         * Self-reference handed to every SwitchingProvider, so a provider can reach sibling
         * providers and the dependency objects when its get runs.
         */
        public val documentValidationComponentImpl: DocumentValidationComponentImpl =
            this

        /**
         * Single PublishSubject per component; the ProgressInterceptor and every injected
         * DocumentUploadWorker receive this same instance.
         */
        public val progressSubjectProvider: Provider<*>

        public val progressInterceptorProvider: Provider<*>

        public val apiProvider: Provider<*>

        /**
         * Language code read once from the context and cached, so a later locale change is not
         * seen by the repository built from it.
         */
        public val localeProvider: Provider<*>

        public val repositoryProvider: Provider<*>

        public val workManagerProvider: Provider<*>

        public val validatorProvider: Provider<*>

        public val managerProvider: Provider<*>

        /**
         * One SimpleDateFormat instance, cached and shared by the progress cell and the history
         * view model.
         */
        public val dateFormatProvider: Provider<*>

        /**
         * The view-model providers are not wrapped in DoubleCheck, so each get builds a new view
         * model, while the manager inside it stays the shared one; they are typed Any so they fit
         * the factory map.
         */
        public val documentsUploadViewModelProvider: Provider<Any>

        public val validationFormsViewModelProvider: Provider<Any>

        public val accountValidationDetailsViewModelProvider: Provider<Any>

        public val documentHistoryViewModelProvider: Provider<Any>

        /**
         * Fields are assigned in dependency order, but a SwitchingProvider reads sibling fields
         * only inside get, so all that matters is that every field is set before the first get.
         * For example, repositoryProvider.get runs id 0, which calls apiProvider (id 1), which
         * calls progressInterceptorProvider (id 2), which calls progressSubjectProvider (id 3).
         */
        init {
            this.progressSubjectProvider =
                    DoubleCheck.provider(SwitchingProvider<PublishSubject<*>>(documentValidationComponentImpl, 3))
            this.progressInterceptorProvider =
                    DoubleCheck.provider(SwitchingProvider<ProgressInterceptor>(documentValidationComponentImpl,
                      2))
            this.apiProvider =
                    DoubleCheck.provider(SwitchingProvider<DocumentValidationApi>(documentValidationComponentImpl,
                      1))
            this.localeProvider =
                    DoubleCheck.provider(SwitchingProvider<String>(documentValidationComponentImpl, 4))
            this.repositoryProvider =
                    DoubleCheck.provider(SwitchingProvider<DocumentValidationRepository>(documentValidationComponentImpl,
                      0))
            this.workManagerProvider =
                    DoubleCheck.provider(SwitchingProvider<WorkManager>(documentValidationComponentImpl, 6))
            this.validatorProvider =
                    DoubleCheck.provider(SwitchingProvider<DocumentValidator>(documentValidationComponentImpl,
                      7))
            this.managerProvider =
                    DoubleCheck.provider(SwitchingProvider<DocumentValidationManager>(documentValidationComponentImpl,
                      5))
            this.dateFormatProvider =
                    DoubleCheck.provider(SwitchingProvider<SimpleDateFormat>(documentValidationComponentImpl, 8))
            this.documentsUploadViewModelProvider =
                    SwitchingProvider<Any>(documentValidationComponentImpl, 9)
            this.validationFormsViewModelProvider =
                    SwitchingProvider<Any>(documentValidationComponentImpl, 10)
            this.accountValidationDetailsViewModelProvider =
                    SwitchingProvider<Any>(documentValidationComponentImpl, 11)
            this.documentHistoryViewModelProvider =
                    SwitchingProvider<Any>(documentValidationComponentImpl, 12)
        }

        /**
         * Each call returns a new factory object, but all of them point back to this same
         * component.
         */
        public override fun analyticsComponentFactory(): AnalyticsComponent.Factory =
            AnalyticsComponentFactory(documentValidationComponentImpl)

        /**
         * The fragment receives a factory builder instead of a view model; the manager and the
         * format are the component-wide cached instances.
         */
        public override fun injectProgressCell(fragment: ProgressCellFragment): Unit {
            val manager = managerProvider.`get`() as DocumentValidationManager
            val format = dateFormatProvider.`get`() as SimpleDateFormat
            val schedulerProvider = coreDependencies.schedulerProvider
            // Throws if the core dependencies return a null scheduler provider, so a missing
            // binding fails here and not later inside the view model.
            Preconditions.checkNotNullFromComponent(schedulerProvider)
            val logger = applicationDependencies.logger
            Preconditions.checkNotNullFromComponent(logger)
            fragment.factoryBuilder =
                ProgressCellViewModel.FactoryBuilder(manager, format, schedulerProvider, logger)
        }

        /**
         * Builds a new map on every call, keyed by the four view-model classes; a view-model class
         * outside these four has no provider here.
         */
        public fun viewModelFactory(): DefaultViewModelFactory =
            DefaultViewModelFactory(ImmutableMap.of(DocumentsUploadViewModel::class.java,
              documentsUploadViewModelProvider,
              ValidationFormsViewModel::class.java,
              validationFormsViewModelProvider,
              AccountValidationDetailsViewModel::class.java,
              accountValidationDetailsViewModelProvider,
              DocumentHistoryViewModel::class.java,
              documentHistoryViewModelProvider))

        public override fun injectDocumentHistory(fragment: DocumentHistoryFragment): Unit {
            fragment.viewModelFactory = viewModelFactory()
            // Maps the history row model to its layout; the composite factory picks a view holder
            // by the class of each item's binding model.
            val viewHolderFactories = ImmutableMap.of(DocumentHistoryView.BindingModel::class.java,
              DataBindingViewHolder.Factory(R.layout.view_document_history))
            val compositeFactory = DataBindingViewHolder.DefaultCompositeFactory(viewHolderFactories)
            // ItemDiff tells the list adapter which rows changed between list updates.
            fragment.adapter =
                DataBindingListAdapter(compositeFactory, DocumentHistoryView.BindingModel.ItemDiff)
        }

        public override fun injectDocumentUploadWorker(worker: DocumentUploadWorker): Unit {
            worker.repository = repositoryProvider.`get`() as DocumentValidationRepository
            // The same subject instance that the ProgressInterceptor inside the API client was
            // built with.
            worker.subject = progressSubjectProvider.`get`() as PublishSubject<*>
            val logger = applicationDependencies.logger
            Preconditions.checkNotNullFromComponent(logger)
            worker.logger = logger
        }

        /**
         * One class serves all thirteen bindings: the id fixed at construction selects the branch
         * in get, and the result is cast to T without a check.
         */
        public class SwitchingProvider<T : Any> : Provider<T> {
            public val documentValidationComponentImpl: DocumentValidationComponentImpl

            public val id: Int

            public constructor(
                documentValidationComponentImpl: DocumentValidationComponentImpl,
                id: Int,
            ) {
                this.documentValidationComponentImpl = documentValidationComponentImpl
                this.id = id
            }

            // Builds the binding that belongs to this provider's id.
            public override fun `get`(): T = when (id) {
                // Id 0, repository: it takes the cached API and a language code fixed at the
                // moment of its first build.
                0 -> {
                    val userManager = documentValidationComponentImpl.applicationDependencies.userManager
                    Preconditions.checkNotNullFromComponent(userManager)
                    val urlProvider = documentValidationComponentImpl.dataDependencies.urlProvider
                    Preconditions.checkNotNullFromComponent(urlProvider)
                    val api = documentValidationComponentImpl.apiProvider.`get`() as
                            DocumentValidationApi
                    val logger = documentValidationComponentImpl.applicationDependencies.logger
                    Preconditions.checkNotNullFromComponent(logger)
                    val languageCode = documentValidationComponentImpl.localeProvider.`get`() as String
                    DocumentValidationRepositoryImpl(userManager, urlProvider, api, logger, languageCode)
                }
                // Id 1, API: the progress interceptor is added to the OkHttp builder before the
                // client is built, so every request made through this API passes through the
                // interceptor.
                1 -> {
                    val retrofitBuilder = documentValidationComponentImpl.dataDependencies.retrofitBuilder
                    Preconditions.checkNotNullFromComponent(retrofitBuilder)
                    val okHttpClientBuilder = documentValidationComponentImpl.dataDependencies.okHttpClientBuilder
                    Preconditions.checkNotNullFromComponent(okHttpClientBuilder)
                    val interceptor = documentValidationComponentImpl.progressInterceptorProvider.`get`() as
                            ProgressInterceptor
                    val api = retrofitBuilder
                        .client(okHttpClientBuilder.addInterceptor(interceptor).build())
                        .build()
                        .create(DocumentValidationApi::class.java)
                    // Fails fast if Retrofit's create returned null.
                    Preconditions.checkNotNullFromProvides(api)
                    api
                }
                // Id 2: the interceptor is bound to the shared progress subject, so whatever it
                // emits goes to the same stream the upload worker holds.
                2 -> ProgressInterceptor(
                  documentValidationComponentImpl.progressSubjectProvider.`get`() as PublishSubject<*>)
                // Id 3: a PublishSubject passes on only the items emitted after a subscriber
                // joins; nothing is replayed.
                3 -> PublishSubject.create<Any>()
                // Id 4: locale code taken from the context and required to be non-null.
                4 -> {
                    val context = documentValidationComponentImpl.coreDependencies.context
                    Preconditions.checkNotNullFromComponent(context)
                    val languageCode = LocaleHelper.getLocaleCode(context)
                    Preconditions.checkNotNullFromProvides(languageCode)
                    languageCode
                }
                // Id 5, manager: combines the cached WorkManager, repository and validator with
                // the user manager, logger and scheduler provider, so every view model that uses
                // the manager shares one instance.
                5 -> {
                    val context = documentValidationComponentImpl.coreDependencies.context
                    Preconditions.checkNotNullFromComponent(context)
                    val workManager = documentValidationComponentImpl.workManagerProvider.`get`() as WorkManager
                    val repository = documentValidationComponentImpl.repositoryProvider.`get`() as
                            DocumentValidationRepository
                    val validator = documentValidationComponentImpl.validatorProvider.`get`() as DocumentValidator
                    val applicationDependencies = documentValidationComponentImpl.applicationDependencies
                    val userManager = applicationDependencies.userManager
                    Preconditions.checkNotNullFromComponent(userManager)
                    val logger = applicationDependencies.logger
                    Preconditions.checkNotNullFromComponent(logger)
                    val schedulerProvider = documentValidationComponentImpl.coreDependencies.schedulerProvider
                    Preconditions.checkNotNullFromComponent(schedulerProvider)
                    DocumentValidationManagerImpl(context, workManager, repository, validator, userManager,
                      logger, schedulerProvider)
                }
                // Id 6: WorkManager obtained through WorkManagerImpl.getInstance with the core
                // context, then required to be non-null.
                6 -> {
                    val context = documentValidationComponentImpl.coreDependencies.context
                    Preconditions.checkNotNullFromComponent(context)
                    val workManager = WorkManagerImpl.getInstance(context)
                    Preconditions.checkNotNullFromProvides(workManager)
                    workManager
                }
                // Id 7: validator built from the context alone.
                7 -> {
                    val context = documentValidationComponentImpl.coreDependencies.context
                    Preconditions.checkNotNullFromComponent(context)
                    DocumentValidator(context)
                }
                // Id 8: pattern of two-digit day, short month name, four-digit year, then hours on
                // a 24-hour clock and minutes.
                8 -> TimeHelper.getDateFomatter("dd MMM, yyyy - HH:mm")
                // Ids 9 to 12 build view models anew on each get; only their dependencies are
                // cached.
                9 -> {
                    val manager = documentValidationComponentImpl.managerProvider.`get`() as
                            DocumentValidationManager
                    val userManager = documentValidationComponentImpl.applicationDependencies.userManager
                    Preconditions.checkNotNullFromComponent(userManager)
                    val schedulerProvider = documentValidationComponentImpl.coreDependencies.schedulerProvider
                    Preconditions.checkNotNullFromComponent(schedulerProvider)
                    DocumentsUploadViewModel(manager, userManager, schedulerProvider)
                }
                10 -> {
                    val manager = documentValidationComponentImpl.managerProvider.`get`() as
                            DocumentValidationManager
                    val schedulerProvider = documentValidationComponentImpl.coreDependencies.schedulerProvider
                    Preconditions.checkNotNullFromComponent(schedulerProvider)
                    ValidationFormsViewModel(manager, schedulerProvider)
                }
                11 -> {
                    val userManager = documentValidationComponentImpl.applicationDependencies.userManager
                    Preconditions.checkNotNullFromComponent(userManager)
                    val schedulerProvider = documentValidationComponentImpl.coreDependencies.schedulerProvider
                    Preconditions.checkNotNullFromComponent(schedulerProvider)
                    val logger = documentValidationComponentImpl.applicationDependencies.logger
                    Preconditions.checkNotNullFromComponent(logger)
                    AccountValidationDetailsViewModel(userManager, schedulerProvider, logger)
                }
                // Id 12 passes the date-format provider itself rather than a formatter; as that
                // provider is DoubleCheck-wrapped, every get on it returns the same instance.
                12 -> {
                    val context = documentValidationComponentImpl.coreDependencies.context
                    Preconditions.checkNotNullFromComponent(context)
                    val manager = documentValidationComponentImpl.managerProvider.`get`() as
                            DocumentValidationManager
                    val dateFormatProvider =
                        documentValidationComponentImpl.dateFormatProvider as Provider<SimpleDateFormat>
                    val schedulerProvider = documentValidationComponentImpl.coreDependencies.schedulerProvider
                    Preconditions.checkNotNullFromComponent(schedulerProvider)
                    DocumentHistoryViewModel(context, manager, dateFormatProvider, schedulerProvider)
                }
                else -> throw AssertionError(id)
            } as T
        }
    }

    /**
     * Child component that adds an ActivityModule; the parameters provider is not cached, so every
     * analytics object built here gathers its parameters anew.
     */
    public class AnalyticsComponentImpl(
        public val documentValidationComponentImpl: DocumentValidationComponentImpl,
        public val activityModule: ActivityModule,
    ) : AnalyticsComponent {
        public val parametersProvider: Provider<Set<Optional<*>>>

        init {
            this.parametersProvider = SwitchingProvider<Set<Optional<*>>>(this)
        }

        /**
         * Each call builds a new analytics object that shares the parameters provider, which
         * rebuilds the parameter set from the current user and intent on each get.
         */
        public override fun get(): DocumentValidationAnalytics =
            DocumentValidationAnalytics(parametersProvider)

        /**
         * The upload, details and forms-host fragments get the same kind of view-model factory
         * from the parent and an analytics object from this child.
         */
        public override fun injectDocumentsUpload(fragment: DocumentsUploadFragment): Unit {
            fragment.viewModelFactory = documentValidationComponentImpl.viewModelFactory()
            fragment.analytics = get()
        }

        public override fun injectAccountValidationDetails(fragment: AccountValidationDetailsFragment):
                    Unit {
            fragment.viewModelFactory = documentValidationComponentImpl.viewModelFactory()
            fragment.analytics = get()
        }

        public override fun injectValidationForms(fragment: ValidationFormsFragment): Unit {
            fragment.viewModelFactory = documentValidationComponentImpl.viewModelFactory()
            fragment.analytics = get()
        }

        /**
         * The forms fragment receives a factory builder fed with the cached repository and manager
         * instead of the shared view-model factory.
         */
        public override fun injectForms(fragment: FormsFragment): Unit {
            val repository = documentValidationComponentImpl.repositoryProvider.`get`() as
                    DocumentValidationRepository
            val manager = documentValidationComponentImpl.managerProvider.`get`() as
                    DocumentValidationManager
            val schedulerProvider = documentValidationComponentImpl.coreDependencies.schedulerProvider
            Preconditions.checkNotNullFromComponent(schedulerProvider)
            val logger = documentValidationComponentImpl.applicationDependencies.logger
            Preconditions.checkNotNullFromComponent(logger)
            fragment.factoryBuilder =
                FormsViewModel.FactoryBuilder(repository, manager, schedulerProvider, logger)
            fragment.analytics = get()
        }

        /**
         * Only id 0 exists; the constructor always sets it.
         */
        public class SwitchingProvider<T : Any> : Provider<T> {
            public val analyticsComponentImpl: AnalyticsComponentImpl

            public val id: Int

            public constructor(
                analyticsComponentImpl: AnalyticsComponentImpl,
            ) {
                this.analyticsComponentImpl = analyticsComponentImpl
                this.id = 0
            }

            // Collects the analytics parameters shared by all document validation events.
            public override fun `get`(): T {
                val id = this.id
                // Guards the single branch; any other id is a wiring error.
                if (id != 0) {
                    throw AssertionError(id)
                }
                // The app type parameter is a fixed value and is present in every set.
                val appType = StringParameter("apptype", "xm").toOptional()
                val analyticsComponentImpl = this.analyticsComponentImpl
                val userManager =
                    analyticsComponentImpl.documentValidationComponentImpl.applicationDependencies.userManager
                Preconditions.checkNotNullFromComponent(userManager)
                // Absent when there is no user or the user has no country; the possibly null
                // parameter is then wrapped by toOptional.
                val visitorCountry = userManager.user?.country
                    ?.let { StringParameter("visitor_country", it) }
                    .toOptional()
                val documentValidationComponentImpl = analyticsComponentImpl.documentValidationComponentImpl
                val brandUserManager = documentValidationComponentImpl.applicationDependencies.userManager
                Preconditions.checkNotNullFromComponent(brandUserManager)
                // Brand follows the same rule: no user or no brand gives null before wrapping.
                val brand = brandUserManager.user?.brand
                    ?.let { StringParameter("brand", it) }
                    .toOptional()
                val activity = analyticsComponentImpl.activityModule.activity
                Preconditions.checkNotNullFromProvides(activity)
                val intent = activity.intent
                // From API 33 the typed getSerializableExtra is used; older versions use the
                // untyped call with a safe cast, so a value of another type becomes null instead
                // of throwing.
                val entryPoint = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("entry_point", DocumentValidation.EntryPoint::class.java)
                } else {
                    intent.getSerializableExtra("entry_point") as? DocumentValidation.EntryPoint
                }
                val entryPointOptional = entryPoint.toOptional()
                val stateUserManager = documentValidationComponentImpl.applicationDependencies.userManager
                Preconditions.checkNotNullFromComponent(stateUserManager)
                // Maps the live validation stages to account states; demo users and a missing user
                // both give a null state.
                val userType = stateUserManager.user?.userType
                val state = when (userType) {
                    is UserType.Live.NotValidated.NotStarted -> DocumentValidation.AccountState.NOT_VALIDATED
                    is UserType.Live.NotValidated.Pending -> DocumentValidation.AccountState.PENDING
                    is UserType.Live.NotValidated.ClarificationNeeded ->
                        DocumentValidation.AccountState.CLARIFICATION_NEEDED
                    is UserType.Live.Validated -> DocumentValidation.AccountState.VALIDATED
                    is UserType.Demo, null -> null
                }
                // ImmutableSet.of drops any element equal to an earlier one and keeps first-seen
                // order, so the set can hold fewer than five entries if two optionals compare
                // equal.
                return ImmutableSet.of(appType, visitorCountry, brand, entryPointOptional,
                  state.toOptional()) as T
            }
        }
    }
}
