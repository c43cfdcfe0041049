/*
 * Hosts one navigable fragment in R.id.container under the toolbar. The subclass's
 * createNavFragment is added on first creation, showFragment pushes further fragments onto the
 * back stack, and the up arrow appears while that stack is not empty.
 */
package com.xm.webapp.activities

import android.os.Bundle
import android.view.MenuItem
import com.xm.webapp.R
import com.xm.webapp.fragment.NavigableFragment

/**
 * For most, if not all NavigableFragment(s), the XMActivity shows a toolbar and
 * supports easy return to previous fragments via on back action or logo click in navbar.
 */
abstract class NavigationActivity : XmActivity() {

    var isModal: Boolean = false
        private set

    abstract fun createNavFragment(): NavigableFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbar()?.let { setSupportActionBar(it) }

        // Any extra under this key marks the screen modal, whatever its value.
        isModal = intent.extras?.containsKey("EXTRA_IS_MODAL") ?: false

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, createNavFragment().asFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        supportFragmentManager.addOnBackStackChangedListener {
            supportActionBar?.setDisplayHomeAsUpEnabled(!isBackStackEmpty())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button finishes the whole activity instead of popping one fragment.
        if (item.itemId == android.R.id.home) {
            finish()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    final override fun finish() {
        super.finish()

        if (isModal) {
            // The zero-duration override runs right after finish, closing modals without
            // animation.
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Open so subclasses can force the up arrow on.
     */
    open fun isBackStackEmpty() = supportFragmentManager.backStackEntryCount == 0

    fun popTopFragment() {
        supportFragmentManager.beginTransaction()
            .apply {
                supportFragmentManager.findFragmentById(R.id.container)?.fragmentManager?.popBackStack()
            }
    }

    /**
     * Back-stack entries are named by the fragment's class, and the last two animations play when
     * the entry is popped.
     */
    fun showFragment(navFragment: NavigableFragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_anim_push_fragment,
                R.anim.exit_anim_push_fragment,
                R.anim.enter_anim_pop_fragment,
                R.anim.exit_anim_pop_fragment)
            .replace(R.id.container, navFragment.asFragment())
            .addToBackStack(navFragment::class.java.simpleName)
            .commit()
    }

    companion object
}
