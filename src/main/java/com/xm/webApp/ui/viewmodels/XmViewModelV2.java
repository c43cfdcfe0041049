/*
 * Subclass of XmBindingViewModel that adds nothing beyond passing the Application to its
 * constructor.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

public class XmViewModelV2 extends XmBindingViewModel {
    public XmViewModelV2(@NonNull Application application) {
        super(application);
    }
}
