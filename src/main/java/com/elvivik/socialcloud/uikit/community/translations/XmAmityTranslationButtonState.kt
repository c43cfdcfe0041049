/*
 * Global button-state entry point that delegates to the repository value captured at
 * initialization.
 */
package com.elvivik.socialcloud.uikit.community.translations

object XmAmityTranslationButtonState : AmityTranslationButton by AmityTranslationButtonStateRepository.repository
