/*
 * Holds a form's script text and its sections, with equality and hashing based on both fields. For
 * example, the hash is javascript.hashCode() + sections.hashCode() * 31.
 */
package com.trading.feature.remoteform.domain

import com.trading.feature.remoteform.data.Section

class FormResponse(val javascript: String, val sections: List<Section>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormResponse) return false
        if (sections != other.sections) return false
        if (javascript != other.javascript) return false
        return true
    }

    override fun hashCode(): Int = javascript.hashCode() + sections.hashCode() * 31

    override fun toString(): String = "FormResponse(sections=$sections, javascript=$javascript)"
}
