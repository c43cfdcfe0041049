/*
 * An Event with a null name, so Event's logEvent helper returns without logging.
 */
package com.xm.analytics

class LoyaltyProgramPressed protected constructor(): Event(name = null)
