/*
 * Wraps a data binding as a RecyclerView row; bind sets its value and presenter variables, then
 * applies them at once.
 */
package com.xm.webapp.ui.holders;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.BR;
import com.xm.webapp.ui.presenters.XmPresenter;

public class XmViewHolder extends RecyclerView.ViewHolder {
  public final ViewDataBinding binding;

  public XmViewHolder(ViewDataBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public final void bind(BaseObservable item, XmPresenter presenter) {
    // A null argument leaves that variable as it was previously set.
    if (item != null)
      this.binding.setVariable(BR.value, item);

    if (presenter != null)
      this.binding.setVariable(BR.presenter, presenter);

    this.binding.executePendingBindings();
  }
}
