/*
 * Observable holder whose only behaviour is a toString that prints null for both swaps and
 * commissions.
 */
package com.xm.webapp.ui.models.holders;

import androidx.databinding.BaseObservable;

public class SwapsCommissionsUiModel extends BaseObservable {

    @Override
    public final String toString() {
        return "SwapsCommissionsUiModel{"
                + "mSwaps=" + null
                + ", mCommissions=" + null
                + '}';
    }
}
