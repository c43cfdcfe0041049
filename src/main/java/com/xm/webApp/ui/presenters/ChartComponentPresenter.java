package com.xm.webapp.ui.presenters;

import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.views.custom.chartcomponent.ChartMenuStateMachine;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

/**
 * Chart component actions: menu, studies, drawing tools, intervals and saved charts. loadStudies
 * returns a SingleFromCallable, so loading runs only once subscribed.
 */
public interface ChartComponentPresenter extends XmPresenter {

    void onScreenshot();
    void onSettingsClick();
    void onMenuOptionSelected(ChartMenuStateMachine.MenuOption menuOption);
    void removeStudy(String label);
    /** The drawings header's clear icon: removes every drawing from the chart. */
    void clearDrawings();
    /** The studies header's clear icon: removes every study from the chart. */
    void clearStudies();
    /** A study row tapped in the active tools list becomes the selected one. */
    void selectStudy(StudyUiModel study);
    /** The selected study tapped again: nothing is selected. */
    void deselectStudy();
    void onSymbolChanged(String symbol);
    void onFullscreenToggle();
    void onIntervalChanged(String intervalText);
    void selectChart(long chartId);
    void updateStudy(ModifyStudyUiModel updatedStudy);
    SingleFromCallable loadStudies();
    void addStudy(StudyUiModel study);
    void setLoading(boolean isLoading);
    void onBackPressed();
    void onCloseMenu();
    void refreshChart();
    void deleteChart(long chartId);
    void onDrawingToolSelected(String tool);
    void removeStudyItem(StudyUiModel study);
}
