package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.xm.feature.community.data.response.InterestsResponse
import com.xm.feature.community.entity.AccountState
import com.xm.feature.community.entity.UserRegistration
import com.xm.feature.community.entity.UsernameValidation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The community account: set up the social SDK, log in, register with a name and interests,
 * check a name, the interests to choose from, and the signed-in social user.
 */
interface CommunityRepository {
    fun setupAmity(): Completable

    fun login(profileId: String): Single<AccountState>

    fun register(
        displayName: String,
        profileId: String,
        interestKeys: ArrayList<String>,
    ): Single<UserRegistration>

    fun validateUsername(input: String): Single<UsernameValidation>

    /** The interests offered at onboarding. */
    fun getFeed(): Single<InterestsResponse>

    fun currentUser(): Flowable<AmityUser>
}
