/*
 * Keeps the terms from the glossary_terms.json asset in one process-wide map keyed by term id, and
 * fills the map on first use.
 */
package com.trading.common.ui.glossary

import android.content.Context
import kotlinx.serialization.json.Json

object Glossary {
    private val termsById = mutableMapOf<String, Term>()

    // Loads glossary terms from assets and caches them in-memory by id
    fun loadTerms(context: Context): MutableMap<String, Term> {
        // If the asset holds no terms, the map stays empty and each call reads the file again.
        if (termsById.isEmpty()) {
            val jsonString = context.assets.open("glossary_terms.json").bufferedReader().use { it.readText() }
            val format = Json { ignoreUnknownKeys = true }
            val glossaryJson = format.decodeFromString(Terms.serializer(), jsonString)
            // When terms share an id, the last one in the list wins.
            val terms = glossaryJson.terms.associateBy { it.id }
            termsById.putAll(terms)
        }
        // Callers get the live cache, so any change they make shows in later calls.
        return termsById
    }
}
