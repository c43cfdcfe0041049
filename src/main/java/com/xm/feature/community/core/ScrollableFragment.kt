/*
 * Lets a screen be asked to scroll its content back to the top.
 */
package com.xm.feature.community.core

interface ScrollableFragment {
    fun scrollToTop()
}
