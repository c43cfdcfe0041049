/*
 * Holds the observable image, tint, texts and visibility flags that an empty-state view binds to.
 * The two-argument constructor fills all of them, while the no-argument one leaves them unset.
 */
package com.xm.webapp.ui.uimodels

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.xm.webapp.R

class EmptyStateUM {
    lateinit var image: ObservableInt

    lateinit var imageTint: ObservableInt

    lateinit var title: ObservableField<String>
    lateinit var subtitle: ObservableField<String>
    lateinit var buttonText: ObservableField<String>
    lateinit var buttonVisibility: ObservableInt
    lateinit var subtitleVisibility: ObservableInt

    /**
     * The tint starts as the neutral icon colour. The subtitle and button text stay null, and both
     * are hidden with GONE until a caller changes them.
     */
    constructor(@DrawableRes image: Int, title: String) {
        this.image = ObservableInt()
        imageTint = ObservableInt(R.color.binding_neutral_icon)
        this.title = ObservableField()
        subtitle = ObservableField()
        buttonText = ObservableField()
        buttonVisibility = ObservableInt(View.GONE)
        subtitleVisibility = ObservableInt(View.GONE)
        this.image.set(image)
        this.title.set(title)
    }

    /**
     * Every lateinit field stays unassigned here, so reading one before the caller sets it throws.
     */
    constructor()
}
