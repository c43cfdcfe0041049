// Stand-in for the input-mask library (not served by the registries): a custom mask character
// and the characters it accepts.
package com.redmadrobot.inputmask.model

data class Notation(
    val character: Char,
    val characterSet: String = "0123456789",
    val isOptional: Boolean = false,
)
