/*
 * Drives the chart settings panel. It reads the saved ApplicationModel from XmSharedPreference and
 * fills a ChartSettingsUM with the chart type label, icon tints, visibilities and three switch
 * states. Each change is written back by saving the whole model. The switch handlers and
 * onThemeSelected also publish one-shot Events (chart type, ask line, one-tap state, show-all
 * flag) for the screen to react to. The constructor must end with setChartType, which reads
 * uiModel, and updateLayoutVisibility relies on the chartType and expanded values kept from
 * earlier calls.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trading.core.streams.Event;
import com.xm.logger.BugTracker;
import com.xm.webapp.R;
import com.xm.webapp.XmApplication;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.models.ApplicationModel;
import com.xm.webapp.ui.presenters.ChartSettingsPresenter;
import com.xm.webapp.ui.uimodels.ChartSettingsUM;
import com.xm.webapp.utils.views.StyleUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webtraderutils.helpers.TextUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Locale;

import javax.inject.Inject;

@HiltViewModel
public class ChartSettingsVM extends AndroidViewModel implements ChartSettingsPresenter {

    public final MutableLiveData<Event<String>> chartTypeEvents;

    public final MutableLiveData<Event<Event.Trigger>> askLineEvents;

    public final MutableLiveData<Event<Integer>> oneTapEvents;

    public final MutableLiveData<Event<Boolean>> showAllEvents;

    public final ChartSettingsUM uiModel;

    public final XmSharedPreference preferences;
    public final ApplicationModel appModel;

    /**
     * The last selected type, kept so that updateLayoutVisibility can hand it back to the ui
     * model.
     */
    public String chartType;

    /**
     * The last value given to updateLayoutVisibility. setChartType passes it on, so a type change
     * keeps the current expanded or collapsed layout.
     */
    public boolean expanded;

    @Inject
    public ChartSettingsVM(Application application, XmSharedPreference preferences) {
        super(application);
        chartTypeEvents = new MutableLiveData<>();
        askLineEvents = new MutableLiveData<>();
        oneTapEvents = new MutableLiveData<>();
        showAllEvents = new MutableLiveData<>();

        // These are one-element arrays because boldMatches and appendAll take String arrays.
        // boldParts holds the title and highlightedParts holds the subtitle.
        String[] highlightedParts = new String[1];
        String[] boldParts = new String[1];

        this.preferences = preferences;
        this.appModel = preferences.getApplicationModel();

        String title = boldParts[0] = getApplication().getString(R.string.binding_chart_settings_title);
        String subtitle = getApplication().getString(R.string.binding_chart_settings_subtitle);
        TextUi textUi = TextUi.create(title);
        highlightedParts[0] = subtitle;
        textUi.boldMatches(boldParts);
        textUi.appendLineBreak();
        textUi.appendAll(highlightedParts);
        Editable spannable = textUi.text;
        String fullText = spannable.toString();
        String highlighted = highlightedParts[0];
        if (!TextUtils.isEmpty(highlighted)) {
            // Colour and shrink the last occurrence of the appended part
            String lowerText = fullText.toLowerCase(Locale.getDefault());
            String lowerHighlighted = highlighted.toLowerCase(Locale.getDefault());
            // Example: title "Chart" and subtitle "Settings", joined by a line break, give a text
            // of length 14. lastIndexOf finds "settings" at 6, and end is min(8 + 6, 14) = 14, so
            // characters 6 to 14 get the disabled colour and 0.8 size. Lower-casing both strings
            // with the default locale makes the search case-insensitive, and min keeps end inside
            // the text.
            int start = lowerText.lastIndexOf(lowerHighlighted);
            int end = Math.min(lowerHighlighted.length() + start, fullText.length());
            StyleUi.setEditableColorSpan(spannable, XmApplication.instance, R.color.binding_text_disabled_bound, start, end);
            StyleUi.setRelativeSizeSpan(spannable, 0.8F, start, end);
        }

        // Saved settings
        boolean oneTapTrading = appModel.isOneTapTradingEnabled();
        boolean drawAskLine = appModel.isDrawAskLineEnabled();
        boolean showAllPositions = appModel.isShowAllOpenPositionsEnabled();

        ChartSettingsUM viewModel = new ChartSettingsUM();
        viewModel.chartTypeLabel = new ObservableField<>();
        // Holds the styled title; not attached to the ui model
        ObservableField<Editable> styledTitle = new ObservableField<>();
        // All three chart icons start with the default tint and the visibilities start as GONE.
        // setChartType, at the end of the constructor, then passes the saved type and the expanded
        // flag to the ui model.
        viewModel.candleIconVisibility = new ObservableInt(R.color.binding_option_default_tint);
        viewModel.lineIconVisibility = new ObservableInt(R.color.binding_option_default_tint);
        viewModel.barIconVisibility = new ObservableInt(R.color.binding_option_default_tint);
        viewModel.candleColorVisibility = new ObservableInt(View.GONE);
        viewModel.lineColorVisibility = new ObservableInt(View.GONE);
        viewModel.candleSelectVisibility = new ObservableInt(View.GONE);
        viewModel.candleSelectedVisibility = new ObservableInt(View.GONE);
        viewModel.barSelectVisibility = new ObservableInt(View.GONE);
        viewModel.lineSelectVisibility = new ObservableInt(View.GONE);
        viewModel.barSelectedVisibility = new ObservableInt(View.GONE);
        ObservableInt lineHiddenImage = viewModel.lineSelectedVisibility = new ObservableInt(View.GONE);
        // The enabled flags carry the switch states under these names: candleEnabled holds one-tap
        // trading, lineEnabled holds show-all-positions and barEnabled holds the ask line.
        // onVolumeToggled and onGridToggled update the first two, while onLegendToggled leaves
        // barEnabled as loaded.
        ObservableBoolean oneTapTradingState = viewModel.candleEnabled = new ObservableBoolean();
        ObservableBoolean showAllOpenPosition = viewModel.lineEnabled = new ObservableBoolean();
        ObservableBoolean drawAskLineState = viewModel.barEnabled = new ObservableBoolean();

        styledTitle.set(spannable);
        oneTapTradingState.set(oneTapTrading);
        drawAskLineState.set(drawAskLine);
        showAllOpenPosition.set(showAllPositions);
        lineHiddenImage.set(View.VISIBLE);

        uiModel = viewModel;

        // This runs only after uiModel is assigned, because it writes uiModel.chartTypeLabel. It
        // also saves the model, so building the view model rewrites the stored settings once.
        setChartType(appModel.getChartType());
    }

    /**
     * Shows or hides the expanded parts of the chart type selection
     *
     * @param expand boolean true if view parts should be expanded
     */
    public final void updateLayoutVisibility(boolean expand) {
        // Expanding shows the candle colour, bar selected and line select views and hides the line
        // colour view, and collapsing does the reverse. The stored chartType is then passed to the
        // ui model with the new flag.
        expanded = expand;
        ObservableInt b = uiModel.barSelectedVisibility;
        ObservableInt l = uiModel.lineColorVisibility;
        ObservableInt candle = uiModel.candleColorVisibility;

        if (expand) {
            candle.set(View.VISIBLE);
            l.set(View.GONE);
            b.set(View.VISIBLE);
        } else {
            candle.set(View.GONE);
            l.set(View.VISIBLE);
            b.set(View.GONE);
        }

        ObservableInt lineSelect = uiModel.lineSelectVisibility;
        if (expand) {
            lineSelect.set(View.VISIBLE);
        } else {
            lineSelect.set(View.GONE);
        }
        uiModel.setChartType(chartType, expand);
    }

    @Override
    public final void onGridToggled(CompoundButton view, boolean isChecked) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartSettingsVM", "onSettingsShowAllOpenPosition");
        // A null switch is logged and ignored. Unlike the ask line and one-tap handlers, this one
        // has no isPressed check, so a state change not made by touch is also saved and published.
        if (view == null) {
            BugTracker.getInstance().logWithTag(1, "ChartSettingsVM",
                    "onSettingsShowAllOpenPosition - Show all open positions switch is null");
            return;
        }
        uiModel.lineEnabled.set(isChecked);
        showAllEvents.postValue(new Event<>(isChecked));
        appModel.setShowAllOpenPositions(isChecked);
        preferences.saveApplicationModel(appModel);
    }

    public final void setChartType(String chartType) {
        this.chartType = chartType;

        String chartTypeLabel;
        // An unknown type falls back to the candle label, but the raw value is still stored:
        // "area" shows the candle label and "area" is saved.
        switch (chartType) {
            case "line":
                chartTypeLabel = getApplication().getString(R.string.line_chart_type);
                break;
            case "colored_bar":
                chartTypeLabel = getApplication().getString(R.string.bar_chart_type);
                break;
            case "candle":
                chartTypeLabel = getApplication().getString(R.string.candle_chart_type);
                break;
            default:
                chartTypeLabel = getApplication().getString(R.string.candle_chart_type);
                break;
        }

        uiModel.chartTypeLabel.set(chartTypeLabel);
        uiModel.setChartType(chartType, expanded);

        appModel.setChartType(chartType);
        preferences.saveApplicationModel(appModel);
    }

    @Override
    public final void onLegendToggled(CompoundButton view, boolean isChecked) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartSettingsVM", "onSettingsDrawAskLine");
        if (view == null) {
            BugTracker.getInstance().logWithTag(1, "ChartSettingsVM",
                    "onSettingsDrawAskLine - Draw ask line switch is null");
            return;
        }

        // Only a user press saves the new ask-line flag and posts an empty trigger. Any other
        // change is logged at level 0 and dropped, and uiModel.barEnabled is not touched.
        if (view.isPressed()) {
            appModel.setDrawAskLine(isChecked);
            preferences.saveApplicationModel(appModel);
            askLineEvents.postValue(Event.ofEmpty());
        } else {
            BugTracker.getInstance().logWithTag(0, "ChartSettingsVM",
                    "onSettingsDrawAskLine - Draw ask line switch is not in a valid state");
        }
    }

    @Override
    public final void onThemeSelected(String chartType) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartSettingsVM", "onSettingsChangeChartType");
        // The type is saved and labelled before the event fires, and setValue delivers the event
        // synchronously, so observers read the updated preference. Unlike postValue, setValue must
        // run on the main thread.
        setChartType(chartType);
        chartTypeEvents.setValue(new Event<>(chartType));
    }

    @Override
    public final void onVolumeToggled(CompoundButton view, boolean isChecked) {
        BugTracker.getInstance().logToCrashlytics(0, "ChartSettingsVM", "onSettingsOneTapTrade");
        if (view == null) {
            BugTracker.getInstance().logWithTag(1, "ChartSettingsVM",
                    "onSettingsOneTapTrade - One tap trade switch is null");
            return;
        }

        if (view.isPressed()) {
            // The posted state codes are 1 on the first enable while the first-use flag is set, 2
            // on later enables and 3 on disable. The flag is cleared here, so code 1 is posted
            // once. Example: the first switch-on posts 1, switching off posts 3, and switching on
            // again posts 2.
            if (isChecked && appModel.isOneTapFirstUse()) {
                appModel.clearOneTapFirstUse();
                Integer state = 1;
                oneTapEvents.postValue(new Event<>(state));
            } else {
                Integer state = isChecked ? 2 : 3;
                oneTapEvents.postValue(new Event<>(state));
            }
            uiModel.candleEnabled.set(isChecked);
            appModel.setOneTapTrading(isChecked);
            preferences.saveApplicationModel(appModel);
        } else {
            BugTracker.getInstance().logWithTag(0, "ChartSettingsVM",
                    "onSettingsOneTapTrade - One tap trade switch is not in a valid state");
        }
    }
}
