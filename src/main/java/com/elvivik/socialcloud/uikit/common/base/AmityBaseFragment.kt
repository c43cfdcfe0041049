package com.elvivik.socialcloud.uikit.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

/**
 * Base of the kit's fragments. A kit screen opened from one of them (startFragment) is shown over
 * the whole activity content.
 */
abstract class AmityBaseFragment : Fragment() {

    /**
     * Adds fragment over the activity content; with addToBackStack, back removes it again, and with
     * addAnimation it slides in and out.
     */
    fun startFragment(fragment: Fragment, addToBackStack: Boolean = false, addAnimation: Boolean = false) {
        requireActivity().supportFragmentManager.commit {
            if (addAnimation) {
                setCustomAnimations(
                    android.R.anim.slide_in_left,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.slide_out_right
                )
            }
            add(android.R.id.content, fragment)
            if (addToBackStack) {
                addToBackStack(null)
            }
        }
    }
}
