/*
 * Implements translation with an in-memory cache in front of the network API. Each call hashes the
 * content with MD5 and appends the app language in BCP 47 form to build a key, then returns the
 * cached text if that key is present. Otherwise it posts a request on the IO scheduler, maps the
 * response to its translated text, and stores the result under that key only on success, so
 * failures are never cached. As a singleton, it keeps one cache shared by all callers.
 */
package com.xm.feature.translation.data

import com.xm.feature.translation.data.request.TargetType
import com.xm.feature.translation.data.request.TranslationContentRequest
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webapp.LanguageProvider2
import dagger.Lazy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import com.trading.core.di.qualifier.IOScheduler

@Singleton
internal class TranslationRepositoryImpl @Inject constructor(
    private val api: Lazy<TranslationApi>,
    private val languageProvider: LanguageProvider2,
    @IOScheduler private val ioScheduler: Scheduler,
) : TranslationRepository {

    /**
     * Translations already received, keyed by the content hash and the app language
     */
    private val translationCache = ConcurrentHashMap<String, String>()

    /**
     * Translate content into the app language
     * We generate some cache keys for caching the requests
     */
    override fun translate(
        targetType: TargetType,
        content: String,
        targetId: String,
        sourceLanguage: String,
    ): Single<String> {
        val md = MessageDigest.getInstance("MD5")
        val hash =
            md.digest(content.toByteArray()).joinToString("") { "%02x".format(it) }
        val language =
            LanguageMappingHelper.convertAppToBcp47LanguageCode(languageProvider())
        Timber.d("language: $language")
        // The key combines hash and language, so the same text is fetched anew for another app
        // language. The source language, target type and target id are not part of the key.
        val cacheKey = "$hash$language"

        val cached = translationCache[cacheKey]
        return if (cached != null) {
            Single.just(cached)
        } else api.get().postTranslation(
            TranslationContentRequest(
                targetType = targetType,
                targetId = targetId,
                sourceLanguage = sourceLanguage,
                targetLanguage = LanguageMappingHelper.convertAppToBcp47LanguageCode(languageProvider())
                    .also {
                        Timber.d("language: $it")
                    },
            )
        ).subscribeOn(ioScheduler)
            .map { response -> response.translatedText }
            .doOnSuccess { translationCache[cacheKey] = it }
    }
}
