/*
 * Callbacks for refresh, page selection and the start, stop, pause and resume steps.
 */
package com.xm.webapp.ui.presenters;

public interface ChartScreenPresenter {
    void onRefresh();
    void onStart();
    void onStop();
    void onPageSelected(int position);
    void onPause();
    void onResume();
}
