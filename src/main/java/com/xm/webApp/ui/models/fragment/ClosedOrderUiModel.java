/*
 * Holds the display texts for one closed order row: open price, timestamp and profit or loss. It
 * also holds a subtype and two nested sub-models, all public fields that callers fill in.
 */
package com.xm.webapp.ui.models.fragment;

import android.text.Editable;

import com.xm.webapp.ui.models.internal.XmUiModel;
import com.xm.webapp.ui.uimodels.ClosedOrderSubUiModel;

public class ClosedOrderUiModel extends XmUiModel {
    public int subType;
    public Editable openPrice;
    public Editable timeStamp;
    public Editable profitLoss;
    public ClosedOrderSubUiModel primarySubModel;
    public ClosedOrderSubUiModel secondarySubModel;
}
