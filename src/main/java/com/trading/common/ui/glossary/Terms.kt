/*
 * Root object of the glossary JSON asset, holding its list of terms.
 */
package com.trading.common.ui.glossary

import kotlinx.serialization.Serializable

@Serializable
internal data class Terms(val terms: List<Term>)
