package com.elvivik.socialcloud.uikit.common.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.elvivik.socialcloud.uikit.common.R

/**
 * Base of the kit's screens that show one fragment (getContentFragment) under a toolbar (the
 * theme's action bar, else one of its own): the fragments put their actions (post, save) in its
 * menu. The fragment is added once; after a re-creation the fragment manager restores it.
 */
abstract class AmityBaseToolbarFragmentContainerActivity : AppCompatActivity() {

    abstract fun getContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (supportActionBar == null) {
            val toolbar = Toolbar(this)
            content.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        content.addView(
            FrameLayout(this).apply { id = R.id.fragmentContainer },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        setContentView(content)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragmentContainer, getContentFragment())
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
