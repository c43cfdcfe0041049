/*
 * Generic members injector for XmFragment over any ViewDataBinding type B; its injectMembers
 * assigns nothing, so injection through it changes no field of the fragment.
 */
package com.xm.webapp.fragment;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XmFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<XmFragment<B>> {
  @Override
  public void injectMembers(XmFragment<B> instance) {
  }
}
