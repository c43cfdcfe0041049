package com.xm.link_preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LinkPreviewModule_Companion_ProvideLinkPreviewParserFactory implements Factory<com.xm.contract.link_preview.LinkPreviewParser> {
  private final javax.inject.Provider<com.xm.link_preview.LinkPreviewParserImpl> parserProvider;

  public LinkPreviewModule_Companion_ProvideLinkPreviewParserFactory(javax.inject.Provider<com.xm.link_preview.LinkPreviewParserImpl> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public com.xm.contract.link_preview.LinkPreviewParser get() {
    return provideLinkPreviewParser(parserProvider.get());
  }

  public static LinkPreviewModule_Companion_ProvideLinkPreviewParserFactory create(javax.inject.Provider<com.xm.link_preview.LinkPreviewParserImpl> parserProvider) {
    return new LinkPreviewModule_Companion_ProvideLinkPreviewParserFactory(parserProvider);
  }

  public static com.xm.contract.link_preview.LinkPreviewParser provideLinkPreviewParser(com.xm.link_preview.LinkPreviewParserImpl parser) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.link_preview.LinkPreviewModule.Companion.provideLinkPreviewParser(parser));
  }
}
