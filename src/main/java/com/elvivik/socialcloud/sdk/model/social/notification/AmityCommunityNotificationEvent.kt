/*
 * Models a community's per-event push settings both as read back and as change requests. Each of
 * the eight event subclasses holds the network flag, the user's flag and a role filter, and
 * differs from the others only in the event name its companion passes on. The subclasses have
 * internal constructors, so only code in this module builds them, while callers build requests
 * through each companion's enable or disable. MODIFIER is that request: it turns the optional
 * AmityRolesFilter into an included or excluded role list once, in its init block.
 */
package com.elvivik.socialcloud.sdk.model.social.notification

import com.elvivik.socialcloud.sdk.model.core.notification.AmityRolesFilter
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

/**
 * A community's notification setting for one event: whether the network allows it, whether the
 * user gets it, and from which roles. Each event's enable()/disable() give the MODIFIER that
 * AmityCommunityNotification.enable sends, as AmityUserNotificationModule does for modules.
 */
sealed class AmityCommunityNotificationEvent(
    private val isNetworkEnable: Boolean,
    private val isPushNotifiable: Boolean,
    val rolesFilter: AmityRolesFilter
) {

    /**
     * Reports the constructor's network flag, which is kept apart from isEnabled below, which
     * reports the user's push flag.
     */
    fun isNetworkEnabled(): Boolean = isNetworkEnable

    fun isEnabled(): Boolean = isPushNotifiable

    /**
     * Each event subclass pairs an internal constructor for read results with a companion that
     * builds MODIFIER requests naming this event.
     */
    class POST_CREATED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            /**
             * Without a filter, MODIFIER's init stores an empty AmityRoles as includedRoles.
             */
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, true, rolesFilter)
            /**
             * disable passes no filter, so the request still carries an empty includedRoles along
             * with isEnabled false.
             */
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, false)
        }
    }

    class POST_REACTED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, false)
        }
    }

    class COMMENT_CREATED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, false)
        }
    }

    class COMMENT_REACTED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, false)
        }
    }

    class COMMENT_REPLIED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, false)
        }
    }

    class STORY_CREATED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.STORY_CREATED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.STORY_CREATED, false)
        }
    }

    class STORY_REACTED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.STORY_REACTED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.STORY_REACTED, false)
        }
    }

    class STORY_COMMENT_CREATED internal constructor(isNetworkEnable: Boolean, isPushNotifiable: Boolean, filter: AmityRolesFilter) :
        AmityCommunityNotificationEvent(isNetworkEnable, isPushNotifiable, filter) {
        companion object {
            fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityCommunityNotificationEventName.STORY_COMMENT_CREATED, true, rolesFilter)
            fun disable() = MODIFIER(AmityCommunityNotificationEventName.STORY_COMMENT_CREATED, false)
        }
    }

    /**
     * A change request for one event; eventName and isEnabled are internal vals, so only module
     * code reads them, and the role lists are derived once in init.
     */
    class MODIFIER(
        internal val eventName: AmityCommunityNotificationEventName,
        internal val isEnabled: Boolean,
        rolesFilter: AmityRolesFilter? = null
    ) {
        /**
         * The private setters leave init as the only writer: after it runs, one of the two lists
         * is assigned and the other stays null.
         */
        internal var includedRoles: AmityRoles? = null
            private set
        internal var excludedRoles: AmityRoles? = null
            private set

        init {
            // ONLY with roles R gives includedRoles R and excludedRoles null; NOT with R gives
            // excludedRoles R and includedRoles null; null or any other filter gives an empty
            // includedRoles.
            when (rolesFilter) {
                is AmityRolesFilter.ONLY -> includedRoles = rolesFilter.roles
                is AmityRolesFilter.NOT -> excludedRoles = rolesFilter.roles
                else -> includedRoles = AmityRoles()
            }
        }
    }
}
