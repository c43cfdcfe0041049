package com.trading.feature.remoteform.data

/** A marker interface to represent a family of [PageItem]s which can have tooltips */
interface HasTooltips
