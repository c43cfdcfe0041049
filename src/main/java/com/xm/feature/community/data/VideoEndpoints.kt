/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.xm.feature.community.data

internal class VideoEndpoints
