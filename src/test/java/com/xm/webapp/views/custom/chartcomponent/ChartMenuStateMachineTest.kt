/*
 * Checks ChartMenuStateMachine, which takes Input events through send, emits Output events on
 * outputLiveData and keeps track of which list option is open. Each test records the outputs in
 * order, then checks how option taps, chart taps, rotation and list removal change that state.
 */
package com.xm.webapp.views.custom.chartcomponent

import com.trading.core.streams.Event
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine.Input
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine.MenuOption
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine.Orientation
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine.Output
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the main looper that observeForever runs on.
 */
@RunWith(RobolectricTestRunner::class)
class ChartMenuStateMachineTest {

    /**
     * Each Event is read with contentIfNotHandled, so one event delivered twice is recorded only
     * once.
     */
    private fun ChartMenuStateMachine.record(): MutableList<Output> {
        val outputs = mutableListOf<Output>()
        outputLiveData.observeForever { event: Event<Output> -> event.contentIfNotHandled?.let { outputs.add(it) } }
        return outputs
    }

    @Test
    fun listOptionOpensThenClosesOnSecondTap() {
        val machine = ChartMenuStateMachine(Orientation.LANDSCAPE)
        val outputs = machine.record()

        // Tapping the same list option twice toggles it: the first tap activates it, and the
        // second dismisses the submenu and clears openList.
        machine.send(Input.TapMenuOption(MenuOption.ListOption.Studies))
        machine.send(Input.TapMenuOption(MenuOption.ListOption.Studies))

        assertTrue(outputs[0] is Output.ActivateOptionEvent)
        assertSame(MenuOption.ListOption.Studies, (outputs[0] as Output.ActivateOptionEvent).option)
        assertSame(Output.DismissSubmenuEvent, outputs[1])
        assertNull(machine.openList)
    }

    @Test
    fun tapOnChartClosesOpenListBeforeTogglingTheMenu() {
        val machine = ChartMenuStateMachine(Orientation.LANDSCAPE)
        val outputs = machine.record()

        machine.send(Input.TapMenuOption(MenuOption.ListOption.Frequencies))
        // The first chart tap only closes the open list. The second one hides the menu with value
        // true.
        machine.send(Input.TapChart)
        machine.send(Input.TapChart)

        // outputs[0] is the activation of Frequencies, so the checks start at index 1.
        assertSame(Output.DismissSubmenuEvent, outputs[1])
        assertTrue(outputs[2] is Output.HideMenuEvent)
        assertEquals(true, (outputs[2] as Output.HideMenuEvent).value)
    }

    @Test
    fun rotatingToPortraitHidesTheMenuWithoutAnimation() {
        val machine = ChartMenuStateMachine(Orientation.LANDSCAPE)
        val outputs = machine.record()

        // Rotating to portrait emits a single HideMenuEvent with value false, the no-animation
        // case.
        machine.send(Input.Rotate(Orientation.PORTRAIT))

        assertEquals(1, outputs.size)
        assertEquals(false, (outputs[0] as Output.HideMenuEvent).value)
    }

    @Test
    fun emptyingTheOpenListClosesIt() {
        // Starts in portrait, where tapping a list option still emits an activation.
        val machine = ChartMenuStateMachine(Orientation.PORTRAIT)
        val outputs = machine.record()

        machine.send(Input.TapMenuOption(MenuOption.ListOption.ActiveTools))
        // The first removal closes the list that is now empty. The second, with no list open,
        // emits nothing, so there are only two outputs.
        machine.send(Input.RemovedLastItemFromListOption)
        machine.send(Input.RemovedLastItemFromListOption)

        assertEquals(2, outputs.size)
        assertSame(Output.DismissSubmenuEvent, outputs[1])
    }
}
