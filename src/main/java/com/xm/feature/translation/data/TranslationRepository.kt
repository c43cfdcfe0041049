/*
 * Abstraction for translating a piece of content, emitting only the translated text.
 */
package com.xm.feature.translation.data

import com.xm.feature.translation.data.request.TargetType
import io.reactivex.rxjava3.core.Single

interface TranslationRepository {
    fun translate(targetType: TargetType, content: String, targetId: String, sourceLanguage: String): Single<String>
}
