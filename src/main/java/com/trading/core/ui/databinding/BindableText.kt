/*
 * Holds text for the UI that is turned into a String only when a Context is supplied, so it can be
 * created and parcelled before resources are at hand. Each subclass keeps a resource id or a
 * literal plus optional format arguments, and builds its string in resolve. Any argument that is
 * itself a BindableText is resolved first through the shared resolveArgs helper, so texts can
 * nest. The companion's factories are the usual way to build instances.
 */
package com.trading.core.ui.databinding

import android.app.Application
import android.content.Context
import android.os.Parcelable
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class BindableText : Parcelable {

    /**
     * Resource lookups throw if the id is absent from the given context's resources.
     */
    abstract fun resolve(context: Context): String

    /**
     * Format arguments are parcelled as raw values, so they must be types a Parcel can write.
     */
    @Parcelize
    class FromRes(val resId: Int, vararg val formatArgs: @RawValue Any) : BindableText() {

        override fun resolve(context: Context): String {
            return when {
                // With no arguments the resource text is returned as is, so a literal percent sign
                // is not read as a format specifier.
                formatArgs.isEmpty() -> context.getString(resId)
                else -> context.getString(resId, *resolveArgs(context, *formatArgs))
            }
        }

        /**
         * Arrays compare by identity, so equality checks argument contents instead; two
         * ofResource(id, 5) instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as FromRes
            if (resId != other.resId) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
            return true
        }

        /**
         * Matches equals by hashing the array contents.
         */
        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + formatArgs.contentHashCode()
            return result
        }

        override fun toString(): String =
            "FromRes(resId=$resId, formatArgs=${formatArgs.contentToString()})"
    }

    @Parcelize
    data class FromArray(val arrayId: Int, val index: Int) : BindableText() {

        override fun resolve(context: Context): String {
            val data = context.resources.getStringArray(arrayId)
            // An index past the end yields an empty string instead of throwing; with three items,
            // index 3 gives "".
            return if (index >= data.size) {
                ""
            } else {
                data[index]
            }
        }
    }

    @Parcelize
    class FromString(val value: String, vararg val formatArgs: @RawValue Any) :
        BindableText() {
        override fun resolve(context: Context): String {
            return when {
                // Formats with the default locale; without arguments the literal is returned
                // unformatted.
                formatArgs.isNotEmpty() -> value.format(*resolveArgs(context, *formatArgs))
                else -> value
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as FromString
            if (value != other.value) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + formatArgs.contentHashCode()
            return result
        }

        override fun toString(): String =
            "FromString(value='$value', formatArgs=${formatArgs.contentToString()})"
    }

    @Parcelize
    class FromPluralRes(val resId: Int, val quantity: Int, vararg val formatArgs: @RawValue Any) :
        BindableText() {
        /**
         * quantity only picks the plural form; to print it, pass it again in formatArgs, as in
         * FromPluralRes(id, 3, 3).
         */
        override fun resolve(context: Context): String {
            return when {
                formatArgs.isEmpty() -> context.resources.getQuantityString(resId, quantity)
                else -> context.resources.getQuantityString(
                    resId,
                    quantity,
                    *resolveArgs(context, *formatArgs)
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as FromPluralRes
            if (resId != other.resId) return false
            if (quantity != other.quantity) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = resId
            result = 31 * result + quantity
            result = 31 * result + formatArgs.contentHashCode()
            return result
        }

        override fun toString(): String =
            "FromPluralRes(resId=$resId, quantity=$quantity, formatArgs=${formatArgs.contentToString()})"
    }

    companion object {

        /**
         * Resolves to an empty string for any context.
         */
        val EMPTY = ofLiteral("")

        fun ofResource(@StringRes resId: Int, vararg formatArgs: Any): FromRes =
            FromRes(resId, *formatArgs)

        fun ofString(string: String, vararg formatArgs: Any): FromString =
            FromString(string, *formatArgs)

        /**
         * @return List of string-array items
         */
        fun loadArrayItems(context: Application, @ArrayRes res: Int): List<BindableText> =
            context.resources.getStringArray(res)
                .indices
                .map { FromArray(res, it) }

        // Alias functions

        fun ofResId(@StringRes resId: Int, vararg formatArgs: Any) =
            ofResource(resId, *formatArgs)

        fun ofLiteral(string: String, vararg formatArgs: Any) = ofString(string, *formatArgs)

        // Helpers

        private fun resolveArgs(context: Context, vararg args: Any?): Array<Any?> =
            args.map {
                // Nested texts are resolved with the same context; other values, null included,
                // pass through unchanged.
                if (it is BindableText) {
                    it.resolve(context)
                } else it
            }.toTypedArray()

    }

}
