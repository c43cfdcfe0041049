package com.elvivik.socialcloud.sdk.model.social.member

/** Which of a community's memberships a member query lists, by their membership values. */
enum class AmityCommunityMembershipFilter(val memberships: List<String>) {
    ALL(AmityCommunityMembership.values().map { it.value }),
    MEMBER(listOf(AmityCommunityMembership.MEMBER.value)),
    BANNED(listOf(AmityCommunityMembership.BANNED.value))
}
