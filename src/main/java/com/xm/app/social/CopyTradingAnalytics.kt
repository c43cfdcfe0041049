/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.xm.app.social

class CopyTradingAnalytics
