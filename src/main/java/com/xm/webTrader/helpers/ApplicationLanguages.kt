/*
 * Declares an empty class with no members or state.
 */
package com.xm.webTrader.helpers

class ApplicationLanguages
