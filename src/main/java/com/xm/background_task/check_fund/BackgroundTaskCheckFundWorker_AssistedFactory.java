/*
 * Declares the Dagger assisted factory that Hilt's worker support uses to build the check-fund
 * worker.
 */
package com.xm.background_task.check_fund;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BackgroundTaskCheckFundWorker_AssistedFactory extends WorkerAssistedFactory<BackgroundTaskCheckFundWorker> {
}
