/*
 * Declares the typed view handle for the progress_cell_view layout. It holds seven bound views, a
 * slot for a ProgressCellViewBindingModel, and static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and forwards it to the matching component overload, which
 * hands the layout id to ViewDataBinding. ProgressCellViewBindingImpl, which extends this class,
 * implements setModel and writes the model's values into the views.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewBindingModel;

public abstract class ProgressCellViewBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final ProgressBar progressBar;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textSubtitle;

  /**
   * Model last given to setModel. The subclass reads it on each binding pass, and it may be null.
   */
  public ProgressCellViewBindingModel mModel;

  public ProgressCellViewBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, ProgressBar progressBar, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle) {
    // 11 is the number of observable local fields the subclass tracks, matching the registration
    // ids 0 to 10 used in its onFieldChange and executeBindings.
    super(_bindingComponent, _root, 11);
    this.fab = fab;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating the views right
   * away.
   */
  public abstract void setModel(ProgressCellViewBindingModel model);

  @NonNull
  public static ProgressCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the returned object is the binding for
    // progress_cell_view. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ProgressCellViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.progress_cell_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ProgressCellViewBinding>inflateInternal(inflater, com.xm.webapp.R.layout.progress_cell_view, null, false, component);
  }

  public static ProgressCellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressCellViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from progress_cell_view. The cast assumes the
    // view came from that layout.
    return (ProgressCellViewBinding) bind(component, view, com.xm.webapp.R.layout.progress_cell_view);
  }
}
