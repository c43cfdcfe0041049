/*
 * Marker interface with no members, implemented by the social JavaScript controller.
 */
package com.xm.app.social.data.contract

interface SocialJavascriptCallback
