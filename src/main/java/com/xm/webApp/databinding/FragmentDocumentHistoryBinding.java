package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment;

/**
 * Holds the document history screen: a list plus included empty-state and error-state layouts.
 */
public abstract class FragmentDocumentHistoryBinding extends ViewDataBinding {

    public DocumentHistoryFragment.BindingModel mBindingModel;
    public final RecyclerView historyList;
    public final ViewDocumentHistoryEmptyStateBinding emptyStateBinding;
    public final LayoutErrorStateDocumentValidationBinding errorStateBinding;
    /**
     * Always 0. This is the state mboundView0 falls back to when no itemCount is available.
     */
    public static final int defaultState;

    static {
        defaultState = 0;
    }

    public FragmentDocumentHistoryBinding(Object obj, View view, RecyclerView recyclerView, ViewDocumentHistoryEmptyStateBinding viewDocumentHistoryEmptyStateBinding, LayoutErrorStateDocumentValidationBinding layoutErrorStateDocumentValidationBinding) {
        // Seven observed local fields, matching cases 0 to 6 in onFieldChange.
        super(obj, view, 7);
        this.historyList = recyclerView;
        this.emptyStateBinding = viewDocumentHistoryEmptyStateBinding;
        this.errorStateBinding = layoutErrorStateDocumentValidationBinding;
    }

    public abstract void setBindingModel(DocumentHistoryFragment.BindingModel bindingModel);
}
