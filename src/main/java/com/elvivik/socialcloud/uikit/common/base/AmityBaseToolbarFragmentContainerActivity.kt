package com.elvivik.socialcloud.uikit.common.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.elvivik.socialcloud.uikit.common.R

/**
 * Base of the kit's screens that show one fragment (getContentFragment): the fragment is added
 * once; after a re-creation the fragment manager restores it.
 */
abstract class AmityBaseToolbarFragmentContainerActivity : AppCompatActivity() {

    abstract fun getContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragmentContainer, getContentFragment())
            }
        }
    }
}
