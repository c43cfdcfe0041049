/*
 * Contract for a screen that supplies its title and its Fragment.
 */
package com.xm.webapp.fragment

import androidx.fragment.app.Fragment

interface NavigableFragment {

	fun getTitle(): String

	fun asFragment(): Fragment
}
