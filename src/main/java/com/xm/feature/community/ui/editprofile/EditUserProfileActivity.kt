/*
 * Hosts the profile editing screen by returning a new EditUserProfileFragment, created with an
 * empty argument bundle, as its content.
 */
package com.xm.feature.community.ui.editprofile

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUserProfileActivity : Hilt_EditUserProfileActivity() {

    override fun getContentFragment(): Fragment {
        val f = EditUserProfileFragment()
        f.arguments = bundleOf()
        return f
    }

    companion object {

    }
}
