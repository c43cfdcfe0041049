/*
 * Observable type with no state of its own; BaseObservable supplies change notification.
 */
package com.xm.webapp.ui.models;

import androidx.databinding.BaseObservable;

public class ProfitLossUiModel extends BaseObservable {
}
