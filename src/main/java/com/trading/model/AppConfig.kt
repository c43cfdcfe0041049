/*
 * Holds the four identifiers of an app build and turns them into a user-agent string. Every
 * constructor parameter has a default, so AppConfig() works with no arguments. Equality, hashing
 * and toString cover all four fields, the way a data class would. Once built, the object is
 * immutable, and buildUserAgent can be called any number of times with different OS suffixes.
 */
package com.trading.model

class AppConfig {
	constructor(appId: AppId = AppId("xm"), applicationId: ApplicationId = ApplicationId("com.xm.webapp"), versionName: VersionName = VersionName("3.37.2"), versionCode: VersionCode = VersionCode(33702002)) {
		this.appId = appId;
		this.applicationId = applicationId;
		this.versionName = versionName;
		this.versionCode = versionCode;
	}

	override fun toString(): String {
		val appIdL = this.appId.toString();
		return "AppConfig(appId=" + appIdL + ", applicationId=" + this.applicationId.toString() + ", versionName=" + this.versionName.toString() + ", versionCode=" + this.versionCode.toString() + ")";
	}

	override fun hashCode(): Int {
		// Combines the four field hashes with multiplier 31 in declaration order, so configs that
		// are equal under equals get equal hashes.
		return ((this.appId.hashCode() * 31 + this.applicationId.hashCode()) * 31 + this.versionName.hashCode()) * 31 + this.versionCode.hashCode();
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true;
		}
		if (other !is AppConfig) {
			return false;
		}
		val left: AppConfig = this;
		val right: AppConfig = other;
		return if (!(left.appId == right.appId)) {
			false;
		} else if (!(left.applicationId == right.applicationId)) {
			false;
		} else if (!(left.versionName == right.versionName)) {
			false;
		} else if (!(left.versionCode == right.versionCode)) {
			false;
		} else {
			true;
		}
	}

	fun buildUserAgent(os: String?): String {
		// Produces "appId/versionName (applicationId; Build/versionCode) ", using each wrapper's
		// raw value and ending with a space before the OS text.
		val base: String = this.appId.value + "/" + this.versionName.value + " (" + this.applicationId.value + "; Build/" + this.versionCode.value + ") ";
		// A null os adds nothing, so the result is the base alone.
		val safeOs: String = os ?: "";
		// The whole agent string is trimmed, so an empty suffix leaves no trailing space
		return (base + safeOs).trim();
	}

	val appId: AppId;
	val applicationId: ApplicationId;
	val versionName: VersionName;
	val versionCode: VersionCode;
}
