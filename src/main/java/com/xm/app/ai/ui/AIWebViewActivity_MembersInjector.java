package com.xm.app.ai.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AIWebViewActivity_MembersInjector implements MembersInjector<AIWebViewActivity> {
}
