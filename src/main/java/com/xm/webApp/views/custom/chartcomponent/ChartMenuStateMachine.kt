package com.xm.webapp.views.custom.chartcomponent

import androidx.lifecycle.LiveData
import com.trading.core.streams.Event
import com.trading.core.streams.MainThreadLiveData

/**
 * The chart's menu: which list (submenu) is open and whether the landscape side menu shows. Inputs
 * come from the chart component (taps, drags, rotation); each resulting output is posted once as an
 * Event on [outputLiveData].
 *
 * Rules: a list option opens its list, or closes it when it is already the open one; an action
 * option (cross hair, settings) closes any open list and is activated; picking an entry of a list,
 * tapping the overlay, dragging the chart or emptying the open list closes the list. Tapping the
 * chart closes an open list, else toggles the landscape side menu (animated). Rotating closes any
 * open list and shows the side menu in landscape, hides it in portrait (not animated).
 */
class ChartMenuStateMachine(private var orientation: Orientation) {

    enum class Orientation { PORTRAIT, LANDSCAPE }

    /** Where a list opens: RIGHT in the side menu's list, LEFT in the submenu panel. */
    enum class Position { LEFT, RIGHT }

    /** The kinds of entries picked inside an open list. */
    enum class SubmenuOption { SYMBOL, CHART_TYPE, DRAWING, FREQUENCY }

    sealed class MenuOption {
        sealed class ListOption(val position: Position) : MenuOption() {
            object Frequencies : ListOption(Position.RIGHT)
            object ChartTypes : ListOption(Position.RIGHT)
            object Studies : ListOption(Position.RIGHT)
            object Drawings : ListOption(Position.RIGHT)
            object ActiveTools : ListOption(Position.RIGHT)
            object Symbols : ListOption(Position.LEFT)
        }

        sealed class ActionOption : MenuOption() {
            object CrossHair : ActionOption()
            object Settings : ActionOption()
        }
    }

    sealed class Input {
        class TapMenuOption(val option: MenuOption) : Input()
        class TapSubmenuOption(val option: SubmenuOption) : Input()
        class Rotate(val orientation: Orientation) : Input()
        object TapChart : Input()
        object TapOverlay : Input()
        object DragChart : Input()
        object RemovedLastItemFromListOption : Input()
    }

    sealed class Output {
        /** value: animate the change. */
        class ShowMenuEvent(val value: Boolean) : Output()
        class HideMenuEvent(val value: Boolean) : Output()
        object DismissSubmenuEvent : Output()
        class ActivateOptionEvent(val option: MenuOption) : Output()
    }

    private val output = MainThreadLiveData<Event<Output>>()
    val outputLiveData: LiveData<Event<Output>> get() = output

    /** The list now open, or null. */
    var openList: MenuOption.ListOption? = null
        private set

    /** Whether the landscape side menu shows. */
    var menuVisible: Boolean = orientation == Orientation.LANDSCAPE
        private set

    fun send(input: Input) {
        when (input) {
            is Input.TapMenuOption -> {
                val option = input.option
                if (option is MenuOption.ListOption) {
                    if (openList == option) {
                        closeList()
                    } else {
                        openList = option
                        emit(Output.ActivateOptionEvent(option))
                    }
                } else {
                    closeList()
                    emit(Output.ActivateOptionEvent(option))
                }
            }
            is Input.TapSubmenuOption,
            Input.TapOverlay,
            Input.DragChart,
            Input.RemovedLastItemFromListOption -> closeList()
            Input.TapChart -> {
                if (openList != null) {
                    closeList()
                } else if (orientation == Orientation.LANDSCAPE) {
                    menuVisible = !menuVisible
                    emit(if (menuVisible) Output.ShowMenuEvent(true) else Output.HideMenuEvent(true))
                }
            }
            is Input.Rotate -> {
                orientation = input.orientation
                closeList()
                menuVisible = orientation == Orientation.LANDSCAPE
                emit(if (menuVisible) Output.ShowMenuEvent(false) else Output.HideMenuEvent(false))
            }
        }
    }

    private fun closeList() {
        if (openList != null) {
            openList = null
            emit(Output.DismissSubmenuEvent)
        }
    }

    private fun emit(event: Output) {
        output.setValue(Event(event))
    }
}
