/*
 * Hilt base class that DocumentsUploadAndHistoryFragment extends. It passes the layout id to
 * DataBindingFragment and ties the fragment to its Hilt FragmentComponent. On attach,
 * initializeComponentContext builds a context wrapper once, then inject resolves the component
 * through a lazily created FragmentComponentManager. Afterwards, getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.xm.app.documentvalidation.ui.documentsuploadandhistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.trading.core.ui.databinding.DataBindingFragment;

import com.xm.webapp.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DocumentsUploadAndHistoryFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked lazy creation in generatedComponent and componentManager
     * gives other threads a fully built manager. Both methods use componentManagerLock, so one
     * fragment gets one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled;

    /**
     * Guards inject. Both onAttach overloads can run during one attach, and this flag keeps
     * component resolution to a single pass.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public Hilt_DocumentsUploadAndHistoryFragment() {
        super(R.layout.fragment_documents_upload_and_history);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // The entry point declares no members, so only the component is resolved here.
            DocumentsUploadAndHistoryFragment_GeneratedInjector injector = (DocumentsUploadAndHistoryFragment_GeneratedInjector) generatedComponent();
            DocumentsUploadAndHistoryFragment fragment = (DocumentsUploadAndHistoryFragment) this;
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        // Runs once per fragment instance. After the first attach the wrapper and the flag are
        // kept, and later calls do nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a later attach, the stored wrapper must resolve to the same activity. A different
        // host fails this check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // contextFixEnabled is only set together with the wrapper. Before the first initialization
        // it is false, so a fragment with no base context yields null here.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
