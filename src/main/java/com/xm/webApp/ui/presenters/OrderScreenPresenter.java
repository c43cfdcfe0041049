/*
 * A single callback that reports the selected page index as an int.
 */
package com.xm.webapp.ui.presenters;

public interface OrderScreenPresenter {
    void onPageSelected(int position);
}
