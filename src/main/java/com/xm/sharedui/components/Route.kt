package com.xm.sharedui.components

abstract class Route {

    /** The navigation path, with {name} placeholders for its parameters. */
    abstract val path: String

    /**
     * The navigation route (the path, read once, on first access).
     */
    val route by lazy {
        path
    }

    /**
     * The parameter names in the path, in order, e.g. ["code"] for "mfa/enter_code/{code}".
     */
    val paramRegex: List<String> by lazy {
        Companion.paramRegex.findAll(path).map { it.value }.toList()
    }

    companion object {
        /**
         * Captures the name between braces without the braces, e.g. "user/{id}" yields "id".
         */
        val paramRegex = "(?<=\\{)([^\\}]+)(?=\\})".toRegex()
    }
}
