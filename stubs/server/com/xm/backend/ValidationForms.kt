package com.xm.backend

/*
 * Stand-in for the XM web trader's validation questionnaires (the CRS and MiFID forms of a real
 * account's validation, as com.xm.app.documentvalidation's DocumentValidationApi calls them):
 * - a user's questionnaire is the service's data, seeded per user and kind ([seed]: "CrsForm",
 *   "MifidForm"), in the form format the app parses (data.steps of rows of items);
 * - GET "<kind>/<account>/<language>" serves it; a POST there sends the answers (with the ipAddress
 *   query): refused when a required field is empty (a multi-select: no option picked) or a field's
 *   regex rule fails, else kept ([answers]);
 * - the user's status of a kind (UserAccountValidation's crsStatus / miFidStatus) is NOT_APPLICABLE
 *   without one, NOT_SUBMITTED until it is answered, then SUBMITTED.
 * Part of Backend (the web trader routes of a real account's session); the state is kept per user e-mail.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ValidationForms {

    class Questionnaire(val form: String) {
        /** The answers sent, in order. */
        val answers: MutableList<JsonObject> = CopyOnWriteArrayList()
    }

    private val held = ConcurrentHashMap<Pair<String, String>, Questionnaire>()

    fun seed(user: BackendStore.User, kind: String, form: String): Questionnaire =
        Questionnaire(form).also { held[user.email to kind] = it }

    fun answers(user: BackendStore.User, kind: String): List<JsonObject> = held[user.email to kind]?.answers.orEmpty()

    fun status(user: BackendStore.User, kind: String): String = when {
        held[user.email to kind] == null -> "NOT_APPLICABLE"
        answers(user, kind).isEmpty() -> "NOT_SUBMITTED"
        else -> "SUBMITTED"
    }

    fun route(request: RecordedRequest, user: BackendStore.User, kind: String, body: String): MockResponse {
        val questionnaire = held[user.email to kind] ?: return error(404, "errors.notFound", "No $kind for this user")
        if (request.method == "GET") {
            return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(questionnaire.form)
        }
        val answers = parse(body)
        val refused = fields(JsonParser.parseString(questionnaire.form).asJsonObject).firstNotNullOfOrNull { field -> refusal(field, answers) }
        if (refused != null) return error(400, "errors.validation.invalidField", refused)
        questionnaire.answers += answers
        return MockResponse().setResponseCode(200)
    }

    /** The form's fields (items of itemType "field"), from every step and row. */
    private fun fields(form: JsonObject): List<JsonObject> =
        form.getAsJsonObject("data").getAsJsonArray("steps").flatMap { step ->
            (step as JsonArray).flatMap { row -> (row as JsonArray).map { it.asJsonObject } }
        }.filter { it.get("itemType")?.asString == "field" }

    /** Why the answer to [field] is refused by its rules (required, regex as "/pattern/flags"), or null. */
    private fun refusal(field: JsonObject, answers: JsonObject): String? {
        val name = field.get("fieldName").asString
        // a multi-select's answer is the list of the picked options' keys
        val value = answers.get(name)?.takeIf { !it.isJsonNull }?.let { answer ->
            if (answer.isJsonArray) answer.asJsonArray.joinToString(",") { it.asString } else answer.asString
        }.orEmpty()
        return field.getAsJsonArray("clientSideValidation")?.map { it.asJsonObject }?.firstNotNullOfOrNull { rule ->
            val ruleValue = rule.get("value")?.asString.orEmpty()
            val broken = when (rule.get("name")?.asString) {
                "required" -> ruleValue != "false" && value.isBlank()
                "regex" -> value.isNotEmpty() && !Regex(
                    ruleValue.substringAfter('/').substringBeforeLast('/'),
                    if (ruleValue.substringAfterLast('/').contains('i')) setOf(RegexOption.IGNORE_CASE) else emptySet(),
                ).matches(value)
                else -> false
            }
            if (broken) "$name: ${rule.get("message")?.asString.orEmpty()}" else null
        }
    }
}
