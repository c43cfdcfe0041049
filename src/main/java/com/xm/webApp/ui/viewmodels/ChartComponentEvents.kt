/*
 * Holds one MutableLiveData per chart event, so a poster sets a value and each observer of that
 * field reacts; the fields share no state and need no order of calls. Fields typed Event.Trigger
 * say only that something happened, while the others carry a payload such as a symbol name, a
 * study or a drawing id.
 */
package com.xm.webapp.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.meltelin.sdk.model.Study
import com.trading.core.streams.Event
import com.xm.webapp.ui.models.holders.StudyUiModel

/**
 * The chart component's one-shot events (ChartComponentVM posts them, ChartScreen observes them).
 * The side menus' adapters are plain values: the latest one stays for a screen that comes back.
 */
class ChartComponentEvents {
    val showMenu = MutableLiveData<Event<Boolean>>()
    val hideMenu = MutableLiveData<Event<Boolean>>()
    val closeMenu = MutableLiveData<Event<Event.Trigger>>()
    val crossHairClicked = MutableLiveData<Event<Event.Trigger>>()
    val settingsClicked = MutableLiveData<Event<Event.Trigger>>()
    val fullscreenToggled = MutableLiveData<Event<Event.Trigger>>()
    val removeAllDrawings = MutableLiveData<Event<Event.Trigger>>()
    val chartLoaded = MutableLiveData<Event<Event.Trigger>>()
    val loadFinished = MutableLiveData<Event<Event.Trigger>>()
    val symbolChanged = MutableLiveData<Event<String>>()
    /**
     * The frequency here, like the selected drawing type below, may be null inside its event, so
     * observers must handle a null payload.
     */
    val frequencyChanged = MutableLiveData<Event<String?>>()
    val chartTypeChanged = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<Event<String>>()
    val studyModifyClicked = MutableLiveData<Event<Study>>()
    val studyAdded = MutableLiveData<Event<Study>>()
    val studyModified = MutableLiveData<Event<Study>>()
    val studyRemoved = MutableLiveData<Event<Study>>()
    val studyModifiedEvent = MutableLiveData<Event<StudyUiModel>>()
    val drawingTypeSelected = MutableLiveData<Event<String?>>()
    /**
     * drawingEdit always carries a drawing id, while the id in drawingRemoved may be null.
     */
    val drawingEdit = MutableLiveData<Event<Long>>()
    val drawingRemoved = MutableLiveData<Event<Long?>>()
    /**
     * The adapter types are nullable, so null can be posted to leave a menu without an adapter.
     */
    val menuAdapter = MutableLiveData<RecyclerView.Adapter<*>?>()
    val submenuAdapter = MutableLiveData<RecyclerView.Adapter<*>?>()
}
