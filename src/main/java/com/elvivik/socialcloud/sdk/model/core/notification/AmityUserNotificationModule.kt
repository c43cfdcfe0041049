/*
 * Describes notification settings for the chat, social and video streaming modules, each with an
 * enabled flag and a roles filter. The module subclasses have internal constructors. Callers
 * outside use the companion enable and disable functions instead, which return a MODIFIER tagged
 * with the matching module name. MODIFIER turns the filter into included or excluded roles.
 */
package com.elvivik.socialcloud.sdk.model.core.notification

import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

sealed class AmityUserNotificationModule(val isEnabled: Boolean, rolesFilter: AmityRolesFilter) {

	var rolesFilter: AmityRolesFilter = rolesFilter
		private set

	class CHAT internal constructor(isEnabled: Boolean, rolesFilter: AmityRolesFilter) : AmityUserNotificationModule(isEnabled, rolesFilter) {
		companion object {
			fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityUserNotificationModuleName.CHAT, true, rolesFilter)

			fun disable() = MODIFIER(AmityUserNotificationModuleName.CHAT, false)
		}
	}

	class SOCIAL internal constructor(isEnabled: Boolean, rolesFilter: AmityRolesFilter) : AmityUserNotificationModule(isEnabled, rolesFilter) {
		companion object {
			fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityUserNotificationModuleName.SOCIAL, true, rolesFilter)

			fun disable() = MODIFIER(AmityUserNotificationModuleName.SOCIAL, false)
		}
	}

	class VIDEO_STREAMING internal constructor(isEnabled: Boolean, rolesFilter: AmityRolesFilter) : AmityUserNotificationModule(isEnabled, rolesFilter) {
		companion object {
			fun enable(rolesFilter: AmityRolesFilter? = null) = MODIFIER(AmityUserNotificationModuleName.VIDEO_STREAMING, true, rolesFilter)

			fun disable() = MODIFIER(AmityUserNotificationModuleName.VIDEO_STREAMING, false)
		}
	}

	class MODIFIER(internal val moduleName: AmityUserNotificationModuleName, internal val isEnabled: Boolean, rolesFilter: AmityRolesFilter? = null) {

		internal var includedRoles : AmityRoles? = null
			private set
		internal var excludedRoles : AmityRoles? = null
			private set

		/**
		 * ONLY fills includedRoles and NOT fills excludedRoles, leaving the other one null; a null
		 * filter or All, as every disable() call passes, sets includedRoles to a new AmityRoles()
		 * built with no arguments.
		 */
		init {
			when (rolesFilter) {
				is AmityRolesFilter.ONLY -> includedRoles = rolesFilter.roles
				is AmityRolesFilter.NOT -> excludedRoles = rolesFilter.roles
				else -> includedRoles = AmityRoles()
			}
		}
	}
}
