package com.elvivik.socialcloud.sdk.core.domain

/**
 * Base of the use cases that fill a public model's linked objects (creator, files, categories,
 * ...) from the cache before it is handed out.
 */
abstract class ComposerUseCase
