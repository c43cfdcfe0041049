/*
 * Pairs a form item with the JavaScript dependency attached to it.
 */
package com.xm.webTrader.models.external.remoteform

data class JsDependantItem(val item: FormItem, val jsDependency: JSDependency)
