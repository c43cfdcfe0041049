/*
 * An empty interface with no members, usable only as a type marker.
 */
package com.garlador.sdk.internal;

public interface SdkMarker {
}
