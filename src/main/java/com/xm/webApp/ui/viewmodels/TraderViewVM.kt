/*
 * Drives a chart trade panel for one symbol at a time: it reads that symbol's model and info from
 * the symbols repository, formats bid, ask, spread, quantity and status into bindable fields, and
 * turns panel taps into one-shot view events or an order request. Three LiveData sources,
 * repository symbols, socket status and a live-update trigger, are observed forever from init, and
 * each emission reruns refreshSymbol. refreshSymbol fills missing data, updates trade and market
 * state, then prices, then status. The quantity list is built lazily and cached until the symbol
 * changes, and a picked quantity is saved in that symbol's chart settings. onCleared removes the
 * observers and disposes running order requests.
 */
package com.xm.webapp.ui.viewmodels

import com.trading.core.di.qualifier.UIScheduler
import android.app.Application
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.order.StructureOrderModel
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.R
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.BottomSheetEventPayload
import com.xm.webapp.models.ErrorMessage
import com.xm.webapp.ui.adapter.QuantityAdapter
import com.xm.webapp.ui.models.holders.QuantityUiModel
import com.xm.webapp.ui.presenters.ChartTraderViewPresenter
import com.xm.webapp.ui.presenters.HolderQuantityPresenter
import com.xm.webapp.utils.CommonUtils
import com.xm.webapp.utils.views.NumberUi
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.helpers.NumbersHelper
import com.xm.webtraderutils.models.WebTraderException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import java.math.BigDecimal

/**
 * Built through Factory: the four assisted arguments come from the caller and the rest from
 * injection; symbolName only seeds the first symbol, and updateSymbolValue can switch it later.
 */
