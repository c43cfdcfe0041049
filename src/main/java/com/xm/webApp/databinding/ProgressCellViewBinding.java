package com.xm.webapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewBindingModel;

/**
 * Holds the seven views of the progress cell and the model they show. Subclasses decide how
 * changes in the model reach the views.
 */
public abstract class ProgressCellViewBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final ProgressBar progressBar;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textSubtitle;

  public ProgressCellViewBindingModel mModel;

  public ProgressCellViewBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, ProgressBar progressBar, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle) {
    // 11 is the number of observable slots this binding can listen to. There is one per model
    // field that is registered (slots 0 to 10).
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
   * A new model must refresh every view that reads from it.
   */
  public abstract void setModel(ProgressCellViewBindingModel model);
}
