/*
 * Builds the key map and SQL condition for a stream of reactions on one referenced item,
 * optionally narrowed to one reaction name. Both methods read the same three constructor values.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType

class ReactionKeyCreator(
    val referenceType: AmityReactionReferenceType,
    val referenceId: String,
    val reactionName: String?
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "referenceId" to referenceId,
            "reactionName" to (reactionName ?: ""),
            "referenceType" to referenceType.value
        )
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(referenceType, referenceId, reactionName)
    }

    private fun getConditionStatement(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): String {
        var result = ""
        // A null or empty reactionName adds no name condition, so every reaction on the reference
        // matches; toMap likewise stores both cases as "".
        val reactionNameCondition =
            if (reactionName != null && reactionName.isNotEmpty())
                " and reaction.reactionName = '${escapeSqlLiteral(reactionName)}'"
            else ""

        // The reference type is written by its value string, with single quotes doubled like the
        // other literals.
        result += "reaction.referenceType = '${escapeSqlLiteral(referenceType.value)}' and reaction.referenceId = '${escapeSqlLiteral(referenceId)}'"
        result += reactionNameCondition
        return result
    }

    private fun escapeSqlLiteral(value: String): String {
        return value.replace("'", "''")
    }
}