@HiltViewModel(assistedFactory = TraderViewVM.Factory::class)
class TraderViewVM @AssistedInject constructor (
	application: Application,
	internal val symbolsRepository: SymbolsRepository,
	internal val userManager: UserManager,
	internal val promptManager: PromptManager,
	internal val sharedPreference: XmSharedPreference,
	@UIScheduler internal val uiScheduler: Scheduler,
	internal val ordersRepository: OrdersRepository,
	@Assisted private val liveUpdate: MutableLiveData<Event<Event.Trigger>>,
	@Assisted private val webSocketStatusLiveData: LiveData<Any>,
	@Assisted symbolName: String,
	@Assisted showQuantity: Boolean,
) : AndroidViewModel(application), ChartTraderViewPresenter, HolderQuantityPresenter {
	@AssistedFactory
	interface Factory {
		fun create(
			@Assisted liveUpdate: MutableLiveData<Event<Event.Trigger>>,
			@Assisted webSocketStatusLiveData: LiveData<Any>,
			@Assisted symbolName: String,
			@Assisted showQuantity: Boolean,
		): TraderViewVM
	}

	private val tag = TraderViewVM::class.java.simpleName
	private val disposables = CompositeDisposable()

	private val symbolUpdates = symbolsRepository.symbolsLiveData
	/**
	 * All three observers do the same thing: any emission from their source reruns refreshSymbol,
	 * whatever the payload.
	 */
	private val symbolObserver = Observer<Any?> {
		refreshSymbol()
	}

	private val webSocketObserver = Observer<Any?> {
		refreshSymbol()
	}

	private val liveUpdateObserver = object : EventObserver<Event.Trigger>() {

		override fun onEventUnhandled(content: Event.Trigger) {
			refreshSymbol()
		}
	}

	/**
	 * Symbol's market status which can be ok (open) or all other status - closed
	 */
	private var accountState: Int = 2

	/**
	 * Symbol's trade status which can be enable, disable or close
	 */
	private var tradeStatus = 2

	/**
	 * Null until getQuantityAdapter first builds it.
	 */
	private var quantityAdapter: QuantityAdapter? = null
	/**
	 * True while the quantity sheet is shown; onOpenTrade flips it, and closeQuantitySheet and
	 * setQuantity clear it.
	 */
	var isQuantityOpen = false
	/**
	 * Gates authenticated trading: onPlaceOrder and onCancel send nothing while it is false, and
	 * this class never sets it.
	 */
	var isSubmitReady = false

	val events = Events()

	/**
	 * Used by refreshSymbol to fill a model or info that is still null.
	 */
	private var currentSymbolName: String = symbolName
	var symbolModel: SymbolModel? = symbolsRepository.getSymbolModel(symbolName)
	var symbolInfo: SymbolInfoModel? = symbolsRepository.getSymbolInfo(symbolName)

	val bidText = ObservableField<SpannableStringBuilder>()
	val askText = ObservableField<SpannableStringBuilder>()
	val spreadText = ObservableField<String>()
	val quantityText = ObservableField<String>()
	val statusText = ObservableField<String>()
	val priceColor = ObservableInt(R.color.neutral)

	val quantityVisibility = ObservableInt(View.GONE)
	val statusVisibility = ObservableInt(View.GONE)
	val actionVisibility = ObservableInt(View.GONE)

	/**
	 * Read once from preferences at construction; it decides whether taps send orders here or emit
	 * buy/sell events.
	 */
	internal var isAuthenticated: Boolean = sharedPreference.getApplicationModel().isAuthenticated
	/**
	 * Selects how quantity is shown (as is for live, times contractSize otherwise), its digits and
	 * the default row label.
	 */
	val isLiveAccount: Boolean = sharedPreference.getApplicationModel().isLiveAccount

	/**
	 * Starts from the saved chart setting of the first symbol; updateSymbolValue does not reload
	 * it.
	 */
	internal var selectedQuantity: Double =
		sharedPreference.getChartSymbolSettings(symbolName).quantity

	/**
	 * Requests missing info, sets the quantity row, renders once, and only then observes the three
	 * sources, so the first render does not wait for an emission.
	 */
	init {
		if (symbolInfo == null) {
			symbolsRepository.setSymbolValue(symbolName, tag)
		}

		if (isQuantityOpen && !showQuantity) {
			closeQuantitySheet()
		}

		quantityVisibility.set(if (showQuantity) View.VISIBLE else View.GONE)

		refreshSymbol()

		symbolUpdates.observeForever(symbolObserver)
		webSocketStatusLiveData.observeForever(webSocketObserver)
		liveUpdate.observeForever(liveUpdateObserver)
	}

	/**
	 * When the sheet is closed it emits quantityEvent with the cached or newly built adapter, and
	 * when it is open it emits closeQuantityEvent; in both cases it then flips the flag.
	 */
	override fun onOpenTrade() {
		BugTracker.getInstance().logToCrashlytics(
			0, tag,
			"onClickQuantity"
		)
		if (isQuantityOpen) {
			//close quantity
			events.closeQuantityEvent.value = Event.ofEmpty()
		} else {
			//show quantity
			events.quantityEvent.value = Event(getQuantityAdapter())
		}
		isQuantityOpen = !isQuantityOpen
	}

	/**
	 * Authenticated users send command 1 only when isSubmitReady. Otherwise tradeStatus 1 yields
	 * the trading-disabled error, and any other status emits sellEvent with selectedQuantity for
	 * the view to handle.
	 */
	override fun onPlaceOrder() {
		BugTracker.getInstance().logToCrashlytics(
			0, tag,
			"onClickSell"
		)
		when {
			isAuthenticated -> {
				if (isSubmitReady) {
					//create new order
					createAndSendNewOrder(1)
				}
			}
			tradeStatus == 1 -> {
				events.errorMessageEvent.value = Event(
					ErrorMessage(getApplication<Application>().getString(R.string.trading_disabled_by_symbol))
				)
			}
			else -> {
				events.sellEvent.value = Event(selectedQuantity)
			}
		}
	}

	/**
	 * Mirrors onPlaceOrder with command 0 and buyEvent.
	 */
	override fun onCancel() {
		BugTracker.getInstance().logToCrashlytics(
			0, tag,
			"onClickBuy"
		)
		when {
			isAuthenticated -> {
				if (isSubmitReady) {
					//create new order
					createAndSendNewOrder(0)
				}
			}
			tradeStatus == 1 -> {
				events.errorMessageEvent.value =
					Event(ErrorMessage(getApplication<Application>().getString(R.string.trading_disabled_by_symbol)))
			}
			else -> {
				events.buyEvent.value = Event(selectedQuantity)
			}
		}
	}

	override fun onConfirm() {
		events.closeEvent.value = Event.ofEmpty()
	}

	internal fun closeQuantitySheet() {
		events.closeQuantityEvent.value = Event.ofEmpty()
		isQuantityOpen = false
	}

	/**
	 * Creates and sends a new order to [ordersRepository] and subscribes to the result
	 */
	private fun createAndSendNewOrder(command: Int) {
		// show an error if the symbol is not open
		if (symbolModel?.symbolInfo?.isOpen == false) {
			// Only an isOpen of false stops here; a null model passes and later sends nothing at
			// the let below.
			events.errorMessageEvent.value = Event(
				ErrorMessage.create(
					getApplication<Application>(),
					symbolInfo
				)
			)
			return
		}
		// return if trade status is disabled
		if (tradeStatus == 0) {
			events.errorMessageEvent.value = Event(
				ErrorMessage(
					getApplication<Application>().getString(R.string.quite_mode_symbol)
				)
			)
			return
		}

		// return if trade status is closed
		if (tradeStatus == 1) {
			events.errorMessageEvent.value = Event(
				ErrorMessage(
					getApplication<Application>().getString(R.string.trading_disabled_by_symbol)
				)
			)
			return
		}

		// live users must be validated before trading
		val userType = userManager.loggedInUserModel?.userType
		// Validated is a kind of Live, so only live users that are not validated get the prompt,
		// and other user types pass.
		if (userType is UserType.Live && userType !is UserType.Live.Validated) {
			promptManager.postPrompt(PromptType.BottomSheet.ErrorMessage.UserNotValidated)
			return
		}

		// Progress is set to true before the request, and both completion paths set it back to
		// false.
		symbolModel?.let { symbolModel ->
			events.progressEvent.value = Event<Boolean>(true)
			val order = StructureOrderModel(symbolModel, command, selectedQuantity)
			// Callbacks set LiveData values directly, so they are observed on uiScheduler; the
			// subscription joins disposables so onCleared cancels it.
			ordersRepository.createOrder(order)
				.observeOn(uiScheduler)
				.subscribeWith(
					object : DisposableCompletableObserver() {
						override fun onComplete() {
							val quantityLabelId = if (OrderHelper.isBuyCommand(order.command)) {
								R.string.new_buy_order
							} else {
								R.string.new_sell_order
							}
							// Uses the displayed quantityText, so a demo order of 0.1 with
							// contract size 100000 reads 10000 followed by the symbol name.
							val orderText =
								"${quantityText.get()} ${symbolModel.symbolName}"
							events.progressEvent.value = Event<Boolean>(false)
							events.bottomSheetEvent.value = Event(
								BottomSheetEventPayload(
									getApplication<Application>().getString(quantityLabelId),
									orderText
								)
							)
						}

						override fun onError(e: Throwable) {
							events.progressEvent.value = Event<Boolean>(false)
							// Errors are mapped through ExceptionHelper before being posted.
							val webTraderException: WebTraderException =
								ExceptionHelper.handleException(e)
							events.webTraderErrorEvent.value = Event<WebTraderException>(webTraderException)
						}
					}
				).addTo(disposables)

		}
	}

	/**
	 * Switches the trader view to [symbolName] (the chart's symbol changed): its model and info
	 * are read again, the info requested when not loaded yet, and the view refreshed.
	 */
	fun updateSymbolValue(symbolName: String) {
		currentSymbolName = symbolName
		quantityAdapter = null
		symbolModel = symbolsRepository.getSymbolModel(symbolName)
		symbolInfo = symbolsRepository.getSymbolInfo(symbolName)
		if (symbolInfo == null) {
			symbolsRepository.setSymbolValue(symbolName, tag)
		}
		refreshSymbol()
	}

	fun refreshSymbol() {
		// Only fills null fields: once loaded, model and info stay the same objects until
		// updateSymbolValue replaces them, and later refreshes re-render those objects.
		symbolModel = symbolModel ?: symbolsRepository.getSymbolModel(currentSymbolName)
		symbolInfo = symbolInfo ?: symbolsRepository.getSymbolInfo(currentSymbolName)
		// update status of symbol
		tradeStatus = symbolInfo?.tradeMode ?: 2

		// Market state must be set before updateSymbolPrices, which reads accountState to pick the
		// colour. Without a model, accountState keeps its last value, 2 at start.
		symbolModel?.let { symbolModel ->
			//update market status
			accountState = symbolModel.symbolInfo.marketStatus
			// update bid/ask symbol
			updateSymbolPrices(symbolModel)
		}

		// update layout according to current market states
		updateStatus()
	}

	private fun updateSymbolPrices(symbolModel: SymbolModel) {
		bidText.set(
			NumberUi.ofPrice(symbolModel.bid)
				.apply { setFractionDigits(symbolModel.numOfDecimals, symbolModel.numOfDecimals) }
				.getFractionStyledText()
		)

		askText.set(
			NumberUi.ofPrice(symbolModel.ask)
				.apply { setFractionDigits(symbolModel.numOfDecimals, symbolModel.numOfDecimals) }
				.getFractionStyledText()
		)

		// The spread is shown as an amount with no fraction digits.
		spreadText.set(
			NumberUi.ofPrice(symbolModel.spread)
				.apply { setFractionDigits(0, 0) }
				.getAsAmountString()
		)

		// Colour follows bidChange only when accountState is 1 or 8: bidChange 2 gives
		// market_down, 3 gives market_up and anything else neutral. Every other state is always
		// neutral.
		val needsColor = accountState == 1 ||
			accountState == 8
		val bidPriceChange = symbolModel.bidChange
		if (needsColor) {
			when (bidPriceChange) {
				2 -> priceColor.set(R.color.market_down)
				3 -> priceColor.set(R.color.market_up)
				else -> priceColor.set(R.color.neutral)
			}
		} else {
			priceColor.set(R.color.neutral)
		}
	}


	/**
	 * Does nothing until both model and info are loaded. A quantity of zero or less, or any
	 * quantity for an unauthenticated user, becomes minVolume. For live accounts the value is
	 * shown as is; otherwise it is multiplied by contractSize (0.1 × 100000 = 10000), with 0 and
	 * getDigitsFor's count as the fraction-digit bounds.
	 */
	internal fun updateQuantityText() {
		val symbolModel = symbolModel ?: return
		val symbolInfo = symbolInfo ?: return
		if (selectedQuantity <= 0 || !isAuthenticated) {
			selectedQuantity = symbolModel.minVolume
		}
		val digits = symbolInfo.getDigitsFor(isLiveAccount)
		val qtyValue = if (isLiveAccount) {
			selectedQuantity
		} else {
			selectedQuantity * symbolModel.contractSize
		}
		quantityText.set(
			NumberUi.ofPrice(qtyValue)
				.apply { setFractionDigits(0, digits) }
				.getAsString()
		)
	}

	/**
	 * States 4 and 2 set market_closed, 8 sets no_data, and state 1 with tradeStatus 0 or 1 sets a
	 * trade-restricted text; all of these show the action row and hide the status row. Only state
	 * 1 with any other tradeStatus hides the action row, shows the status row to authenticated
	 * users and refreshes the quantity text. Unknown states change nothing.
	 */
	internal fun updateStatus() {
		when (accountState) {
			4 -> {
				statusText.set(getApplication<Application>().getString(R.string.market_closed))
				actionVisibility.set(View.VISIBLE)
				statusVisibility.set(View.GONE)
			}
			8 -> {
				statusText.set(getApplication<Application>().getString(R.string.no_data))
				actionVisibility.set(View.VISIBLE)
				statusVisibility.set(View.GONE)
			}
			1 -> {
				when (tradeStatus) {
					0 -> {
						statusText.set(getApplication<Application>().getString(R.string.symbol_trade_disabled))
						actionVisibility.set(View.VISIBLE)
						statusVisibility.set(View.GONE)
					}
					1 -> {
						statusText.set(getApplication<Application>().getString(R.string.symbol_trade_closed_only))
						actionVisibility.set(View.VISIBLE)
						statusVisibility.set(View.GONE)
					}
					else -> {
						actionVisibility.set(View.GONE)
						statusVisibility.set(if (isAuthenticated) View.VISIBLE else View.GONE)
						updateQuantityText()
					}
				}
			}
			2 -> {
				statusText.set(getApplication<Application>().getString(R.string.market_closed))
				actionVisibility.set(View.VISIBLE)
				statusVisibility.set(View.GONE)
			}
			// no op
			else -> Unit
		}
	}

	private fun getQuantityAdapter(): QuantityAdapter {
		// Built once per symbol and reused; updateSymbolValue clears it for a new symbol.
		if (quantityAdapter != null) {
			return quantityAdapter as QuantityAdapter
		}
		val list = ArrayList<Double>()
		symbolModel?.let { resultSymbolModel ->
			val minVolume: Double = resultSymbolModel.minVolume
			val maxVolume: Double = resultSymbolModel.maxVolume
			val stepVolume: Double = resultSymbolModel.stepVolume
			// Thresholds are scaled by the smaller of stepVolume and minVolume, while increments
			// are always multiples of stepVolume.
			var step = if (stepVolume < minVolume) stepVolume else minVolume
			// Values are kept at two decimal places after every add.
			var last = BigDecimal(minVolume)
				.setScale(2, NumbersHelper.ROUNDING_MODE)
			var add: BigDecimal
			var mult: Int
			// the increment grows tenfold with every order of magnitude of the value
			while (last.toDouble() < maxVolume) {
				list.add(last.toDouble())
				// Take min 0.01, max 1.0 and step 0.01, with rounding landing on each step. mult
				// is 1 while last is below 0.1, giving 0.01 to 0.09, then 10 while below 1.0,
				// giving 0.10 to 0.90. The loop stops at 1.00 and max is appended, for 19 entries.
				mult = when {
					last.toDouble() < 10 * step -> 1
					last.toDouble() < 100 * step -> 10
					last.toDouble() < 1000 * step -> 100
					last.toDouble() < 10000 * step -> 1000
					else -> 10000
				}
				add = BigDecimal(mult * stepVolume)
				last = last.add(add).setScale(2, NumbersHelper.ROUNDING_MODE)
			}
			// The loop ends only once last reaches maxVolume, so maxVolume always closes the list,
			// and min ≥ max yields just [max].
			if (last.toDouble() >= maxVolume) {
				list.add(maxVolume)
			}
		}

		val defaultValueText: String = if (isLiveAccount) {
			getApplication<Application>().getString(R.string.create_order_default_real)
		} else {
			getApplication<Application>().getString(R.string.create_order_default_demo)
		}
		// The first row is always the default entry, with value 0.0 and an account-specific label,
		// followed by one row per volume; with no model only the default row remains.
		val list2: MutableList<QuantityUiModel?> = ArrayList()
		val defaultQuantityUiModel = QuantityUiModel.create(
			this,
			symbolInfo, defaultValueText,
			0.0, isLiveAccount
		)
		list2.add(defaultQuantityUiModel)
		if (!CommonUtils.isNullOrEmpty(list)) {
			for (quantity in list) {
				list2.add(
					QuantityUiModel.create(
						this,
						symbolInfo, null,
						quantity, isLiveAccount
					)
				)
			}
		}
		quantityAdapter = QuantityAdapter(
			QuantityUiModel::class.java, ArrayList(list2), this
		)
		return quantityAdapter as QuantityAdapter
	}

	/**
	 * The raw value is saved to the current model's chart settings (skipped with no model) before
	 * updateQuantityText may replace it with minVolume; then the sheet closes.
	 */
	override fun setQuantity(quantity: Double) {
		BugTracker.getInstance().logToCrashlytics(
			0, tag,
			"onSelectedQuantity"
		)
		this.selectedQuantity = quantity
		symbolModel?.symbolName?.let { smbl ->
			val chartSettings = sharedPreference.getChartSymbolSettings(smbl)
			chartSettings.quantity = selectedQuantity
			sharedPreference.saveChartSymbolSettings(chartSettings)
		}
		updateQuantityText()
		events.closeQuantityEvent.value = Event.ofEmpty()
		isQuantityOpen = false
	}

	/**
	 * Removes the forever observers registered in init, which would otherwise keep calling
	 * refreshSymbol, and disposes pending order requests so their callbacks do not post.
	 */
	override fun onCleared() {
		super.onCleared()
		symbolUpdates.removeObserver(symbolObserver)
		webSocketStatusLiveData.removeObserver(webSocketObserver)
		liveUpdate.removeObserver(liveUpdateObserver)
		disposables.dispose()
	}

	/**
	 * One-shot signals for the view, each value wrapped in Event, in addition to those inherited
	 * from ActivityEvents.
	 */
	class Events : ActivityEvents() {
		val quantityEvent = MutableLiveData<Event<QuantityAdapter>>()
		val closeQuantityEvent = MutableLiveData<Event<Event.Trigger>>()
		val closeEvent = MutableLiveData<Event<Event.Trigger>>()
		/** A trade request is running (true) or ended (false). */
		val progressEvent = MutableLiveData<Event<Boolean>>()
		/** A trade request failed. */
		val webTraderErrorEvent = MutableLiveData<Event<WebTraderException>>()
		/**
		 * Both carry selectedQuantity for the view when a tap does not send an order here.
		 */
		val buyEvent = MutableLiveData<Event<Double>>()
		val sellEvent = MutableLiveData<Event<Double>>()
		val errorMessageEvent = MutableLiveData<Event<ErrorMessage>>()
		val bottomSheetEvent = MutableLiveData<Event<BottomSheetEventPayload>>()
	}
}
