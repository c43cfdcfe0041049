/*
 * Runs the SDK as one process-wide manager that is created by getInstance(context) and then
 * started with activate(). Popups come in from the socket through GarladorEventListener and are
 * queued in popupMessageList. They are shown one at a time on the current visible activity, with
 * the head of the queue being the popup on screen. isPopupShowing is shared state that the queue
 * listeners, the lifecycle callbacks and both dismiss methods read and reset. The heartbeat starts
 * on login and on return to the foreground, and stops on logout and after two seconds in the
 * background. Popup and push reports go out on a single analytics thread.
 */
package com.garlador.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.garlador.sdk.domain.Event
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.domain.PopupContent
import com.garlador.sdk.domain.PopupDismissActionType
import com.garlador.sdk.domain.ReportContentType
import com.garlador.sdk.domain.ReportEvent
import com.garlador.sdk.domain.ReportEventType
import com.garlador.sdk.domain.hearbeat.HeartbeatController
import com.garlador.sdk.notification.APNParserFirebase
import com.garlador.sdk.notification.APNParserOneSignal
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.domain.analytics.IAnalyticsHandler
import com.garlador.sdk.old_sdk.domain.connection.NetworkManager
import com.garlador.sdk.old_sdk.domain.mapper.IPopUpMessageMapper
import com.garlador.sdk.old_sdk.domain.mapper.PopUpMessageMapper
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.domain.server.ISocketServerLogEventListener
import com.garlador.sdk.old_sdk.domain.useCase.LogOutUseCase
import com.garlador.sdk.old_sdk.domain.useCase.LoginUseCase
import com.garlador.sdk.old_sdk.domain.useCase.SendEventUseCase
import com.garlador.sdk.old_sdk.domain.useCase.SendHeartBeatUseCase
import com.garlador.sdk.old_sdk.domain.useCase.SendReportEventUseCase
import com.garlador.sdk.old_sdk.provider.LoginInfoRepositoryProvider
import com.garlador.sdk.old_sdk.provider.MobileApiProvider
import com.garlador.sdk.old_sdk.provider.SocketServerProvider
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.old_sdkwv.domain.IShowPopUpMessageUseCase
import com.garlador.sdk.old_sdkwv.domain.InMainThreadShowPopUpMessageUseCase
import com.garlador.sdk.old_sdkwv.domain.ShowPopUpMessageUseCase
import com.garlador.sdk.presentation.DialogViewBuilder
import com.garlador.sdk.presentation.IDialogView
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Every lazy member below reads context or other members on first use, so context must be set
 * before anything else on this class is called; getInstance always builds the instance through the
 * context constructor.
 */
@Suppress("deprecation")
internal class GarladorManager private constructor() : GarladorManagerInterface {

    internal constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * Set only by the secondary constructor; hasContext() uses isInitialized so the singleton
     * getter can fail with a message instead of an UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @Volatile
    private var isPopupShowing: Boolean = false

    /**
     * The delegate is held weakly so the manager does not keep it alive; once it is collected the
     * getter returns null and every call site uses ?. so the callbacks are skipped.
     */
    private var popupEventDelegateWeakReference: WeakReference<GarladorPopupDelegate>? = null
    private var popupEventDelegate: GarladorPopupDelegate?
        get() = popupEventDelegateWeakReference?.get()
        set(value) {
            // Passing null stores WeakReference(null), which also reads back as null.
            popupEventDelegateWeakReference = WeakReference(value)
        }

    private val socketServer: ISocketServer by lazy {
        SocketServerProvider.get(context)
    }

    private val userRepository: ILoginInfoRepository by lazy {
        LoginInfoRepositoryProvider.get(context)
    }

    private val restfulServer: IMobileApi by lazy {
        MobileApiProvider.get()
    }

    private val lifecycleCallbacks: GarladorActivityLifecycleCallbacks by lazy {
        GarladorActivityLifecycleCallbacks()
    }

