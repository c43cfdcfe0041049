/*
 * Declares OneSignalManager with an empty constructor and no members.
 */
package com.xm.onesignal

class OneSignalManager()
