/*
 * Base class for data-binding fragments that receive shared managers and repositories by field
 * injection and report the current screen to BugTracker. onResume sets the screen from
 * getScreenTag and onDestroyView clears it; a subclass that returns null skips both. onViewCreated
 * fixes the setup order for every subclass: initData, then setupViews, then an immediate binding
 * flush. One CompositeDisposable lasts for the whole fragment instance and is cleared at detach.
 */
package com.xm.webapp.fragment

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.trading.core.ui.databinding.DataBindingFragment
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.logger.BugTracker
import com.xm.security.managers.SecurityManager
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.DialogManager
import com.xm.webapp.managers.LegacyErrorHandler
import com.xm.webapp.managers.XmSharedPreference
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class XmFragment<B : ViewDataBinding>(layoutId: Int) : DataBindingFragment<B>(layoutId) {

    /**
     * Shared with subclasses for Rx subscriptions. It is created once per fragment instance in
     * init, not once per view.
     */
    @JvmField
    val disposables: CompositeDisposable
    /**
     * All injected fields are lateinit, so reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var promptManager: PromptManager
    @Inject lateinit var symbolsRepository: SymbolsRepository
    @Inject lateinit var ordersRepository: OrdersRepository
    @Inject lateinit var securityManager: SecurityManager
    @Inject lateinit var webTrader: XmWebTrader
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var sharedPreference: XmSharedPreference
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var errorHandler: LegacyErrorHandler
    @Inject lateinit var activityRouter: ActivityRouter
    @Inject lateinit var registrationManager: RegistrationManager

    init {
        disposables = CompositeDisposable()
    }

    /**
     * [BugTracker.ScreenTag] instances are used only for logging.
     */
    open fun getScreenTag(): BugTracker.ScreenTag? {
        // Subclasses that do not override this still report under this default tag. Returning null
        // turns off both setCurrentScreen and clearScreen.
        return BugTracker.ScreenTag.SCREEN_IS_NOT_SUPPORTED
    }

    override fun onDestroyView() {
        val screenTag = getScreenTag()
        if (screenTag != null) {
            BugTracker.getInstance().clearScreen(screenTag, javaClass.simpleName)
        }
        super.onDestroyView()
    }

    /**
     * This method is final so subclasses cannot skip it. disposables.clear() runs at detach rather
     * than at view destruction, so anything added lives across view recreations until the fragment
     * detaches.
     */
    final override fun onDetach() {
        disposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        val screenTag = getScreenTag()
        if (screenTag != null) {
            BugTracker.getInstance().setCurrentScreen(screenTag, javaClass.simpleName)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before setupViews, so the view setup can use the data prepared there.
        // executePendingBindings then applies pending binding changes at once instead of on the
        // next frame.
        initData()
        setupViews(view)
        binding.executePendingBindings()
    }

    //region Must be implemented in subclasses
    abstract fun initData()
    abstract fun setupViews(view: View)

    //endregion

    companion object
}
