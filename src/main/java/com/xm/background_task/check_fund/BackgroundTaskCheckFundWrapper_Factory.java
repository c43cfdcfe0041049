package com.xm.background_task.check_fund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTaskCheckFundWrapper_Factory implements Factory<BackgroundTaskCheckFundWrapper> {
   /**
    * get() takes no arguments, so nothing is supplied per call.
    */
   public final BackgroundTaskCheckFundWrapper get() {
      throw null;
   }
}
