/*
 * Abstract data-binding class for the fragment_chart_settings layout. It holds twelve view
 * references and two bound variables, a ChartSettingsPresenter and a ChartSettingsUM, and offers
 * static inflate and bind factories. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the fixed layout id. The concrete subclass
 * FragmentChartSettingsBindingImpl fills the fields and keeps the views in step with the two
 * variables.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.ChartSettingsPresenter;
import com.xm.webapp.ui.uimodels.ChartSettingsUM;

public abstract class FragmentChartSettingsBinding extends ViewDataBinding {
    public final TextView coloredBarLabel;
    public final ImageView coloredBarIcon;
    public final TextView candleLabel;
    public final ImageView gridIcon;
    public final SwitchCompat volumeSwitch;
    public final ConstraintLayout panelLayout;
    public final TextView lineLabel;
    public final ImageView indicatorIcon;
    public final ImageView candleIcon;
    public final ImageView coloredBarTint;
    public final ImageView lineIcon;
    public final TextView titleLabel;
    /**
     * Assigned by setVariable in FragmentChartSettingsBindingImpl and read when a click or toggle
     * arrives, so it is null until a presenter is bound.
     */
    public ChartSettingsPresenter mPresenter;
    public ChartSettingsUM mUiModel;

    public FragmentChartSettingsBinding(Object _bindingComponent, View _root
        , TextView coloredBarLabel, ImageView coloredBarIcon, TextView candleLabel, ImageView gridIcon
        , SwitchCompat volumeSwitch, ConstraintLayout panelLayout, TextView lineLabel, ImageView indicatorIcon
        , ImageView candleIcon, ImageView coloredBarTint, ImageView lineIcon, TextView titleLabel
    ) {
        // 15 is the number of observable slots the subclass tracks, matching local field ids 0 to
        // 14 in its onFieldChange.
        super(_bindingComponent, _root, 15);
        this.coloredBarLabel = coloredBarLabel;
        this.coloredBarIcon = coloredBarIcon;
        this.candleLabel = candleLabel;
        this.gridIcon = gridIcon;
        this.volumeSwitch = volumeSwitch;
        this.panelLayout = panelLayout;
        this.lineLabel = lineLabel;
        this.indicatorIcon = indicatorIcon;
        this.candleIcon = candleIcon;
        this.coloredBarTint = coloredBarTint;
        this.lineIcon = lineIcon;
        this.titleLabel = titleLabel;
    }

  @NonNull
  public static FragmentChartSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartSettingsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_chart_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached and without parent layout
    // params, so the caller must add the root itself.
    return ViewDataBinding.<FragmentChartSettingsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_chart_settings, null, false, component);
  }

  public static FragmentChartSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentChartSettingsBinding.
    return (FragmentChartSettingsBinding) bind(component, view, com.xm.webapp.R.layout.fragment_chart_settings);
  }
}