    private val socketEventListener: GarladorEventListener by lazy {
        GarladorEventListener()
    }

    private val socketLogListener: GarladorLogEventListener by lazy {
        GarladorLogEventListener()
    }

    private val informationListener: IPopupInformationListener by lazy {
        GarladorManagerPopupInformationListener()
    }

    private val analyticsHandler: GarladorAnalyticsHandler by lazy {
        GarladorAnalyticsHandler()
    }

    private val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * showPopupDisplay calls show from a pooled worker thread, so this wrapper hands the show to
     * the main looper where UI work must run.
     */
    private val showPopUpMessageUseCase: IShowPopUpMessageUseCase by lazy {
        InMainThreadShowPopUpMessageUseCase(
            Handler(Looper.getMainLooper()),
            ShowPopUpMessageUseCase(DialogViewBuilder())
        )
    }

    private val heartbeatController: HeartbeatController by lazy {
        HeartbeatController(SendHeartBeatUseCase(restfulServer), userRepository)
    }

    /**
     * Order matters: index 0 is the popup being shown or next to show, and remove(message) drops
     * only the first equal entry.
     */
    private var popupMessageList: MutableList<PopUpMessage> =
        Collections.synchronizedList(mutableListOf<PopUpMessage>())

    /**
     * The list is synchronized and allows duplicates. A listener registered twice receives
     * each message twice, and one remove drops only one copy.
     */
    private var garladorLogListenerList: MutableList<GarladorLogListener> =
        Collections.synchronizedList(mutableListOf<GarladorLogListener>())

    override fun currentLoginInfo(): ILoginMetadata {
        return userRepository.current()
    }

    /**
     * Acts only when a dialog exists and the flag says it is up. The message is removed before
     * showNextPopup so the same head is not shown again; unlike a tap dismiss, no CLOSE report is
     * sent here.
     */
    override fun dismissGarladorPopup() {
        val dialog = showPopUpMessageUseCase.dialogPopup().dialogPopup()
        if (dialog != null) {
            val popupMessage = dialog.message()
            if (isPopupShowing) {
                dialog.dismissInCode()
                popupEventDelegate?.onPopupClosed()
                popupMessageList.remove(popupMessage)
                isPopupShowing = false
                showNextPopup(popupMessageList)
            }
        }
    }

    /**
     * Empties the whole queue so nothing follows the dismissed popup. The queue is cleared even
     * when no popup is flagged as showing, but only if a dialog object exists at all.
     */
    private fun forceDismissGarladorPopup() {
        val dialog = showPopUpMessageUseCase.dialogPopup().dialogPopup()
        if (dialog != null) {
            if (isPopupShowing) {
                dialog.dismissInCode()
                popupMessageList.clear()
                isPopupShowing = false
                popupEventDelegate?.onPopupClosed()
            } else {
                popupMessageList.clear()
            }
        }
    }

    /**
     * The event is sent only when the stored login is valid, and is otherwise dropped without
     * error. Its user fields come from the stored metadata, and deviceId is a new random UUID on
     * each call.
     */
    override fun emitEvent(txType: String, txAmount: Double?, customFields: String) {
        val sendEventUseCase = SendEventUseCase(restfulServer)
        with(currentLoginInfo()) {
            if (isValid()) {
                sendEventUseCase.sendEvent(
                    Event(
                        txType = txType,
                        customFields = customFields,
                        brand = brand,
                        branch = branch,
                        email = email,
                        keyType = keyType,
                        keyValue = keyValue,
                        popupToken = popupToken,
                        txAmount = txAmount,
                        userId = memberId,
                        deviceId = UUID.randomUUID().toString(),
                    )
                )
            }
        }
    }

    /**
     * The heartbeat is started whatever the login result is.
     */
    override fun login(loginMetadata: ILoginMetadata): ILoginResult {
        val loginUseCase = LoginUseCase(userRepository, restfulServer, socketServer)
        val result = loginUseCase.onLogin(loginMetadata)
        heartbeatController.startHeartBeat()
        return result
    }

