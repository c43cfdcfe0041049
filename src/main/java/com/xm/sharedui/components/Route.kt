package com.xm.sharedui.components

abstract class Route {

    abstract fun getPath(): String

    /**
     * getPath() runs once, on first access; later results are never read.
     */
    val pathLazy by lazy {
        getPath()
    }

    companion object {
        /**
         * Captures the name between braces without the braces, e.g. "user/{id}" yields "id".
         */
        val paramRegex = "(?<=\\{)([^\\}]+)(?=\\})".toRegex()
    }
}
