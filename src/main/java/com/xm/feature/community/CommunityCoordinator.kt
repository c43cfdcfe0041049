/*
 * Contract for opening the community for a user, given a display name and image URL, and for
 * attaching it with a caller-supplied CompositeDisposable.
 */
package com.xm.feature.community

import android.content.Context
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface CommunityCoordinator {
    fun openCommunity(context: Context, userId: String, displayName: String, imageUrl: String)
    fun attachCommunity(context: Context, userId: String, disposables: CompositeDisposable)
}
