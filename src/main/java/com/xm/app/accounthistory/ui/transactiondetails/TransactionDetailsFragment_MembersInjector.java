package com.xm.app.accounthistory.ui.transactiondetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for TransactionDetailsFragment; it declares no members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
}
