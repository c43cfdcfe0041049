package com.trading.feature.remoteform.data

/** A marker interface for items which have a circular [FormDependency.VisibilityDependency] */
interface HasCircularVisibilityDependency
