package com.xm.webapp.views.custom

/**
 * What an EditText set up by setupEditText shows: DEFAULT (empty, the end action's icon) or
 * DATA_ENTERED (has text, the action's icon).
 */
enum class EditTextState {
    DEFAULT,
    DATA_ENTERED
}
