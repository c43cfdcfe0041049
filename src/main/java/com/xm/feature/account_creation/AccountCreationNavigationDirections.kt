/*
 * Builds the navigation directions for the account-creation graph's actions, each pairing an
 * action id from R.id with the Bundle its destination reads. Three actions carry an e-mail under
 * the "email" key. The error action carries an optional title and text plus a
 * MainButtonNavigation, and the rest carry no arguments. Callers use the companion's factory
 * functions, which return plain NavDirections. The nested classes give value equality, so two
 * directions with the same class and arguments compare equal.
 */
package com.xm.feature.account_creation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import java.io.Serializable

/**
 * A class holding method to construct type-safe directions.
 */
class AccountCreationNavigationDirections private constructor() {
    class ToConverted(public val email: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_converted

        /**
         * Each read builds a new Bundle, so changing the returned Bundle does not change this
         * direction.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The check compares exact runtime classes, so a ToConverted and a ToEmailResent
            // holding the same e-mail are never equal.
            if (other == null || this::class != other::class) return false

            other as ToConverted

            return email == other.email
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ToConverted(email=$email)"
        }
    }

    /**
     * Same shape as ToConverted: only the action id differs.
     */
    class ToEmailExistError(public val email: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_email_exist_error

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToEmailExistError

            return email == other.email
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ToEmailExistError(email=$email)"
        }
    }

    /**
     * Same shape as ToConverted, under the to_email_resent action id.
     */
    class ToEmailResent(public val email: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_email_resent

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToEmailResent

            return email == other.email
        }

        override fun hashCode(): Int {
            return email.hashCode()
        }

        override fun toString(): String {
            return "ToEmailResent(email=$email)"
        }
    }

    /**
     * title and text may be null; putString still writes their keys, holding null.
     */
    class ToError(
        public val title: String?,
        public val text: String?,
        public val nav: MainButtonNavigation,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_error

        /**
         * The suppression covers the casts below, which the isAssignableFrom checks guard at run
         * time.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("text", this.text)
                // MainButtonNavigation's class decides how nav is stored: as a Parcelable if it is
                // one, else as a Serializable. If it is neither, no "nav" entry is written.
                if (Parcelable::class.java.isAssignableFrom(MainButtonNavigation::class.java)) {
                    result.putParcelable("nav", this.nav as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MainButtonNavigation::class.java)) {
                    result.putSerializable("nav", this.nav as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToError

            if (title != other.title) return false
            if (text != other.text) return false
            if (nav != other.nav) return false

            return true
        }

        override fun hashCode(): Int {
            // hashCode on a null title or text uses Kotlin's nullable extension, which returns 0.
            // For example, a null title and null text leave result at 0 before nav's hash is
            // added, so null fields do not throw.
            var result = title.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + nav.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToError(title=$title, text=$text, nav=$nav)"
        }
    }

    companion object {
        /**
         * The factories hide the concrete classes; callers only see NavDirections.
         */
        public fun actionToConverted(email: String): NavDirections = ToConverted(email)

        public fun actionToEmailExistError(email: String): NavDirections =
                ToEmailExistError(email)

        public fun actionToEmailResent(email: String): NavDirections = ToEmailResent(email)

        public fun actionToError(
            title: String?,
            text: String?,
            nav: MainButtonNavigation,
        ): NavDirections = ToError(title, text, nav)

        /**
         * ActionOnlyNavDirections carries the action id alone, with an empty argument Bundle.
         */
        public fun actionToSummary(): NavDirections = ActionOnlyNavDirections(R.id.to_summary)

        public fun actionToChangeEmail(): NavDirections = ActionOnlyNavDirections(R.id.to_change_email)

        public fun actionToSteps(): NavDirections = ActionOnlyNavDirections(R.id.to_steps)

        public fun actionToErrorActiveInvestor(): NavDirections =
                ActionOnlyNavDirections(R.id.to_error_active_investor)

        public fun actionToErrorLackOfExperience(): NavDirections =
                ActionOnlyNavDirections(R.id.to_error_lack_of_experience)
    }
}
