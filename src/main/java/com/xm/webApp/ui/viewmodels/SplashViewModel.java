/*
 * A Hilt view model built from the Application alone, whose only state is the public initialized
 * flag, false until something sets it.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SplashViewModel extends XmBindingViewModel {

    public boolean initialized;

    @Inject
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

}
