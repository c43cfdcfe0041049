package com.xm.webapp.ui.viewmodels;

import com.xm.webapp.activities.SelectOptionsArgs;

import dagger.internal.DaggerGenerated;

/**
 * A Dagger implementation of FormSelectOptionScreenVM.Factory.
 */
@DaggerGenerated
public final class FormSelectOptionScreenVM_Factory_Impl implements FormSelectOptionScreenVM.Factory {
  /**
   * The SelectOptionsArgs are passed in by whoever calls create, not taken from the graph.
   */
  @Override
  public FormSelectOptionScreenVM create(SelectOptionsArgs args) {
    throw null;
  }
}
