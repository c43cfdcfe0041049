/*
 * Member-less interface; HtmlParser() returns a new anonymous implementation.
 */
package com.xm.webTrader.managers

interface HtmlParser {
    companion object {
        operator fun invoke(): HtmlParser = object : HtmlParser {}
    }
}
