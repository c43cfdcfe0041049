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
    void onMenuOpened();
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
