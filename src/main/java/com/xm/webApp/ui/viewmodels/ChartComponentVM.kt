/*
 * Drives a chart screen's menus and chart actions. Presenter callbacks turn taps, rotations and
 * drags into inputs for a ChartMenuStateMachine, and the observer registered in init renders each
 * of its outputs by building a side-menu adapter or posting a one-shot Event on events. Per-symbol
 * settings (frequency, selected studies, drawings JSON) are read from XmSharedPreference and saved
 * again after each change, and the number of studies plus drawings is pushed into uiModel. Many
 * callbacks share the fields portrait, chartReady, submenuOpen, selectedStudy and pendingLoad, and
 * these decide which views are visible and when saved items are loaded.
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.meltelin.sdk.model.Study
import com.google.gson.Gson
import com.trading.core.streams.Event
import com.trading.core.streams.EventObserver
import com.trading.core.ui.databinding.BindableText
import com.xm.analytics.AnalyticsManager
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import androidx.lifecycle.LiveData
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.managers.PerformanceManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.ApplicationModel
import com.xm.webapp.models.ChartSymbolSettingsModel
import com.xm.webapp.models.StudyParameterModel
import com.xm.webapp.ui.adapter.ChartActiveOptionsAdapter
import com.xm.webapp.ui.adapter.ChartSideMenuAdapter
import com.xm.webapp.ui.adapter.ChartStudiesModifiedAdapter
import com.xm.webapp.ui.adapter.XmAdapter2
import com.xm.webapp.ui.models.holders.ChartOptionUiModel
import com.xm.webapp.ui.models.holders.DrawingUiModel
import com.xm.webapp.ui.models.holders.IconUiModel
import com.xm.webapp.ui.models.holders.ModifyStudyUiModel
import com.xm.webapp.ui.models.holders.StudyUiModel
import com.xm.webapp.ui.presenters.ChartComponentPresenter
import com.xm.webapp.ui.presenters.MelteLinListener
import com.xm.webapp.ui.uimodels.ChartComponentUM
import com.xm.webapp.ui.uimodels.ErrorStateUM
import com.xm.webapp.views.custom.chartcomponent.ChartAdapterOperations
import com.xm.webapp.views.custom.chartcomponent.ChartHelper
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine
import com.xm.webapp.views.custom.chartcomponent.Drawing
import com.xm.webtraderutils.helpers.TextUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hilt supplies the application, preferences, watchlist repository and config manager, while the
 * symbol name and starting orientation must be passed through Factory.create when the view model
 * is requested.
 */
