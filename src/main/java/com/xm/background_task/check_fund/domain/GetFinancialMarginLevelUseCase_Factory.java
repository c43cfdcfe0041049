package com.xm.background_task.check_fund.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFinancialMarginLevelUseCase_Factory implements Factory<GetFinancialMarginLevelUseCase> {
   /**
    * get() takes no arguments; the class keeps no provider fields to draw from.
    */
   public final GetFinancialMarginLevelUseCase get() {
      throw null;
   }
}