    /**
     * The popup is dismissed before the session is cleared, so the queue is empty when the user
     * goes, and the heartbeat is stopped last.
     */
    override fun logout() {
        // Dismiss any active popup before clearing the user session.
        forceDismissGarladorPopup()
        LogOutUseCase(userRepository, socketServer).onLogout()
        heartbeatController.stopHeartBeat()
    }

    override fun onNewIntent(intent: Intent?) {
        // With a null activity, the private overload only checks for ACTION_MAIN and skips the
        // OneSignal activity branch.
        onNewIntent(intent, null)
    }

    override fun registerGarladorLogListener(garladorLogListener: GarladorLogListener) {
        garladorLogListenerList.add(garladorLogListener)
    }

    override fun removeGarladorLogListener(garladorLogListener: GarladorLogListener) {
        garladorLogListenerList.remove(garladorLogListener)
    }

    override fun sendPushDeliveredAnalyticsEvent(intent: Intent?) {
        intent ?: return
        // Only the push-receive broadcast action is reported, always as DELIVERED; any other
        // intent is ignored.
        if (intent.action == PushReceived) {
            analyticsHandler.sendPushAnalyticsEvent(intent, ReportEventType.DELIVERED)
        }
    }

    override fun setGarladorPopupDelegate(garladorPopupDelegate: GarladorPopupDelegate?) {
        this.popupEventDelegate = garladorPopupDelegate
    }

    private fun hasContext(): Boolean {
        return ::context.isInitialized
    }

    /**
     * Test-and-set under the manager's lock. If two worker threads race to show, the first finds
     * false, sets it and gets true, and the second finds true and gets false, so only one popup is
     * shown.
     */
    private fun claimPopupSlot(): Boolean = synchronized(this) {
        if (isPopupShowing) false else {
            isPopupShowing = true
            true
        }
    }

    /**
     * Looks only at the head of the queue: the loop body returns after its first call, so it
     * behaves like "if not empty, try to show first()".
     */
    private fun showNextPopup(popupMessageList: MutableList<PopUpMessage>) {
        binding@ while (popupMessageList.isNotEmpty()) {
            showPopupDisplay(popupMessageList.first())
            return
        }
    }

    /**
     * The delegate may veto each popup, and with no delegate the answer is true. An accepted popup
     * is shown from a worker thread. If no activity is current and visible, or a popup already
     * holds the slot, nothing happens and the message stays queued, to be tried again on the next
     * resume or dismissal.
     */
    private fun showPopupDisplay(popupMessage: PopUpMessage) {
        val shouldContinue =
            popupEventDelegate?.popupShouldOpen(PopupContent(popupMessage)) ?: true
        if (shouldContinue) {
            Executors.newCachedThreadPool()
                .execute {
                    val currentActivity = lifecycleCallbacks.getCurrent()
                    // The three checks are evaluated left to right, so the slot is claimed only
                    // when an activity is present and visible.
                    if (currentActivity != null && lifecycleCallbacks.isActivityVisible && claimPopupSlot()) {
                        // This flag is set atomically before show so that later calls to
                        // showNextPopup skip while this popup is up. Every dismissal path resets it.
                        analyticsHandler.sendPopupAnalyticsEvent(popupMessage, ReportEventType.OPEN)
                        showPopUpMessageUseCase.show(
                            currentActivity,
                            popupMessage,
                            informationListener
                        )
                        popupEventDelegate?.onPopupOpened()
                    }
                }
        } else {
            // A vetoed popup is dropped before the next try: with a queue of [A, B] and A
            // rejected, A is removed and B is offered to the delegate; this repeats until one is
            // accepted or the queue is empty.
            popupMessageList.remove(popupMessage)
            // Attempt to show the next popup if available
            showNextPopup(popupMessageList)
        }
    }

