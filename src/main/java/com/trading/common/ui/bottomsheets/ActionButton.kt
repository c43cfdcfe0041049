package com.trading.common.ui.bottomsheets

import com.trading.core.tka.state.ApiCallState
import com.trading.core.ui.databinding.BindableText
import com.xm.tka.Effects
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

/**
 * The sealed hierarchy is split into BasicButton, whose equality is hand-written, and
 * NavigationButton, whose subclasses keep data-class equality that compares the effect with its
 * own equals.
 */
sealed class ActionButton<ACTION : Any> {
    sealed class BasicButton<ACTION : Any> : ActionButton<ACTION>() {
        abstract val effect: Observable<ACTION>

        abstract val text: BindableText

        /**
         * Represents a basic button that is displayed in the bottom sheet.
         *
         * @property text Button's text.
         * @property effect Observable emitting the effect that will be triggered on button click
         * @property isEnabled Enabled state of the button.
         */
        data class Button<ACTION : Any>(
            override val text: BindableText,
            override val effect: Observable<ACTION> = Effects.none(),
            val isEnabled: Boolean = true
        ) : BasicButton<ACTION>() {

            // Two just-effects are equal when they emit equal values
            override fun equals(other: Any?): Boolean {
                // Effects are compared by value only when both sides are Observable.just. So an
                // effect rebuilt from an equal action keeps the button equal.
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as Button<*>
                if (text != other.text) return false
                if (isEnabled != other.isEnabled) return false
                val thisEffect = effect
                val otherEffect = other.effect
                // Same instance, or an Observable whose own equals matches, needs no value check.
                if (thisEffect != otherEffect) {
                    // Any other pair of effects is unequal, even if both emit the same action.
                    return thisEffect is ObservableJust<*> && otherEffect is ObservableJust<*> &&
                        thisEffect.get() == otherEffect.get()
                }
                return true
            }

            override fun hashCode(): Int {
                var result = text.hashCode()
                val thisEffect = effect
                // Uses the just value's hash so it agrees with equals: two just-effects of equal
                // actions hash the same. Observable.just never holds null, so get() cannot return
                // null.
                result = 31 * result + if (thisEffect is ObservableJust<*>) thisEffect.get().hashCode() else thisEffect.hashCode()
                result = 31 * result + isEnabled.hashCode()
                return result
            }
        }

        /**
         * Represents a basic button that shows loading indicator while the given api call is in progress
         *
         * @param text Button's text. @See [BasicButton.Button.text]
         * @param effect Observable emitting the effect that will be triggered on button click
         * @param apiCallState ApiCallState that this button is trying to represent
         */
        data class LoadingButton<ACTION : Any>(
            override val text: BindableText,
            override val effect: Observable<ACTION>,
            val apiCallState: ApiCallState<*>
        ) : BasicButton<ACTION>() {

            // Two just-effects are equal when they emit equal values
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as LoadingButton<*>
                if (text != other.text) return false
                if (apiCallState != other.apiCallState) return false
                val thisEffect = effect
                val otherEffect = other.effect
                // Same rule as Button: only two just-effects with equal values count as equal when
                // the instances differ.
                if (thisEffect != otherEffect) {
                    return thisEffect is ObservableJust<*> && otherEffect is ObservableJust<*> &&
                        thisEffect.get() == otherEffect.get()
                }
                return true
            }

            override fun hashCode(): Int {
                var result = text.hashCode()
                val thisEffect = effect
                // Kept in step with equals, which hashes a just-effect by its emitted value.
                result = 31 * result + if (thisEffect is ObservableJust<*>) thisEffect.get().hashCode() else thisEffect.hashCode()
                result = 31 * result + apiCallState.hashCode()
                return result
            }
        }
    }

    /**
     * Represents a container for the action button or icon within the bottom sheet container
     */
    sealed class NavigationButton<ACTION : Any>(private val _effect: Observable<ACTION>?) :
        ActionButton<ACTION>() {

        /** The action the button sends, if any. */
        val effect: Observable<ACTION>?
            get() = _effect

        /**
         * Represents the close button that user will be able to tap on.
         */
        data class CloseButton<ACTION : Any>(private val _effect: Observable<ACTION>) : NavigationButton<ACTION>(_effect)

        /**
         * Represents the back button that allows users to navigate back to their previous view of the bottom sheet.
         */
        data class BackButton<ACTION : Any>(private val _effect: Observable<ACTION>? = null) : NavigationButton<ACTION>(_effect)
    }
}
