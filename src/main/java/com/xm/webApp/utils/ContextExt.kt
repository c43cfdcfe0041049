/*
 * Declares an empty class with no members or behaviour.
 */
package com.xm.webapp.utils

class ContextExt
