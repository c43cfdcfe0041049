package com.xm.app.tradingcentral.ui.prompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradingCentralDisclaimerBottomSheet_MembersInjector implements MembersInjector<TradingCentralDisclaimerBottomSheet> {
}