    /**
     * Reports a push CLICK from a launch intent. With no activity it needs ACTION_MAIN. With an
     * activity it needs the activity's class to be one of two OneSignal notification-opened
     * activities.
     */
    private fun onNewIntent(intent: Intent?, activity: Activity?) {
        if (isLogEnabled) {
            Log.d(TAG, "onNewIntent: intent $intent, activity $activity")
        }
        intent ?: return
        if (activity == null) {
            if (intent.action == Intent.ACTION_MAIN) {
                analyticsHandler.sendPushAnalyticsEvent(intent, ReportEventType.CLICK)
            }
        } else {
            val activityClazz = activity.javaClass
            // The prefix match ignores case; a class with no package yields null, which the ==
            // true check treats as no match.
            val isOneSignal = activityClazz.`package`?.name?.startsWith(
                "com.onesignal.notifications.activities",
                true
            )

            if (isOneSignal == true) {
                // Both known class names give the same CLICK report; any other class in that
                // package reports nothing.
                when (activityClazz.simpleName) {
                    "NotificationOpenedActivity" -> {
                        analyticsHandler.sendPushAnalyticsEvent(intent, ReportEventType.CLICK)
                    }

                    "NotificationOpenedActivityAndroid22AndOlder" -> {
                        analyticsHandler.sendPushAnalyticsEvent(intent, ReportEventType.CLICK)
                    }
                }
            }
        }
    }

