/*
 * Entry point installed in FragmentComponent; Hilt_TransactionDetailsFragment casts its component
 * to this type and calls inject to fill the fragment's fields.
 */
package com.xm.app.accounthistory.ui.transactiondetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TransactionDetailsFragment.class)
@GeneratedEntryPoint
public interface TransactionDetailsFragment_GeneratedInjector {
  void inject(TransactionDetailsFragment transactionDetailsFragment);
}
