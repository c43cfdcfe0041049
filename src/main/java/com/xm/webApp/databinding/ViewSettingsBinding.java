/*
 * Declares the binding for a settings row layout. It holds a container and two text views that the
 * constructor sets once, plus view model and presenter variables that the concrete subclass fills
 * through setVariable. The static inflate and bind methods pass view_settings to the data binding
 * runtime. The overloads that take no component use the runtime default.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmTextView;

public abstract class ViewSettingsBinding extends ViewDataBinding {
    public final XmConstrainLayout container;
    /**
     * Set by setVariable in the subclass and read when a tap arrives.
     */
    public SettingsPresenter presenter;
    public final XmTextView subtitleText;
    public final XmTextView titleText;
    public SettingsViewModel viewModel;

    /**
     * The trailing 1 is the number of observable slots, and the subclass uses that slot for the
     * view model.
     */
    public ViewSettingsBinding(Object obj, View view, XmConstrainLayout xmConstrainLayout, XmTextView xmTextView, XmTextView xmTextView2) {
        super(obj, view, 1);
        this.container = xmConstrainLayout;
        this.titleText = xmTextView;
        this.subtitleText = xmTextView2;
    }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.view_settings, null, false, component);
  }

  public static ViewSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_settings.
    return (ViewSettingsBinding) bind(component, view, com.xm.webapp.R.layout.view_settings);
  }
}
