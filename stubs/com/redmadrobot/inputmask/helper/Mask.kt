// Stand-in for the input-mask library (not served by the registries): formats a text after a
// mask such as "[00]/[00]/[0000]" or "+1 ([000]) [000]-[0000]". Inside [] stand the slots:
// 0 a digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or digit,
// - an optional letter or digit, or a custom Notation's character; "…" after a slot repeats it
// (any number of those characters, as in "[0…]"). Inside {} stand characters
// that are kept in the extracted value; everything else is shown only.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.Notation

class Mask private constructor(format: String, customNotations: List<Notation>) {

    private sealed class Token {
        data class Literal(val char: Char, val extracted: Boolean) : Token()
        data class Slot(val placeholder: Char, val accepts: (Char) -> Boolean, val optional: Boolean, val repeated: Boolean = false) : Token()
    }

    /** What [apply] gives: the shown text, the value without the shown-only characters, and whether every required slot is filled. */
    data class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private val tokens: List<Token> = parse(format, customNotations)

    private fun parse(format: String, customNotations: List<Notation>): List<Token> {
        val result = mutableListOf<Token>()
        var mode = ' '
        for (c in format) {
            when {
                c == '[' || c == '{' -> mode = c
                c == ']' || c == '}' -> mode = ' '
                mode == '[' && c == '…' && result.lastOrNull() is Token.Slot ->
                    result[result.lastIndex] = (result.last() as Token.Slot).copy(optional = true, repeated = true)
                mode == '[' -> result += slot(c, customNotations)
                mode == '{' -> result += Token.Literal(c, extracted = true)
                else -> result += Token.Literal(c, extracted = false)
            }
        }
        return result
    }

    private fun slot(c: Char, customNotations: List<Notation>): Token {
        customNotations.firstOrNull { it.character == c }?.let { notation ->
            return Token.Slot(notation.character, { it in notation.characterSet }, notation.isOptional)
        }
        return when (c) {
            '0' -> Token.Slot('_', Char::isDigit, false)
            '9' -> Token.Slot('_', Char::isDigit, true)
            'A' -> Token.Slot('_', Char::isLetter, false)
            'a' -> Token.Slot('_', Char::isLetter, true)
            '_' -> Token.Slot('_', Char::isLetterOrDigit, false)
            '-' -> Token.Slot('_', Char::isLetterOrDigit, true)
            // Any other character inside [] is taken as shown text.
            else -> Token.Literal(c, extracted = false)
        }
    }

    /**
     * Formats [text]: characters that no slot accepts are dropped. With [autocomplete], the
     * shown-only characters that follow the last typed one are added too.
     */
    fun apply(text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var input = 0
        var complete = true
        var index = 0
        var trailing = true
        while (index < tokens.size) {
            val token = tokens[index]
            if (input >= text.length) {
                // Out of input: the shown characters up to the next slot are added on
                // autocomplete; the rest only decides whether the text is complete.
                if (token is Token.Slot) {
                    if (!token.optional) complete = false
                    trailing = false
                } else if (autocomplete && trailing) {
                    token as Token.Literal
                    formatted.append(token.char)
                    if (token.extracted) extracted.append(token.char)
                }
                index++
                continue
            }
            when (token) {
                is Token.Literal -> {
                    formatted.append(token.char)
                    if (token.extracted) extracted.append(token.char)
                    if (text[input] == token.char) input++
                    index++
                }
                is Token.Slot -> {
                    val c = text[input]
                    when {
                        token.accepts(c) -> {
                            formatted.append(c)
                            extracted.append(c)
                            input++
                            if (!token.repeated) index++
                        }
                        token.optional -> index++
                        // A character that the slot refuses is dropped.
                        else -> input++
                    }
                }
            }
        }
        return Result(formatted.toString(), extracted.toString(), complete)
    }

    /** The mask as a hint: shown characters as they are, each slot as "_" or its custom character. */
    fun placeholder(): String = tokens.joinToString("") { token ->
        when (token) {
            is Token.Literal -> token.char.toString()
            is Token.Slot -> token.placeholder.toString()
        }
    }

    companion object {
        private val cache = HashMap<Pair<String, List<Notation>>, Mask>()

        fun getOrCreate(format: String, customNotations: List<Notation>): Mask = synchronized(cache) {
            cache.getOrPut(format to customNotations) { Mask(format, customNotations) }
        }
    }
}
