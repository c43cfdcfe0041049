/*
 * Declares an empty final class in the check-fund package that carries only Dagger metadata
 * annotations.
 */
package com.xm.background_task.check_fund;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTaskCheckFundWorker_Factory {
}
