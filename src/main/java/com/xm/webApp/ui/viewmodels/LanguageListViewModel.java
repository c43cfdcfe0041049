/*
 * Hilt binding view model for a language list that holds an adapter and a presenter for the bound
 * views. It takes only the Application; nothing in this class assigns either field.
 */
package com.xm.webapp.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.webapp.ui.adapter.LanguageListAdapter;
import com.xm.webapp.ui.presenters.LanguageListPresenter;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class LanguageListViewModel extends XmBindingViewModel {
    /**
     * Null until some caller assigns it.
     */
    @Nullable
    public LanguageListAdapter adapter;

    @NonNull
    public LanguageListPresenter presenter;

    @Inject
    public LanguageListViewModel(@NonNull Application application) {
        super(application);
    }
}
