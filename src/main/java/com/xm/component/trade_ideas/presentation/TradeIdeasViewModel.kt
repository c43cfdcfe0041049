/*
 * Turns the trade-ideas compass state into a simple screen state and forwards load requests back
 * to the compass. Each emission of the compass state is mapped: error, hide and loading all become
 * Hide, and a list of trade ideas becomes Loaded with one PageComponent per item. Each
 * PageComponent carries the symbol, the source, a relative time label and a bullish or bearish
 * trend. The mapped flow starts only when it is first collected and shows Hide until then.
 * loadSignals sends an action chosen by component type, and its results come back through the same
 * state flow.
 */
package com.xm.component.trade_ideas.presentation

import android.icu.text.RelativeDateTimeFormatter
import androidx.lifecycle.viewModelScope
import com.trading.core.compass.android.CompassViewModel
import com.trading.core.compass.debug
import com.trading.core.coroutines.DispatcherProvider
import com.trading.core.util.GlobalEnvironment
import com.trading.core.util.formatZonedDateTime
import com.xm.component.trade_ideas.data.TradeIdeasDirection
import com.xm.component.trade_ideas.domain.TradeIdeasCompass
import com.xm.component.trade_ideas.domain.TradeIdeasCompass.TradeIdeasAction
import com.xm.component.trade_ideas.domain.TradeIdeasCompass.TradeIdeasState
import com.xm.component.trade_ideas.presentation.model.PageComponent
import com.xm.component.trade_ideas.presentation.model.SignalTrend
import com.xm.component.trade_ideas.presentation.model.TradeIdeasComponentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

@HiltViewModel
class TradeIdeasViewModel @Inject constructor(
    private val tradeIdeasCompass: TradeIdeasCompass,
    dispatcherProvider: DispatcherProvider
) : CompassViewModel<TradeIdeasState, TradeIdeasAction>(compass = tradeIdeasCompass) {
    init {
        // Runs the compass debug hook on the IO dispatcher once, when the view model is created.
        tradeIdeasCompass.debug(dispatcherProvider.io())
    }

    val uiState: StateFlow<TradeIdeasScreenState> = tradeIdeasCompass.state.map { tradeIdeasState ->
        when (tradeIdeasState) {
            // Errors are not shown on their own, so the screen looks the same as it does while
            // loading or hidden.
            TradeIdeasState.Error,
            TradeIdeasState.Hide,
            TradeIdeasState.Loading,
            -> TradeIdeasScreenState.Hide

            is TradeIdeasState.TradeIdeas -> {
                TradeIdeasScreenState.Loaded(
                    data = tradeIdeasState.items.map { item ->

                        val title = item.symbolName

                        // Relative time such as "5 minutes ago"; a year or more falls back to a date
                        val time = item.time
                        val environment = GlobalEnvironment.instance
                        val now = environment.now()
                        // abs() makes past and future times both give a positive length, and the
                        // sign is kept separately in direction.
                        val duration = Duration.between(time, now).abs()
                        val seconds = duration.seconds
                        val millis = duration.toMillis()
                        // When the two times are equal, the item counts as past.
                        val direction = if (now >= time) {
                            RelativeDateTimeFormatter.Direction.LAST
                        } else {
                            RelativeDateTimeFormatter.Direction.NEXT
                        }
                        val formatted: String = when {
                            // 31536000000 ms is 365 days. At that length or more, an absolute date
                            // is shown, and the call is told whether the item's year differs from
                            // the current year.
                            millis >= 31536000000L -> time.formatZonedDateTime(time.year != now.year)
                            // Under one minute the label uses whole seconds: for example, 45500 ms
                            // becomes 45 seconds.
                            millis < 60000L -> environment.relativeFormatter.format(
                                (millis / 1000L).toDouble(),
                                direction,
                                RelativeDateTimeFormatter.RelativeUnit.SECONDS
                            )
                            // Integer division rounds down, so 59 min 59 s shows as 59 minutes,
                            // and exactly 3600000 ms moves to the hours branch.
                            millis < 3600000L -> environment.relativeFormatter.format(
                                (seconds / 60L).toDouble(),
                                direction,
                                RelativeDateTimeFormatter.RelativeUnit.MINUTES
                            )
                            // For example, 23 h 50 min becomes 23 hours.
                            millis < 86400000L -> environment.relativeFormatter.format(
                                (seconds / 3600L).toDouble(),
                                direction,
                                RelativeDateTimeFormatter.RelativeUnit.HOURS
                            )
                            millis < 604800000L -> environment.relativeFormatter.format(
                                (seconds / 86400L).toDouble(),
                                direction,
                                RelativeDateTimeFormatter.RelativeUnit.DAYS
                            )
                            // Covers 7 up to 30 days in whole weeks: 20 days gives 2 weeks and 29
                            // days gives 4 weeks.
                            millis < 2592000000L -> environment.relativeFormatter.format(
                                (seconds / 86400L / 7).toDouble(),
                                direction,
                                RelativeDateTimeFormatter.RelativeUnit.WEEKS
                            )
                            // A month is counted as 30 days here, so 364 days becomes 12 months.
                            millis < 31536000000L -> environment.relativeFormatter.format(
                                (seconds / 86400L / 30).toDouble(),
                                direction,
                                RelativeDateTimeFormatter.RelativeUnit.MONTHS
                            )
                            else -> time.formatZonedDateTime(time.year != now.year)
                        }
                        val timeAgo = formatted.toString()

                        // The when covers both directions with no else, so adding a new direction
                        // value stops this from compiling until it is handled.
                        val trend = when (item.direction) {
                            TradeIdeasDirection.UP -> SignalTrend.Bullish
                            TradeIdeasDirection.DOWN -> SignalTrend.Bearish
                        }

                        val description = item.source

                        PageComponent(
                            symbolName = title,
                            signalSource = description,
                            relativeDate = timeAgo,
                            trend = trend
                        )
                    }
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, TradeIdeasScreenState.Hide)

    /**
     * The send runs in viewModelScope and is cancelled if the view model is cleared. The landing
     * page asks for all trade ideas, and instrument details ask for the last analysis of their
     * symbol.
     */
    fun loadSignals(componentType: TradeIdeasComponentType) {
        viewModelScope.launch {
            when (componentType) {
                TradeIdeasComponentType.LandingPage -> {
                    tradeIdeasCompass.send(TradeIdeasAction.GetTradeIdeas())
                }

                is TradeIdeasComponentType.InstrumentDetails -> {
                    tradeIdeasCompass.send(TradeIdeasAction.GetLastAnalysis(symbol = componentType.symbolName))
                }
            }
        }
    }

    /**
     * Hide is also the initial value before the compass state first emits.
     */
    sealed class TradeIdeasScreenState {
        data object Hide : TradeIdeasScreenState()
        data class Loaded(val data: List<PageComponent>) : TradeIdeasScreenState()
    }
}
