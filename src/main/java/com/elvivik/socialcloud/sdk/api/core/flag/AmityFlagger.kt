package com.elvivik.socialcloud.sdk.api.core.flag

/**
 * Base of the objects that report (flag) and withdraw a report of one post, comment, message or
 * user; each subclass has its own flag() and unflag().
 */
abstract class AmityFlagger