    /**
     * Must run once after construction. It registers the lifecycle callbacks on the Application,
     * so later activities are tracked, and attaches both socket listeners before any connect.
     */
    internal fun activate() {
        NetworkManager(context).initialize()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
        socketServer.addEventListener(socketEventListener)
        socketServer.addLogEventListener(socketLogListener)
        // Reading the stored login may throw; the error is printed and activation goes on with the
        // callbacks and listeners already registered.
        try {
            with(userRepository.current()) {
                if (isValid()) {
                    heartbeatController.startHeartBeat()
                    // The socket connects on the cached pool, not the calling thread, and only
                    // when a stored login is valid.
                    executor.execute {
                        socketServer.connect()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns each socket popup event into a PopUpMessage, reports DELIVERED, adds it to the end of
     * the queue, and then tries to show the head.
     */
    inner class GarladorEventListener : ISocketServer.OnSocketEventListener {
        private val mapper: IPopUpMessageMapper

        //Constructor
        init {
            mapper = PopUpMessageMapper()
        }

        override fun onEventReceived(eventPopUp: IEventPopUp) {
            val popupMessage = mapper.map(eventPopUp)
            analyticsHandler.sendPopupAnalyticsEvent(popupMessage, ReportEventType.DELIVERED)
            popupMessageList.add(popupMessage)
            showNextPopup(popupMessageList)
        }

    }

    /**
     * Receives taps from the shown dialog and maps each one to analytics, queue updates and
     * delegate callbacks.
     */
    inner class GarladorManagerPopupInformationListener : IPopupInformationListener {
        override fun onTapDismissAction(
            dialog: IDialogView,
            popupInfoEventDismissType: PopupDismissActionType
        ) {
            // After a CLOSE report, the message is removed and the slot is freed, and only then is
            // the next popup tried. showNextPopup still runs when the dialog has no message.
            super.onTapDismissAction(dialog, popupInfoEventDismissType)
            val popupMessage = dialog.message()
            if (popupMessage != null) {
                analyticsHandler.sendPopupAnalyticsEvent(popupMessage, ReportEventType.CLOSE)
                popupEventDelegate?.onPopupClosed()
                popupMessageList.remove(popupMessage)
                isPopupShowing = false
            }
            showNextPopup(popupMessageList)
        }

        /**
         * The dialog is dismissed first. The queue is cleared only when some activity can open the
         * link, so with no handler the link is ignored and queued popups remain.
         */
        override fun onTapWebExternalNavigation(dialog: IDialogView, link: String) {
            super.onTapWebExternalNavigation(dialog, link)
            dialog.dismissPopup()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            lifecycleCallbacks.getCurrent()?.also { activity ->
                if (intent.resolveActivity(activity.applicationContext.packageManager) != null) {
                    activity.startActivity(intent)
                    popupMessageList.clear()
                }
            }
        }

        override fun onTapWebInternalNavigation(dialog: IDialogView, link: String) {
            super.onTapWebInternalNavigation(dialog, link)
            // With no delegate the default is to dismiss; a false answer keeps the popup open and
            // is reported as a click.
            val shouldDismiss =
                popupEventDelegate?.popupShouldDismissForNavigationOnClickTrigger(link) ?: true
            if (shouldDismiss) {
                dialog.dismissPopup()
                popupEventDelegate?.onPopupClosedForNavigationOnClickTrigger(link)
            } else {
                popupEventDelegate?.onPopupClicked()
            }
        }

        /**
         * CLICK is reported only when the dialog has a message, but the delegate is told of the
         * click either way.
         */
        override fun onTapWebTrigger(dialog: IDialogView, message: String) {
            super.onTapWebTrigger(dialog, message)
            val popupMessage = dialog.message()
            if (popupMessage != null) {
                analyticsHandler.sendPopupAnalyticsEvent(popupMessage, ReportEventType.CLICK)
            }
            popupEventDelegate?.onPopupClicked()
        }
    }

    /**
     * Tracks the latest activity weakly and whether it is visible. A pause starts a 2-second
     * timer; a resume within that time cancels it. If the timer fires first, the app counts as
     * backgrounded and the heartbeat stops; the next resume restarts it.
     */
    inner class GarladorActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        private var currentBox: WeakReference<Activity?>? = null

        internal var isActivityVisible = false
        internal var wasInBackground = false

        private var mActivityTransitionTimer: Timer? = null
        private var mActivityTransitionTimerTask: TimerTask? = null
        /**
         * For example, a pause at t = 0 followed by the next activity's resume at t = 300 ms
         * cancels the task, so the heartbeat keeps running.
         */
        private val MAX_ACTIVITY_TRANSITION_TIME_MS: Long by lazy { 2000L }

        internal fun getCurrent() = currentBox?.get()

        internal fun onGoToBackground() {
            heartbeatController.stopHeartBeat()
        }

        private fun onGoToForeground() {
            heartbeatController.startHeartBeat()
        }

        private fun startActivityTransitionTimer() {
            // Each pause makes a new Timer and task, and the fields keep only the latest pair for
            // stopActivityTransitionTimer to cancel.
            mActivityTransitionTimer = Timer()
            val timerTask = ActivityTransitionTimerTask(this)
            mActivityTransitionTimerTask = timerTask
            mActivityTransitionTimer?.schedule(
                timerTask,
                MAX_ACTIVITY_TRANSITION_TIME_MS
            )
        }

        private fun stopActivityTransitionTimer() {
            if (mActivityTransitionTimerTask != null && mActivityTransitionTimerTask != null) {
                mActivityTransitionTimerTask!!.cancel()
            }
            if (mActivityTransitionTimer != null && mActivityTransitionTimer != null) {
                mActivityTransitionTimer!!.cancel()
            }
            // The heartbeat restarts only if the timer task had marked the app as backgrounded;
            // the flag is then reset so the next timeout can fire again.
            if (wasInBackground) {
                onGoToForeground()
            }
            wasInBackground = false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentBox = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            currentBox = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentBox = WeakReference(activity)
            // Visibility is set before showNextPopup, because the worker thread checks
            // isActivityVisible before showing a queued popup.
            isActivityVisible = true
            showNextPopup(popupMessageList)
            stopActivityTransitionTimer()
        }

        override fun onActivityPaused(activity: Activity) {
            currentBox = WeakReference(activity)
            // Cleared so no popup is started on an activity that is leaving the screen.
            isActivityVisible = false
            startActivityTransitionTimer()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        /**
         * Checks the launching intent of each activity for push notification clicks.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityPreCreated(activity, savedInstanceState)
            // Passing the activity lets onNewIntent check the OneSignal notification activities as
            // each activity is created.
            onNewIntent(activity.intent, activity)
        }

        override fun onActivityPreDestroyed(activity: Activity) {
            // Acts only when the popup is up and belongs to the activity being destroyed. It
            // dismisses the popup, reports INCODE and frees the slot; the next queued popup waits
            // for the next resume.
            showPopUpMessageUseCase.dialogPopup().dialogPopup()?.also { dialog ->
                if (activity == dialog.activity && isPopupShowing) {
                    val popupMessage = dialog.message()
                    dialog.dismissInCode()
                    analyticsHandler.sendPopupAnalyticsEvent(popupMessage, ReportEventType.INCODE)
                    popupEventDelegate?.onPopupClosed()
                    popupMessageList.remove(popupMessage)
                    isPopupShowing = false
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Destroying an older activity leaves the current reference alone.
            if (getCurrent() == activity) {
                currentBox?.clear()
                currentBox = null
            }
        }
    }

    /**
     * Runs once on the Timer thread after the transition delay. It does anything only while no
     * activity is visible and the app is not already marked as backgrounded.
     */
    private class ActivityTransitionTimerTask(
        private val applicationLifecycleCallbacks: GarladorActivityLifecycleCallbacks?
    ) : TimerTask() {
        override fun run() {
            applicationLifecycleCallbacks?.let {
                if (!it.isActivityVisible && !it.wasInBackground) {
                    it.wasInBackground = true
                    it.onGoToBackground()
                }
            }
        }
    }

    inner class GarladorLogEventListener : ISocketServerLogEventListener {
        override fun onEmittedEvent(event: String) {
            // Iterates over a copy taken under the list's own lock, so listeners can register or
            // remove themselves during dispatch without a ConcurrentModificationException.
            val listeners = synchronized(garladorLogListenerList) { garladorLogListenerList.toList() }
            for (listener in listeners) listener.onMessage(event)
        }
    }

    inner class GarladorAnalyticsHandler : IAnalyticsHandler {
        /**
         * A single thread runs reports one at a time in the order they were submitted.
         */
        private val analyticsExecutor: ExecutorService by lazy {
            Executors.newSingleThreadExecutor()
        }

        private fun createReportEvent(
            userId: String,
            promotionId: String,
            contentId: String,
            action: ReportEventType,
            contentType: ReportContentType
        ): ReportEvent {
            // The when expression covers both enum values, so adding a content type will fail to
            // compile here until it is mapped.
            val contentTypeString = when (contentType) {
                ReportContentType.POPUP -> "POPUP"
                ReportContentType.PUSH -> "PUSH"
            }

            return ReportEvent(
                opcode = action,
                subscriberID = userId,
                promotionId = promotionId,
                contentType = contentTypeString,
                contentId = contentId,
                deviceType = "android"
            )
        }

        private fun reportAnalyticsEvent(analyticsEvent: ReportEvent) {
            // The send runs off the caller's thread. Exceptions are caught so one failed report
            // does not stop the later ones, and they are logged only when logging is on.
            analyticsExecutor.execute {
                val useCase = SendReportEventUseCase(restfulServer)
                try {
                    if (isLogEnabled) Log.d(TAG, "[API SOUCRE] ${analyticsEvent.opcode}")
                    useCase.sendReportEvent(analyticsEvent)
                } catch (exception: Exception) {
                    if (isLogEnabled) Log.d(TAG, "[API SOUCRE] error sending report event $exception")
                }
            }
        }

        /**
         * Reads its ids from webhookParams and sends nothing unless content_id, promotion_id and
         * subscriberId are all present and non-empty.
         */
        override fun sendPopupAnalyticsEvent(message: PopUpMessage, action: ReportEventType) {
            //use Webhook params to report action
            val contentId = message.webhookParams["content_id"] as String?
            val promotionId = message.webhookParams["promotion_id"] as String?
            val subscriberId = message.webhookParams["subscriberId"] as String?

            if (!contentId.isNullOrEmpty() &&
                !promotionId.isNullOrEmpty() &&
                !subscriberId.isNullOrEmpty()) {
                val analyticsEvent = createReportEvent(
                    userId = subscriberId,
                    promotionId = promotionId,
                    contentId = contentId,
                    action = action,
                    contentType = ReportContentType.POPUP
                )
                reportAnalyticsEvent(analyticsEvent)
            }
        }

        override fun sendPushAnalyticsEvent(intent: Intent, action: ReportEventType) {
            if (isLogEnabled) {
                intent.extras?.let {
                    for (key in it.keySet()) {
                        Log.d(TAG, "sendPushEvent Notification_entry[$key] = ${it[key]}")
                    }
                }
            }
            // OneSignal is listed first, so when both parsers accept an intent the OneSignal one
            // is used.
            val mainParsers = listOf(APNParserOneSignal(), APNParserFirebase())
            val targetParser = mainParsers.find { parser -> parser.canHandleNotification(intent) }
            targetParser?.also { parser ->
                parser.extractPushAnalyticsData(intent)?.also { events ->
                    val analyticsEvent = createReportEvent(
                        userId = events.subscriberId,
                        promotionId = events.promotionId,
                        contentId = events.contentId,
                        action = action,
                        contentType = ReportContentType.PUSH
                    )
                    reportAnalyticsEvent(analyticsEvent)
                }
            }

            // This second lookup is separate from the first, so one intent can send two reports:
            // one with the given action and one that is always a CLICK.
            val additionalParser = mainParsers.find { parser ->
                parser.shouldSendAdditionalNotificationEvent(
                    intent,
                    context
                )
            }

            additionalParser?.also { parser ->
                parser.extractAdditionalPushAnalyticsData(intent)?.also { events ->
                    val analyticsEvent = createReportEvent(
                        userId = events.subscriberId,
                        promotionId = events.promotionId,
                        contentId = events.contentId,
                        action = ReportEventType.CLICK,
                        contentType = ReportContentType.PUSH
                    )
                    reportAnalyticsEvent(analyticsEvent)
                }
            }
        }
    }

    internal companion object {
        private const val TAG = "GarladorManager"
        /**
         * All Log.d calls in this class check this flag first; while it is false they print
         * nothing.
         */
        private val isLogEnabled = false
        /**
         * Compared against intent.action in sendPushDeliveredAnalyticsEvent.
         */
        private const val PushReceived = "com.google.android.c2dm.intent.RECEIVE"

        /**
         * Holds a Context for the life of the process, so the lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var mInstance: GarladorManager? = null

        /**
         * Returns an existing instance without further checks. If none exists it throws, unless
         * another thread created one while this thread waited for the lock, in which case it is
         * returned only if its context is set.
         */
        val instance: GarladorManager
            get() {
                // Double check locking pattern
                if (mInstance == null) {
                    synchronized(this) {
                        if (mInstance == null) {
                            throw RuntimeException("Garlador SDK has not initialized properly")
                        }
                        if (!mInstance!!.hasContext()) {
                            throw RuntimeException("Garlador SDK can not work without Context and proper initialization")
                        }
                    }
                }
                return mInstance!!
            }

        /**
         * Only the first call's context is used; later calls ignore the argument and return the
         * same instance. activate() still has to be called separately.
         */
        fun getInstance(context: Context): GarladorManager {
            // Double check locking pattern
            if (mInstance == null) { //check for the first time

                synchronized(this) {   //check for the second time
                    if (mInstance == null) {
                        mInstance = GarladorManager(context)
                    }
                }
            }
            return mInstance!!
        }
    }
}
