package com.xm.background_task.check_fund.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTaskCheckFundRepositoryImpl_Factory implements Factory<BackgroundTaskCheckFundRepositoryImpl> {
   /**
    * get() takes no arguments; the class keeps no provider fields to draw from.
    */
   public final BackgroundTaskCheckFundRepositoryImpl get() {
      throw null;
   }
}
