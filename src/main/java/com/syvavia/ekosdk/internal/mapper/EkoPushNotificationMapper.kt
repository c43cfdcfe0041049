/*
 * Converts push-notification setting DTOs from the API into the SDK's channel, community and user
 * notification-setting models. The three public methods read the top-level push flag, turning a
 * null flag into false. They pass any nested list to a private per-item mapper, or use an empty
 * list when that list is null. Each per-item mapper drops entries whose name resolves to an
 * unknown enum value, then builds one typed model per remaining entry. Both per-item mappers share
 * mapRolesFilter to merge the included and excluded role-id lists into one filter, and the class
 * keeps no state between calls.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.model.chat.notification.AmityChannelNotificationSettings
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.notification.AmityRolesFilter
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationModuleName
import com.elvivik.socialcloud.sdk.model.core.notification.AmityUserNotificationSettings
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEventName
import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableModuleDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto

internal class EkoPushNotificationMapper {


    /**
     * Builds one typed community event per DTO, so the output keeps the input order but can be
     * shorter when unknown names are dropped; an empty input gives an empty list.
     */
    private fun mapCommunityEvents(events: List<EkoNotifiableEventDto>): List<AmityCommunityNotificationEvent> {
        // Dropping unknown names here keeps them out of the map step, so they never reach the
        // throwing else branch below.
        return events.filterNot {
            AmityCommunityNotificationEventName.enumOf(
                it.name
            ) == AmityCommunityNotificationEventName.UNKNOWN_EVENT
        }.map {
            // The name is resolved again because filterNot only kept or dropped the item and
            // passed no resolved value on.
            val eventName = AmityCommunityNotificationEventName.enumOf(it.name)
            // A missing flag counts as off, so an event the server sent without flags maps as
            // neither push-notifiable nor network-enabled.
            val isPushNotifiable = it.isPushNotifiable ?: false
            val isNetworkEnable = it.isNetworkEnabled ?: false

            // Every listed branch passes the same two flags and the roles filter and differs only
            // in the event subtype it creates.
            when (eventName) {
                AmityCommunityNotificationEventName.POST_CREATED -> {
                    AmityCommunityNotificationEvent.POST_CREATED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }
                AmityCommunityNotificationEventName.POST_REACTED -> {
                    AmityCommunityNotificationEvent.POST_REACTED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }
                AmityCommunityNotificationEventName.COMMENT_CREATED -> {
                    AmityCommunityNotificationEvent.COMMENT_CREATED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityCommunityNotificationEventName.COMMENT_REACTED -> {
                    AmityCommunityNotificationEvent.COMMENT_REACTED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityCommunityNotificationEventName.COMMENT_REPLIED -> {
                    AmityCommunityNotificationEvent.COMMENT_REPLIED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityCommunityNotificationEventName.STORY_CREATED -> {
                    AmityCommunityNotificationEvent.STORY_CREATED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityCommunityNotificationEventName.STORY_REACTED -> {
                    AmityCommunityNotificationEvent.STORY_REACTED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityCommunityNotificationEventName.STORY_COMMENT_CREATED -> {
                    AmityCommunityNotificationEvent.STORY_COMMENT_CREATED(
                        isNetworkEnable = isNetworkEnable,
                        isPushNotifiable = isPushNotifiable,
                        filter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                else -> {
                    // Reached only for a name that enumOf recognizes but that has no branch above,
                    // since unknown names were filtered out first; the exception stops the whole
                    // list from mapping, not just this entry.
                    throw AmityException.create(
                        message = "Unrecognized notification module",
                        cause = null,
                        error = AmityError.MALFORMED_DATA
                    )
                }


            }

        }
    }

    /**
     * Turns the server's two role lists into a single filter, and only one of the two lists is
     * ever used.
     */
    private fun mapRolesFilter(
        includedRoles: List<String>? = null,
        excludedRoles: List<String>? = null
    ): AmityRolesFilter {
        // Null and empty are treated alike: with no roles on either side, for example included
        // null and excluded empty, the result is All.
        if (includedRoles.isNullOrEmpty() && excludedRoles.isNullOrEmpty()) {
            return AmityRolesFilter.All
        }

        // Included roles take precedence: included ["a"] with excluded ["b"] gives ONLY(["a"]) and
        // ignores the excluded list.
        return if (!includedRoles.isNullOrEmpty()) {
            AmityRolesFilter.ONLY(AmityRoles(includedRoles))
        } else {
            // The non-null assertion cannot fail, because this branch is reached only when
            // included is empty and the first check has ruled out excluded being empty too.
            AmityRolesFilter.NOT(AmityRoles(excludedRoles!!))
        }
    }

    /**
     * Same filter-then-map flow as mapCommunityEvents, but for user-level modules keyed by
     * moduleName.
     */
    private fun mapUserEvents(events: List<EkoNotifiableModuleDto>): List<AmityUserNotificationModule> {
        return events.filterNot {
            AmityUserNotificationModuleName.enumOf(it.moduleName) ==
                    AmityUserNotificationModuleName.UNKNOWN_MODULE
        }.map {
            val moduleName = AmityUserNotificationModuleName.enumOf(it.moduleName)
            // The module's push flag becomes the model's isEnabled, and null becomes false.
            val isPushNotifiable = it.isPushNotifiable ?: false

            when (moduleName) {
                AmityUserNotificationModuleName.CHAT -> {
                    AmityUserNotificationModule.CHAT(
                        isEnabled = isPushNotifiable,
                        rolesFilter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityUserNotificationModuleName.SOCIAL -> {
                    AmityUserNotificationModule.SOCIAL(
                        isEnabled = isPushNotifiable,
                        rolesFilter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                AmityUserNotificationModuleName.VIDEO_STREAMING -> {
                    AmityUserNotificationModule.VIDEO_STREAMING(
                        isEnabled = isPushNotifiable,
                        rolesFilter = mapRolesFilter(
                            includedRoles = it.listenFromRoleIds,
                            excludedRoles = it.ignoreFromRoleIds
                        )
                    )
                }

                else -> {
                    // Reached only for a recognized module name without a branch above; it throws
                    // and aborts mapping of the whole list.
                    throw AmityException.create(
                        message = "Unrecognized notification module",
                        cause = null,
                        error = AmityError.MALFORMED_DATA
                    )
                }
            }

        }
    }

    /**
     * A channel carries only the top-level push flag, so no nested events are read and a null flag
     * yields a disabled setting.
     */
    fun mapToChannelNotificationSettings(
        pushNotificationEventDto: EkoPushNotificationEventDto
    ): AmityChannelNotificationSettings {
        return AmityChannelNotificationSettings(
            isEnabled = pushNotificationEventDto.isPushNotifiable ?: false
        )
    }

    /**
     * A null notifiableEvents list yields no events, but a list holding a recognized event with no
     * branch makes this call throw.
     */
    fun mapToCommunityNotificationSettings(
        pushNotificationEventDto: EkoPushNotificationEventDto
    ): AmityCommunityNotificationSettings {
        return AmityCommunityNotificationSettings(
            isPushNotificationEnable = pushNotificationEventDto.isPushNotifiable ?: false,
            events = pushNotificationEventDto.notifiableEvents?.let { mapCommunityEvents(it) }
                ?: emptyList()
        )
    }

    /**
     * Mirrors the community mapping: a null flag gives disabled, a null module list gives an empty
     * module list, and an unhandled recognized module name throws.
     */
    fun mapToUserNotificationSettings(
        pushNotificationModuleDto: EkoPushNotificationModuleDto
    ): AmityUserNotificationSettings {
        return AmityUserNotificationSettings(
            isEnabled = pushNotificationModuleDto.isPushNotifiable ?: false,
            modules = pushNotificationModuleDto.notifiableEvents?.let { mapUserEvents(it) }
                ?: emptyList()
        )
    }


}
