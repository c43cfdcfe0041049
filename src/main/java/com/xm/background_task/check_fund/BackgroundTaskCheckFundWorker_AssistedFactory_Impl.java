/*
 * Implements the check-fund worker's assisted factory, whose create method receives a Context and
 * WorkerParameters.
 */
package com.xm.background_task.check_fund;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BackgroundTaskCheckFundWorker_AssistedFactory_Impl implements BackgroundTaskCheckFundWorker_AssistedFactory {
   public final BackgroundTaskCheckFundWorker create(Context context, WorkerParameters parameters) {
      throw null;
   }
}
