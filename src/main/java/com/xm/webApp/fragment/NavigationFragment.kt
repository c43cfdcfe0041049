/*
 * Base for fragments hosted only in a NavigationActivity: onAttach checks the host and stores it
 * in navActivity. The menu and view hooks read navActivity later. Modal hosts get the modal menu
 * instead, and the soft keyboard is hidden whenever a view is created.
 */
package com.xm.webapp.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.xm.webapp.R
import com.xm.webapp.activities.NavigationActivity

abstract class NavigationFragment<B : ViewDataBinding>(layoutId: Int) :
	XmFragment<B>(layoutId), NavigableFragment {

	final override fun asFragment(): Fragment = this

	lateinit var navActivity: NavigationActivity

	override fun setupViews(view: View) = Unit

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Any other host throws here, so navActivity is set before the menu and view hooks read
		// it.
		if (getActivity() !is NavigationActivity) {
			throw RuntimeException(javaClass.simpleName + " must be used in a NavigationActivity")
		}
		navActivity = getActivity() as NavigationActivity
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this, onCreateOptionsMenu is not called for this fragment.
		setHasOptionsMenu(true)
	}

	final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Non-modal hosts keep the menu built so far.
		if (navActivity.isModal) {
			menu.clear()
			inflater.inflate(R.menu.menu_modal, menu)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(navActivity) {
			val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
		}
	}
}