@HiltViewModel(assistedFactory = ChartComponentVM.Factory::class)
class ChartComponentVM @AssistedInject constructor(
    application: Application,
    private val sharedPreference: XmSharedPreference,
    watchlistRepository: WatchlistRepository,
    private val configManager: ConfigManager,
    @Assisted symbolName: String,
    @Assisted private var portrait: Boolean
) : AndroidViewModel(application), ChartComponentPresenter, MelteLinListener {

    /**
     * Holds the symbol the chart shows. onSymbolChanged replaces it only after the previous
     * symbol's settings have been saved.
     */
    var symbol: String
    /**
     * Written only through setSelectedStudy, which keeps the menu adapter and changeVisibility in
     * step with it. onSettingsClick and updateStudy act on whatever study it holds.
     */
    var selectedStudy: StudyUiModel? = null
        private set
    /**
     * Read once in init and empty when there is no current watchlist, so the symbols menu lists
     * what the watchlist held when the view model was created.
     */
    private val watchlistSymbols: List<String>
    private val applicationModel: ApplicationModel
    /**
     * Within this class only onChartReady sets this flag. Both the bid visibility and the one-time
     * loading in updateStudyCounts wait on it.
     */
    var chartReady = false
    /**
     * Holds the settings of the current symbol. The frequency, drawings and studies callbacks
     * change it in place and save it straight away, and onSymbolChanged swaps it for the new
     * symbol's copy.
     */
    private var symbolSettings: ChartSymbolSettingsModel
    private val menuStateMachine: ChartMenuStateMachine
    /**
     * Records the last value passed to setSubmenuVisible. refreshChart and onOrientationChanged
     * close the submenu when it is true.
     */
    var submenuOpen = false
        private set
    /**
     * Renders each output of the state machine into menus or events. It is registered with
     * observeForever in init and removed in onCleared.
     */
    private val outputObserver: EventObserver<ChartMenuStateMachine.Output> =
        object : EventObserver<ChartMenuStateMachine.Output>() {
            override fun onEventUnhandled(output: ChartMenuStateMachine.Output) {
                when (output) {
                    is ChartMenuStateMachine.Output.ShowMenuEvent -> {
                        events.showMenu.postValue(Event(output.value))
                    }
                    is ChartMenuStateMachine.Output.HideMenuEvent -> {
                        events.hideMenu.postValue(Event(output.value))
                    }
                    is ChartMenuStateMachine.Output.DismissSubmenuEvent -> {
                        // Dismissing a submenu hides every side-menu view and clears the selected
                        // study.
                        hideSideMenu()
                    }
                    is ChartMenuStateMachine.Output.ActivateOptionEvent -> {
                        // hideSideMenu runs first because it sets uiModel.price to null. If the
                        // option were stored before this call, it would be wiped at once.
                        hideSideMenu()
                        val option = output.option
                        if (option is ChartMenuStateMachine.MenuOption.ListOption) {
                            // uiModel.price keeps the list option whose menu is open, and
                            // onStudySelected reads it to choose its title.
                            uiModel.price.set(option)
                            val application = getApplication<Application>()
                            when (option) {
                                // Builds a header row followed by one row for each entry of the
                                // frequencies string array, marking the entry equal to the saved
                                // frequency.
                                ChartMenuStateMachine.MenuOption.ListOption.Frequencies -> {
                                    val frequencies: ArrayList<BindableText> =
                                        ArrayList(BindableText.loadArrayItems(application, R.array.chart_frequencies))
                                    val currentFrequency = BindableText.ofString(symbolSettings.frequency)
                                    val header = BindableText.ofResource(R.string.chart_frequency_header)
                                    val items = ArrayList<ChartOptionUiModel>()
                                    items.add(ChartOptionUiModel(header, 0))
                                    for (text in frequencies) {
                                        // The emptiness check means an empty saved frequency marks
                                        // no row, even if the array held an empty entry.
                                        val selected = !TextUtils.isEmpty(currentFrequency.resolve(application)) &&
                                            text == currentFrequency
                                        val model = ChartOptionUiModel(text, 3)
                                        model.setSelected(selected)
                                        items.add(model)
                                    }
                                    val adapter = ChartSideMenuAdapter(
                                        application,
                                        ChartOptionUiModel::class.java,
                                        items,
                                        this@ChartComponentVM
                                    )
                                    showSideMenu(adapter, option.position)
                                }
                                ChartMenuStateMachine.MenuOption.ListOption.ChartTypes -> {
                                    val chartTypeIcons = LinkedHashMap<String, Int>()
                                    val chartTypes = ChartHelper.chartTypes
                                    // Only the first three entries of ChartHelper.chartTypes are
                                    // offered, so that list must hold at least three or indexing
                                    // throws. LinkedHashMap keeps their order, and two equal types
                                    // would merge into one row.
                                    for (index in 0 until 3) {
                                        val chartType = chartTypes[index]
                                        chartTypeIcons[chartType] = ChartHelper.iconForChartType(chartType)
                                    }
                                    val currentChartType = applicationModel.chartType
                                    val header = BindableText.ofResource(R.string.chart_type_header)
                                    val items = ArrayList<ChartOptionUiModel>()
                                    items.add(ChartOptionUiModel(header, 0))
                                    for ((chartType, icon) in chartTypeIcons) {
                                        // The marked row comes from applicationModel.chartType,
                                        // the value read in init.
                                        val selected = !TextUtils.isEmpty(currentChartType) &&
                                            currentChartType == chartType
                                        val model = IconUiModel(BindableText.ofString(chartType), 5)
                                        model.description = chartType
                                        model.iconRes = icon
                                        model.setSelected(selected)
                                        items.add(model)
                                    }
                                    val adapter = ChartSideMenuAdapter(
                                        application,
                                        IconUiModel::class.java,
                                        items,
                                        this@ChartComponentVM
                                    )
                                    showSideMenu(adapter, option.position)
                                }
                                // The catalogue comes from allStudies, which stays empty until
                                // onDataLoaded runs. The saved selection is taken from
                                // symbolSettings rather than from selectedStudies.
                                ChartMenuStateMachine.MenuOption.ListOption.Studies -> {
                                    val adapter = ChartSideMenuAdapter.createMenuAdapter(
                                        application,
                                        allStudies,
                                        symbolSettings.selectedStudies.filterIsInstance<Study>(),
                                        this@ChartComponentVM
                                    )
                                    // The close view is shown only for the studies menu, and
                                    // hideSideMenu sets it back to GONE.
                                    uiModel.closeVisibility.set(View.VISIBLE)
                                    showSideMenu(adapter, option.position)
                                }
                                ChartMenuStateMachine.MenuOption.ListOption.Drawings -> {
                                    // Each drawing type gets its title and icon resource from
                                    // DrawingUiModel. Unlike the other menus, no row is marked as
                                    // selected.
                                    @Suppress("UNCHECKED_CAST")
                                    val drawingTypes = ChartHelper.drawingNames as List<String>
                                    val header = BindableText.ofResource(R.string.chart_drawings_header)
                                    val items = ArrayList<ChartOptionUiModel>()
                                    items.add(ChartOptionUiModel(header, 0))
                                    for (drawingType in drawingTypes) {
                                        val title = BindableText.ofResource(DrawingUiModel.getTitleRes(drawingType))
                                        val model = DrawingUiModel(title)
                                        model.drawingType = drawingType
                                        model.icon = DrawingUiModel.getIconRes(drawingType)
                                        // Tells any bound views to read the icon again after the
                                        // icon was assigned.
                                        model.notifyPropertyChanged(BR.iconRes)
                                        items.add(model)
                                    }
                                    val adapter = ChartSideMenuAdapter(
                                        application,
                                        IconUiModel::class.java,
                                        items,
                                        this@ChartComponentVM
                                    )
                                    showSideMenu(adapter, option.position)
                                }
                                // The adapter is handed the same selectedStudies and drawings
                                // lists this class holds. onStudiesUpdated and onIndicatorSelected
                                // later push new lists into it and check whether both are empty.
                                ChartMenuStateMachine.MenuOption.ListOption.ActiveTools -> {
                                    val adapter =
                                        ChartActiveOptionsAdapter(StudyUiModel::class.java, this@ChartComponentVM)
                                    adapter.studies = selectedStudies
                                    adapter.drawings = drawings
                                    val items = adapter.items
                                    items.addAll(ChartActiveOptionsAdapter.buildStudyItems(selectedStudies))
                                    items.addAll(ChartActiveOptionsAdapter.buildDrawingItems(drawings))
                                    showSideMenu(adapter, option.position)
                                }
                                ChartMenuStateMachine.MenuOption.ListOption.Symbols -> {
                                    val currentSymbol = symbol
                                    val header = BindableText.ofResource(R.string.chart_symbols_header)
                                    val items = ArrayList<ChartOptionUiModel>()
                                    items.add(ChartOptionUiModel(header, 0))
                                    for (watchlistSymbol in watchlistSymbols) {
                                        // The row that matches the current symbol is marked. With
                                        // no watchlist, only the header row is shown.
                                        val selected = TextUtils.equals(currentSymbol, watchlistSymbol)
                                        val model = ChartOptionUiModel(BindableText.ofString(watchlistSymbol), 4)
                                        model.setSelected(selected)
                                        items.add(model)
                                    }
                                    val adapter = ChartSideMenuAdapter(
                                        application,
                                        ChartOptionUiModel::class.java,
                                        items,
                                        this@ChartComponentVM
                                    )
                                    showSideMenu(adapter, option.position)
                                }
                            }
                        } else {
                            // Action options open no menu. CrossHair and Settings each post a
                            // click event, and any other action only runs the hideSideMenu above.
                            if (option == ChartMenuStateMachine.MenuOption.ActionOption.CrossHair) {
                                events.crossHairClicked.postValue(Event.ofClick())
                            } else if (option == ChartMenuStateMachine.MenuOption.ActionOption.Settings) {
                                events.settingsClicked.postValue(Event.ofClick())
                            }
                        }
                    }
                }
            }
        }
    /**
     * Kept in a field so onCleared can remove the observer from the same LiveData.
     */
    private val outputLiveData: LiveData<Event<ChartMenuStateMachine.Output>>
    /**
     * Holds the studies on the chart. onStudiesUpdated and updateStudyCounts replace it, and
     * onSettingsClick compares its size with the limit of 5.
     */
    var selectedStudies: List<Study> = arrayListOf()
    /**
     * Holds the drawings parsed from the saved JSON. onDrawingToolSelected compares its size with
     * the limit of 15.
     */
    var drawings: ArrayList<Drawing> = arrayListOf()
    /**
     * Holds the full study catalogue from onDataLoaded, with entries that are not Study objects
     * already dropped.
     */
    var allStudies: List<Study> = arrayListOf()
    /**
     * Starts true and is set true again on every symbol change. updateStudyCounts clears it with
     * getAndSet, so the saved studies and drawings load once per symbol.
     */
    val pendingLoad = AtomicBoolean(true)
    val uiModel: ChartComponentUM
    val errorState: ErrorStateUM
    val events: ChartComponentEvents

    @AssistedFactory
    interface Factory {
        fun create(symbolName: String, portrait: Boolean): ChartComponentVM
    }

    /**
     * Order matters here. The symbol and its settings must be in place before uiModel is built
     * from them, and the observer is attached last, after events and uiModel exist, because its
     * handler writes to both.
     */
    init {
        this.symbol = symbolName
        // The symbols of the selected (current) watchlist, offered in the symbols side menu.
        watchlistSymbols = watchlistRepository.currentWatchlist?.symbols?.map { it.symbolName }.orEmpty()
        applicationModel = sharedPreference.getApplicationModel()
        symbolSettings = sharedPreference.getChartSymbolSettings(symbol)
        val orientation =
            if (portrait) ChartMenuStateMachine.Orientation.PORTRAIT else ChartMenuStateMachine.Orientation.LANDSCAPE
        menuStateMachine = ChartMenuStateMachine(orientation)
        outputLiveData = menuStateMachine.outputLiveData
        // The chart type is shared by all symbols through applicationModel, while the frequency is
        // per symbol.
        val chartType = applicationModel.chartType
        val frequency = symbolSettings.frequency
        uiModel = ChartComponentUM(
            symbol,
            chartType,
            frequency
        )
        uiModel.subtitle.set(chartType)
        // The label view takes the icon resource that matches the chart type, the same mapping
        // removeStudy uses later.
        uiModel.labelVisibility.set(ChartHelper.iconForChartType(chartType))
        errorState = ErrorStateUM(
            R.drawable.ic_notification_warning,
            application.getString(R.string.default_error_api_post_generic_body)
        )
        events = ChartComponentEvents()
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        outputLiveData.observeForever(outputObserver)
    }

    /**
     * Only asks the chart to remove its drawings. The drawings list here changes later, when
     * onIndicatorSelected receives the new drawings JSON.
     */
    override fun clearDrawings() {
        BugTracker.getInstance().logToCrashlytics(
            0, "ChartComponentVM", "onRemoveAllDrawings"
        )
        events.removeAllDrawings.postValue(Event.ofEmpty())
    }

    /**
     * selectedStudies itself is left as it is. It changes when onStudiesUpdated reports the
     * studies that remain.
     */
    override fun clearStudies() {
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "onRemoveAllStudies")
        // One removal per study, set (not posted) so that none of them is merged away.
        selectedStudies.forEach { events.studyRemoved.value = Event(it) }
        setSelectedStudy(null)
    }

    override fun selectStudy(study: StudyUiModel) {
        setSelectedStudy(study)
    }

    override fun deselectStudy() {
        setSelectedStudy(null)
    }

    /**
     * Posts the new symbol, marks the saved items for loading again, saves the old settings, loads
     * the new symbol's settings, then tells the state machine the symbol submenu option was
     * tapped.
     */
    override fun onSymbolChanged(symbol: String) {
        BugTracker.getInstance()
            .logToCrashlytics(0, "ChartComponentVM", "onChangeSymbol")

        events.symbolChanged.postValue(Event(symbol))
        pendingLoad.set(true)
        val oldSettings = symbolSettings
        // Saving before the reload keeps changes made to the previous symbol's settings object.
        sharedPreference.saveChartSymbolSettings(oldSettings)
        symbolSettings = sharedPreference.getChartSymbolSettings(symbol)
        this.symbol = symbol
        uiModel.title.set(this.symbol)
        // The timeframe shown switches to the frequency saved for the new symbol.
        uiModel.timeframe.set(symbolSettings.frequency)
        val input = ChartMenuStateMachine.Input.TapSubmenuOption(
            ChartMenuStateMachine.SubmenuOption.SYMBOL
        )
        menuStateMachine.send(input)
    }

    override fun onCloseMenu() {
        events.closeMenu.postValue(Event.ofEmpty())
    }

    /**
     * The side menu's search field took the focus (ChartScreenSectionsAdapter): the menu list narrows to
     * [query], all of it for null. Nothing in the tree shows more of what these two did.
     */
    fun onSearchStarted(query: String?) = filterMenu(query)

    /** The search ended (done key or focus lost): the menu list is whole again. */
    fun onSearchFinished() = filterMenu(null)

    /**
     * Filters only when the menu adapter is a ChartSideMenuAdapter. For other adapters, or when
     * none was posted, nothing happens.
     */
    private fun filterMenu(query: String?) {
        (events.menuAdapter.value as? ChartSideMenuAdapter)?.filter?.filter(query)
    }

    /**
     * The stored orientation is later read by setSubmenuVisible and updateStudyCounts. An open
     * submenu is closed after the rotation is sent, and turning to landscape once the chart is
     * ready can trigger the one-time load.
     */
    fun onOrientationChanged(portrait: Boolean) {
        this.portrait = portrait
        uiModel.priceEnabled.set(portrait)
        uiModel.percentVisibility.set(if (portrait) View.GONE else View.VISIBLE)
        // The bid view shows only in portrait and after onChartReady. For example, portrait before
        // the chart is ready gives GONE.
        uiModel.bidVisibility.set(if (portrait && chartReady) View.VISIBLE else View.GONE)
        val orientation =
            if (portrait) ChartMenuStateMachine.Orientation.PORTRAIT else ChartMenuStateMachine.Orientation.LANDSCAPE
        menuStateMachine.send(ChartMenuStateMachine.Input.Rotate(orientation))
        if (submenuOpen) {
            setSubmenuVisible(false)
        }
        updateStudyCounts()
    }

    /**
     * Unlike onSymbolSelected, this neither saves the frequency in the symbol settings nor sends
     * anything to the state machine.
     */
    override fun onIntervalChanged(frequency: String) {
        uiModel.timeframe.set(frequency)
        events.frequencyChanged.postValue(Event(frequency))
    }

    /**
     * Acts on the selected study in one of three ways. A default study opens modification, a new
     * study is added while fewer than 5 are selected, and otherwise a limit message is shown. For
     * example, 4 selected means it is added, while 5 posts the message formatted with 5.
     */
    override fun onSettingsClick() {
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "onClickModifyStudy")
        val selectedStudyModel = selectedStudy
        if (selectedStudyModel == null) {
            // With no selected study, the method only logs and returns, and nothing is cleared.
            BugTracker.getInstance().logWithTag(1, "ChartComponentVM", "onClickModifyStudy - StudyUiModel view was null")
            return
        }

        val isDefault = selectedStudyModel.isDefault
        val study = selectedStudyModel.study
        if (isDefault) {
            events.studyModifyClicked.postValue(Event(study))
        } else if (selectedStudies.size < 5) {
            events.studyAdded.postValue(Event(study))
            val bundle = Bundle()
            // Logs the study's resolved display text as "name" in an "indicator_added" analytics
            // bundle.
            bundle.putString("name", selectedStudyModel.text.resolve(getApplication<Application>()))
            AnalyticsManager.getInstance().logBundleEvent(bundle, "indicator_added")
        } else {
            events.errorMessage.postValue(
                Event(
                    getApplication<Application>().getString(
                        R.string.indicator_indicators_limit_message,
                        5
                    )
                )
            )
        }
        // Reached in all three cases, so the selection ends after every handled click.
        setSelectedStudy(null)
    }

    fun onStudySelected(selectedStudy: StudyUiModel) {
        setSelectedStudy(selectedStudy)
        // The header text depends on which list menu is open: the modification title for
        // ActiveTools, the indicator header for all others.
        val value = uiModel.price.get()
        val isActiveTools = value == ChartMenuStateMachine.MenuOption.ListOption.ActiveTools

        if (isActiveTools) {
            uiModel.symbol.set(getApplication<Application>().getString(R.string.indicator_modification_modal_title))
        } else {
            uiModel.symbol.set(getApplication<Application>().getString(R.string.indicator_header))
        }

        // A new ChartStudiesModifiedAdapter is posted only when there is none yet or the current
        // one holds a different study. Any other non-null value is left in place. It is the
        // submenu's list (the selected study's parameters beside the studies list).
        val currentValue = events.submenuAdapter.value
        val studyModified = events.submenuAdapter
        if (currentValue == null) {
            studyModified.postValue(ChartStudiesModifiedAdapter.create(selectedStudy, this))
        } else if (studyModified.value is ChartStudiesModifiedAdapter) {
            val currentAdapter = studyModified.value as ChartStudiesModifiedAdapter?
            if (currentAdapter != null && currentAdapter.study != selectedStudy) {
                studyModified.postValue(ChartStudiesModifiedAdapter.create(selectedStudy, this))
            }
        }
    }

    override fun onBackPressed() {
        BugTracker.getInstance().logToCrashlytics(
            0, "ChartComponentVM", "onCancelModifyStudy"
        )
        setSelectedStudy(null)
    }

    override fun onCleared() {
        // Without this removal, the state machine's LiveData would keep calling into this view
        // model after it is cleared.
        outputLiveData.removeObserver(outputObserver)
        super.onCleared()
    }

    /**
     * The tap goes to the state machine, and any menu it opens arrives back through
     * outputObserver.
     */
    override fun onMenuOptionSelected(option: ChartMenuStateMachine.MenuOption) {
        BugTracker.getInstance()
            .logToCrashlytics(0, "ChartComponentVM", "onClickMenuOption")
        val input = ChartMenuStateMachine.Input.TapMenuOption(option)
        menuStateMachine.send(input)
    }

    // The chart type rows (HolderChartTypeBindingImpl) report the picked type through removeStudy.
    override fun removeStudy(chartType: String) {
        // Updates the subtitle and label icon, posts the chart type change, then reports the chart
        // type submenu option to the state machine.
        BugTracker.getInstance().logToCrashlytics(
            0, "ChartComponentVM", "onChangeChartType"
        )
        uiModel.subtitle.set(chartType)
        uiModel.labelVisibility.set(ChartHelper.iconForChartType(chartType))
        events.chartTypeChanged.postValue(Event(chartType))
        val input = ChartMenuStateMachine.Input.TapSubmenuOption(
            ChartMenuStateMachine.SubmenuOption.CHART_TYPE
        )
        menuStateMachine.send(input)
    }

    /**
     * Allows a new drawing only while fewer than 15 exist. For example, 14 posts the type and 15
     * posts the limit message. The state machine is told in both cases.
     */
    override fun onDrawingToolSelected(type: String) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "onDrawingTypeSelect")

        if (drawings.size < 15) {
            events.drawingTypeSelected.postValue(Event(type))
        } else {
            events.errorMessage.postValue(
                Event(
                    getApplication<Application>().getString(
                        R.string.drawing_drawings_limit_message,
                        15
                    )
                )
            )
        }
        val input = ChartMenuStateMachine.Input.TapSubmenuOption(
            ChartMenuStateMachine.SubmenuOption.DRAWING
        )
        menuStateMachine.send(input)
    }

    override fun onFullscreenToggle() {
        events.fullscreenToggled.postValue(Event.ofEmpty())
    }

    /**
     * Forwards the selection, including null, to the menu adapter when it implements
     * ChartAdapterOperations. The change view is shown only while a study is selected.
     */
    fun setSelectedStudy(selectedStudy: StudyUiModel?) {
        this.selectedStudy = selectedStudy
        val callback = events.menuAdapter.value
        if (callback is ChartAdapterOperations) {
            (callback as ChartAdapterOperations).updateStudy(selectedStudy)
        }
        uiModel.changeVisibility.set(if (selectedStudy == null) View.GONE else View.VISIBLE)
    }

    /**
     * Finds the first parameter whose heading equals inputName, then writes the new value both to
     * that parameter model and to study.inputs under the parameter's name. With no selected study,
     * or no matching heading, nothing changes.
     */
    override fun updateStudy(studyUiModel: ModifyStudyUiModel) {
        val selected = selectedStudy
        if (selected != null) {
            val study = selected.study
            // inputs is created on first use, so the write into it below cannot fail on null.
            if (study.inputs == null) {
                study.inputs = HashMap()
            }
            val parameters = selected.parameters
            val studyParameterModels =
                if (parameters != null && !parameters.isEmpty()) {
                    // Parameters that are not StudyParameterModel are skipped.
                    parameters.filterIsInstance<StudyParameterModel>()
                } else {
                    emptyList()
                }

            for (param in studyParameterModels) {
                if (param.heading == studyUiModel.inputName) {
                    param.value = studyUiModel.value
                    study.inputs[param.name] = studyUiModel.value
                    break
                }
            }
        }
    }

    /**
     * Asks the chart to remove the study and clears the selection. selectedStudies changes only
     * when onStudiesUpdated reports back.
     */
    override fun removeStudyItem(studyModel: StudyUiModel) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "onRemoveStudy")

        if (studyModel != null) {
            events.studyRemoved.postValue(Event(studyModel.study))
        }
        setSelectedStudy(null)
    }

    /**
     * The timestamp identifies the drawing to edit. After posting it, the drawing submenu option
     * is reported to the state machine.
     */
    override fun selectChart(timeStamp: Long) {
        BugTracker.getInstance().logToCrashlytics(
            0, "ChartComponentVM", "onEditDrawing"
        )

        events.drawingEdit.postValue(Event(timeStamp))
        val input = ChartMenuStateMachine.Input.TapSubmenuOption(
            ChartMenuStateMachine.SubmenuOption.DRAWING
        )
        menuStateMachine.send(input)
    }

    /**
     * Only posts the removal. The drawings list and count update when new drawings JSON arrives
     * through onIndicatorSelected.
     */
    override fun deleteChart(timeStamp: Long) {
        BugTracker.getInstance()
            .logToCrashlytics(0, "ChartComponentVM", "onRemoveDrawing")
        events.drawingRemoved.postValue(Event(timeStamp))
    }

    /**
     * Shows the submenu views, which hides the bid view through setSubmenuVisible.
     */
    override fun onScreenshot() {
        setSubmenuVisible(true)
    }

    override fun setLoading(loading: Boolean) {
        uiModel.countVisibility.set(if (loading) View.VISIBLE else View.GONE)
    }

    /**
     * Saves the drawings JSON, parses it again and updates the count. For example, 2 drawings with
     * 3 studies sets 5. An ActiveTools adapter gets the new list, and when it then holds neither
     * studies nor drawings, the state machine is told the list's last item is gone.
     */
    override fun onIndicatorSelected(jsonDrawings: String) {
        symbolSettings.drawings = jsonDrawings
        sharedPreference.saveChartSymbolSettings(symbolSettings)
        drawings = parseDrawings(jsonDrawings)
        val count = drawings.size + selectedStudies.size
        uiModel.setCount(count)

        val adapter =
            events.menuAdapter.value

        // With another adapter kind shown, only the count and the saved settings change.
        if (adapter == null || adapter is ChartActiveOptionsAdapter) {
            val activeAdapter = adapter
            activeAdapter?.setDrawings(drawings)
            if (activeAdapter != null && ((activeAdapter.studies?.size ?: 0) == 0) && (activeAdapter.drawings?.size
                    ?: 0) == 0
            ) {
                val input = ChartMenuStateMachine.Input.RemovedLastItemFromListOption
                menuStateMachine.send(input)
            }
        }
    }

    /**
     * Despite the name, the argument is a frequency. It is saved for the symbol, posted and shown,
     * the state machine gets the frequency submenu tap, and refreshChart then runs.
     */
    override fun onSymbolSelected(frequency: String) {
        BugTracker.getInstance().logToCrashlytics(
            0, "ChartComponentVM", "onChangeFrequency"
        )

        symbolSettings.frequency = frequency
        sharedPreference.saveChartSymbolSettings(symbolSettings)
        events.frequencyChanged.postValue(Event(frequency))
        uiModel.timeframe.set(frequency)
        val input = ChartMenuStateMachine.Input.TapSubmenuOption(
            ChartMenuStateMachine.SubmenuOption.FREQUENCY
        )
        menuStateMachine.send(input)
        refreshChart()
    }

    /**
     * Does one of two things: closes an open submenu, or sends TapOverlay to the state machine
     * when none is open.
     */
    override fun refreshChart() {
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "dismissSubmenu")

        if (submenuOpen) {
            setSubmenuVisible(false)
        } else {
            val input = ChartMenuStateMachine.Input.TapOverlay
            menuStateMachine.send(input)
        }
    }

    /**
     * Chart drags and drawing changes reach the state machine as the same DragChart input.
     */
    override fun onDrawingChanged() {
        val input = ChartMenuStateMachine.Input.DragChart
        menuStateMachine.send(input)
    }

    /**
     * Items that are not Study objects are dropped. The studies menu reads this list when it is
     * built.
     */
    override fun onDataLoaded(studies: ArrayList<*>) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "getAllStudies")

        allStudies = studies.filterIsInstance<Study>()
    }

    /**
     * Errors reach the state machine as a chart tap.
     */
    override fun onError() {
        val input = ChartMenuStateMachine.Input.TapChart
        menuStateMachine.send(input)
    }

    /**
     * The ask and high views follow the submenu. The bid view shows only when the submenu is
     * closed, the device is in portrait and the chart is ready. For example, closing in landscape
     * still gives GONE.
     */
    fun setSubmenuVisible(submenuVisible: Boolean) {
        uiModel.askVisibility.set(if (submenuVisible) View.VISIBLE else View.GONE)
        uiModel.highVisibility.set(if (submenuVisible) View.VISIBLE else View.GONE)
        submenuOpen = submenuVisible
        val bidVisibility = if (submenuVisible || !portrait || !chartReady) View.GONE else View.VISIBLE
        uiModel.bidVisibility.set(bidVisibility)
    }

    /**
     * The callable runs at subscription, so it reads the settings of whichever symbol is current
     * then. filterIsInstance already builds a new list, and the ArrayList wrapper gives the
     * MutableList type.
     */
    override fun loadStudies(): SingleFromCallable<MutableList<Study>> {
        return SingleFromCallable<MutableList<Study>>(Callable { ArrayList(symbolSettings.selectedStudies.filterIsInstance<Study>()) })
    }

    /**
     * Saves the reported studies for the symbol, replaces selectedStudies and updates the count,
     * then refreshes whichever adapter the menu shows.
     */
    override fun onStudiesUpdated(currentStudies: List<*>) {
        val studies = currentStudies.filterIsInstance<Study>()
        BugTracker.getInstance().logToCrashlytics(0, "ChartComponentVM", "onChangeSelectedStudies")

        symbolSettings.selectedStudies = studies
        sharedPreference.saveChartSymbolSettings(symbolSettings)
        selectedStudies = studies
        val count = selectedStudies.size + drawings.size
        uiModel.setCount(count)
        val adapter = events.menuAdapter.value
        if (adapter is ChartSideMenuAdapter) {
            val sideMenuAdapter = adapter
            val list = selectedStudies

            // For each study row, the number of matching selected studies is computed again. Only
            // rows whose number changed are notified and replaced, so unchanged rows are not
            // redrawn.
            for (item in sideMenuAdapter.items as List<ChartOptionUiModel>) {
                if (item is StudyUiModel) {
                    val studyUiModel = item
                    val sortOrder =
                        ChartSideMenuAdapter.countMatchingStudies(list, studyUiModel.study)
                    if (sortOrder != studyUiModel.sortOrder) {
                        studyUiModel.sortOrder = sortOrder
                        studyUiModel.notifyPropertyChanged(BR.numOfActive)
                        sideMenuAdapter.replaceItem(item)
                    }
                }
            }
        } else if (adapter is ChartActiveOptionsAdapter) {
            val activeAdapter = adapter
            // An ActiveTools adapter gets the new studies, and once both of its lists are empty
            // the state machine is told the last item was removed.
            activeAdapter.setStudies(selectedStudies)

            if ((activeAdapter.studies?.size ?: 0) == 0 && (activeAdapter.drawings?.size
                    ?: 0) == 0
            ) {
                val input = ChartMenuStateMachine.Input.RemovedLastItemFromListOption
                menuStateMachine.send(input)
            }
        }
    }

    override fun addStudy(studyUiModel: StudyUiModel) {
        BugTracker.getInstance()
            .logToCrashlytics(0, "ChartComponentVM", "onStudyModified")
        // Clears the highlight and posts the modified study for the chart to apply.
        uiModel.highlighted.set(false)
        events.studyModifiedEvent.postValue(Event(studyUiModel))
    }

    override fun onChartReady() {
        // The flag is set before updateStudyCounts because that method loads nothing until the
        // chart is ready.
        chartReady = true
        updateStudyCounts()
        uiModel.bidVisibility.set(if (portrait) View.VISIBLE else View.GONE)
        // The saved frequency is posted again so observers receive it once the chart has loaded.
        events.frequencyChanged.postValue(Event(symbolSettings.frequency))
        events.chartLoaded.postValue(Event.ofEmpty())
        val manager = PerformanceManager.getInstance()
        val trace = manager.traces["chart_load"]
        // The "chart_load" trace is stopped once and then removed, so a later call finds no trace
        // and stops nothing.
        if (trace != null) {
            trace.stop()
            manager.traces.remove("chart_load")
        }
    }

    override fun onLoadFinished() {
        events.loadFinished.postValue(Event.ofEmpty())
    }

    /**
     * RIGHT sends the adapter to menuAdapter and shows the low view. Every other position sends it
     * to submenuAdapter and shows the open view. Both paths show the high view.
     */
    fun showSideMenu(adapter: XmAdapter2<*, *>, position: ChartMenuStateMachine.Position) {
        val ui = uiModel
        if (position == ChartMenuStateMachine.Position.RIGHT) {
            events.menuAdapter.postValue(adapter)
            ui.lowVisibility.set(View.VISIBLE)
            ui.highVisibility.set(View.VISIBLE)
        } else {
            events.submenuAdapter.postValue(adapter)
            ui.openVisibility.set(View.VISIBLE)
            ui.highVisibility.set(View.VISIBLE)
        }
    }

    // Hides the side menus and resets the study in modification
    private fun hideSideMenu() {
        // The adapters posted earlier stay in events, so filterMenu and setSelectedStudy still
        // reach the last menu adapter after it is hidden.
        uiModel.lowVisibility.set(View.GONE)
        uiModel.highVisibility.set(View.GONE)
        uiModel.openVisibility.set(View.GONE)
        uiModel.highVisibility.set(View.GONE)
        // Clearing price means onStudySelected sees no open list option until the next menu opens.
        uiModel.price.set(null)
        setSelectedStudy(null)
        uiModel.closeVisibility.set(View.GONE)
        uiModel.submenuTitle.set("")
    }

    fun updateStudyCounts() {
        // loads the saved studies and drawings once per symbol, only in landscape after the chart is ready
        if (!portrait && chartReady && pendingLoad.getAndSet(false)) {
            // In portrait nothing loads and pendingLoad stays true, so the load happens when
            // onOrientationChanged later reports landscape.
            selectedStudies = symbolSettings.selectedStudies.filterIsInstance<Study>()
            uiModel.bidText.set(selectedStudies)
            drawings = parseDrawings(symbolSettings.drawings)
            // bidText takes the study list and askText the raw drawings JSON, and the count is
            // their combined size.
            uiModel.askText.set(symbolSettings.drawings)
            uiModel.setCount(drawings.size + selectedStudies.size)
        }
    }

    companion object {

        /**
         * A null or empty string, or JSON that parses to null, gives an empty list. Malformed JSON
         * makes Gson throw, and nothing here catches it.
         */
        fun parseDrawings(drawings: String?): ArrayList<Drawing> {
            val parsedDrawings: ArrayList<Drawing> = ArrayList()
            if (TextUtils.isEmpty(drawings)) {
                return parsedDrawings
            }

            val parse: Array<Drawing> = Gson().fromJson<Array<Drawing>>(
                    drawings, Array<Drawing>::class.java
                ) ?: return parsedDrawings
            // The array is copied into a new ArrayList so callers get a list that can grow, as
            // onDrawingToolSelected's size check expects.
            parsedDrawings.addAll(Arrays.asList(*parse))
            return parsedDrawings
        }
    }
}
