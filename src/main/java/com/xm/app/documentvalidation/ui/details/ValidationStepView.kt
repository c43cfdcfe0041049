/*
 * Defines a validation step row that shows a title, a subtitle, a status icon at the start and an
 * icon at the end, with success shown through the view's selected state. The view takes its first
 * values from XML attributes once its layout is inflated. Nested types describe the row for a view
 * model: icon choices, a sealed State for hidden or visible steps, and a Factory for common
 * visible states. BindingModel turns each State pushed into its subject into observable fields
 * that a data-binding layout can read.
 */
package com.xm.app.documentvalidation.ui.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extensions.viewLazy
import com.trading.core.ui.mvvm.MVVM
import com.xm.app.models.IconData
import com.xm.webapp.R
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import kotlinx.parcelize.Parcelize

@SuppressLint("PrivateResource")
class ValidationStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val titleTextView by viewLazy<TextView>(R.id.validation_step_view_title, this)
    private val subtitleTextView by viewLazy<TextView>(R.id.validation_step_view_subtitle, this)
    private val iconStartView by viewLazy<ImageView>(R.id.status_icon, this)
    private val iconEndView by viewLazy<ImageView>(R.id.arrow_icon, this)

    var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    var iconStart: Drawable?
        get() = iconStartView.drawable
        set(value) {
            iconStartView.setImageDrawable(value)
            // A null start drawable hides the status icon, so a step without a status leaves no
            // empty slot; the end icon setter never changes visibility.
            iconStartView.isVisible = value != null
        }

    var subtitle: CharSequence?
        get() = subtitleTextView.text
        set(value) {
            subtitleTextView.text = value
        }

    var iconEnd: Drawable?
        get() = iconEndView.drawable
        set(value) {
            iconEndView.setImageDrawable(value)
        }

    init {
        // Inflation must run before the attributes are read, because every property setter below
        // writes into a child view of this layout.
        View.inflate(context, R.layout.validation_step_view, this)
        // Indices are the attribute positions within R.styleable.ValidationStepView
        context.obtainStyledAttributes(attrs, R.styleable.ValidationStepView, 0, 0).run {
            // getString returns null when the attribute is absent, which leaves the title empty.
            title = getString(4)
            subtitle = getString(2)
            // A missing attribute defaults to false, so a new row starts unselected.
            setSuccessful(getBoolean(3, false))

            // A resource id of 0 means the attribute was not set; the icon is then null and, for
            // the start icon, hidden.
            val iconStartRes = getResourceId(1, 0)
            iconStart = if (iconStartRes != 0) AppCompatResources.getDrawable(context, iconStartRes) else null

            val iconEndRes = getResourceId(0, 0)
            iconEnd = if (iconEndRes != 0) AppCompatResources.getDrawable(context, iconEndRes) else null
            // The TypedArray is released only after every value is read; it must not be touched
            // after this call.
            recycle()
        }
    }

    /**
     * Success is carried by the selected state, so any selector drawable or color in the layout
     * that keys on selection changes with it.
     */
    fun setSuccessful(isSuccessful: Boolean) = setSelected(isSuccessful)

    interface Icons {

        // Tint resource 0 is the default for every icon here; None also passes icon resource 0.
        sealed class Start(@DrawableRes iconRes: Int, @ColorRes tintColorRes: Int = 0) :
            IconData(iconRes, tintColorRes), Parcelable {

            @Parcelize
            object None : Start(0)

            @Parcelize
            object Success : Start(R.drawable.ic_status_success)

            @Parcelize
            object Warning : Start(R.drawable.ic_status_warning)

            @Parcelize
            object Remind : Start(R.drawable.ic_status_remind)

            @Parcelize
            object Pending : Start(R.drawable.ic_status_pending)
        }

        sealed class End(@DrawableRes iconRes: Int, @ColorRes tintColorRes: Int = 0) :
            IconData(iconRes, tintColorRes), Parcelable {

            @Parcelize
            object ArrowRight : End(R.drawable.ic_arrow_right_blue)

            @Parcelize
            object Lock : End(R.drawable.ic_lock)
        }
    }

    /**
     * Invisible hides the whole row, while Visible subclasses carry its content and choose the
     * success and end-icon flags.
     */
    sealed class State : MVVM.State {

        object Invisible : State()

        sealed class Visible(
            val title: BindableText,
            val subtitle: BindableText,
            val startIcon: Icons.Start,
            val endIcon: Icons.End,
        ) : State() {

            class Normal(
                title: BindableText,
                subtitle: BindableText,
                startIcon: Icons.Start,
                endIcon: Icons.End,
            ) : Visible(title, subtitle, startIcon, endIcon)

            class Success(
                title: BindableText,
                subtitle: BindableText,
                startIcon: Icons.Start,
                endIcon: Icons.End,
            ) : Visible(title, subtitle, startIcon, endIcon)

            class Locked(
                title: BindableText,
                subtitle: BindableText,
                startIcon: Icons.Start,
                endIcon: Icons.End,
            ) : Visible(title, subtitle, startIcon, endIcon)

            class Remind(
                title: BindableText,
                subtitle: BindableText,
                startIcon: Icons.Start,
                endIcon: Icons.End,
            ) : Visible(title, subtitle, startIcon, endIcon)

            class Warning(
                title: BindableText,
                subtitle: BindableText,
                startIcon: Icons.Start,
                endIcon: Icons.End,
            ) : Visible(title, subtitle, startIcon, endIcon)

            class Pending(
                title: BindableText,
                subtitle: BindableText,
                startIcon: Icons.Start,
                endIcon: Icons.End,
            ) : Visible(title, subtitle, startIcon, endIcon)

            /**
             * Comparing javaClass makes states of different subclasses unequal even when their
             * fields match: Normal and Success built from the same title, subtitle and icons are
             * not equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as Visible
                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                if (startIcon != other.startIcon) return false
                if (endIcon != other.endIcon) return false
                return true
            }

            /**
             * Uses the same four fields as equals in a base-31 combination, so equal states share
             * a hash; the subclass is left out, so Normal and Success with the same fields get the
             * same hash but still compare unequal.
             */
            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + subtitle.hashCode()
                result = 31 * result + startIcon.hashCode()
                result = 31 * result + endIcon.hashCode()
                return result
            }
        }

        /**
         * Builds the two common visible states from shared texts: Normal shows no status icon and
         * a right arrow, Locked shows no status icon and a lock.
         */
        data class Factory(
            val title: BindableText,
            val subtitle: BindableText,
        ) {
            fun toNormal() = State.Visible.Normal(title, subtitle, Icons.Start.None, Icons.End.ArrowRight)

            fun toLocked() = State.Visible.Locked(title, subtitle, Icons.Start.None, Icons.End.Lock)
        }
    }

    class BindingModel : MVVM.BindingModel<State> {

        val title = ObservableField<BindableText>()
        val subtitle = ObservableField<BindableText>()
        val iconEndVisible = ObservableBoolean()
        val iconStart = ObservableField<Icons.Start>()
        val iconEnd = ObservableField<Icons.End>()
        val successful = ObservableBoolean()
        /**
         * Starts VISIBLE, so the row shows before any state arrives.
         */
        val visibility = ObservableInt(View.VISIBLE)

        /**
         * Each state pushed here is applied to the fields at once (updateFromState).
         */
        val stateSubject: Subject<State> = PublishSubject.create<State>().apply {
            // The subscription is made as the subject is built, so every later onNext updates the
            // fields on the calling thread; a PublishSubject replays nothing.
            subscribe { updateFromState(it) }
        }

        fun updateFromState(state: State) = when (state) {
            // Invisible only hides the row and keeps the last texts and icons, so a later Visible
            // state overwrites them anyway.
            State.Invisible -> visibility.set(View.GONE)
            is State.Visible -> {
                title.set(state.title)
                subtitle.set(state.subtitle)
                iconStart.set(state.startIcon)
                iconEnd.set(state.endIcon)
                visibility.set(View.VISIBLE)
                // Success is the only case that sets successful to true, and Locked is the only
                // case that hides the end icon; Normal, Remind, Pending and Warning differ only in
                // the icons they carry.
                when (state) {
                    is State.Visible.Normal,
                    is State.Visible.Remind,
                    is State.Visible.Pending,
                    is State.Visible.Warning -> {
                        successful.set(false)
                        iconEndVisible.set(true)
                    }

                    is State.Visible.Success -> {
                        successful.set(true)
                        iconEndVisible.set(true)
                    }

                    is State.Visible.Locked -> {
                        successful.set(false)
                        iconEndVisible.set(false)
                    }
                }
            }
        }
    }
}
