package com.elvivik.socialcloud.uikit.community.explore.fragments

/**
 * Direction signs for horizontal scroll checks: positive is right, negative is left.
 */
private const val SCROLL_DIRECTION_RIGHT = 1

private const val SCROLL_DIRECTION_LEFT = -1
