/*
 * Declares an empty class with no members, state or behavior.
 */
package com.xm.feature.push_notifications.data

class Endpoint
