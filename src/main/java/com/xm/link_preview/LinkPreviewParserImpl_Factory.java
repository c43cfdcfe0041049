/*
 * Dagger factory for LinkPreviewParserImpl that holds no providers, records no scope or qualifier,
 * and exposes only get().
 */
package com.xm.link_preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LinkPreviewParserImpl_Factory implements Factory<LinkPreviewParserImpl> {
  @Override
  public LinkPreviewParserImpl get() {
    throw null;
  }

}
