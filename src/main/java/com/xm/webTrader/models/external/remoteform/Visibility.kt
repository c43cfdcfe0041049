/*
 * Models when a remote form field is shown: Always, Never, or Conditional on a
 * JSVisibilityDependency. A Conditional's outcome is pushed in through shouldShow and observed
 * through show. fromJson produces only Conditional or Always. Each variant implements Parcelable
 * by hand. Only the dependency is written, so the current show state does not survive parceling.
 */
package com.xm.webTrader.models.external.remoteform

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

sealed class Visibility : Parcelable {
    object Always : Visibility() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 is a placeholder that createFromParcel reads back, so writes and reads stay
            // the same length.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Always> = object : Parcelable.Creator<Always> {
            override fun createFromParcel(parcel: Parcel): Always {
                parcel.readInt()
                return Always
            }

            override fun newArray(size: Int): Array<Always?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Never : Visibility() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Never> = object : Parcelable.Creator<Never> {
            override fun createFromParcel(parcel: Parcel): Never {
                parcel.readInt()
                return Never
            }

            override fun newArray(size: Int): Array<Never?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * equals and hashCode cover only dependency, so two instances with different show states
     * compare equal.
     */
    data class Conditional(val dependency: JSDependency.JSVisibilityDependency) : Visibility() {
        /**
         * Seeded with false, so show emits false until shouldShow(true). New subscribers receive
         * the latest value at once.
         */
        private val showSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        val show: Observable<Boolean> = showSubject

        fun isShown(): Boolean? = showSubject.value

        fun shouldShow(show: Boolean) {
            showSubject.onNext(show)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads this back through parcelableCreator, and the restored
            // instance starts at false.
            dependency.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Conditional> = object : Parcelable.Creator<Conditional> {
                override fun createFromParcel(parcel: Parcel): Conditional {
                    return Conditional(parcelableCreator<JSDependency.JSVisibilityDependency>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Conditional?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        fun fromJson(json: JSONObject): Visibility {
            // If the dependency fails to parse (null), the result falls back to Always.
            return JSDependency.JSVisibilityDependency.fromJson(json)?.let { Conditional(it) } ?: Always
        }
    }
}
