/*
 * Declares an empty private object, visible only inside this file.
 */
package com.xm.feature.community.data.notification

private object NotificationEndpoints
