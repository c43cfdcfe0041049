package com.xm.analytics

/**
 * Declares a final Event with a null value and a protected constructor.
 */
class CompetitionsPressed protected constructor() : Event(null)
