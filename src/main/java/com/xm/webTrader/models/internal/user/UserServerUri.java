/*
 * Wraps the single server URI that Gson reads from the mServerUri key; it is null when that key is
 * absent.
 */
package com.xm.webTrader.models.internal.user;

import com.google.gson.annotations.SerializedName;

public class UserServerUri {
	@SerializedName("mServerUri")
	private String mServerUri;

	public final String getServerUri() {
		return this.mServerUri;
	}

	public final String toString() {
		return "UserServerUri{mServerUri='" + this.mServerUri + '\'' + '}';
	}
}
