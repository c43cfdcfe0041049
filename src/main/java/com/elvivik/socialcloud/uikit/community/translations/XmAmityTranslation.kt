/*
 * Global translation entry point that delegates to the repository value captured at
 * initialization.
 */
package com.elvivik.socialcloud.uikit.community.translations

object XmAmityTranslation : AmityTranslation by AmityTranslationRepository.repository
