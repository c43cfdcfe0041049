/*
 * Turns network symbol entities into contract models. A tree node becomes a folder, copied field
 * by field. A holiday date-time becomes a day with separate time and date objects.
 */
package com.xm.feature.symbols.data

import com.xm.contract.feature_symbols.models.internal.SymbolFolder
import com.xm.contract.feature_symbols.models.internal.SymbolHolidayDate
import com.xm.contract.feature_symbols.models.internal.SymbolHolidayDay
import com.xm.feature.symbols.data.network.entities.SymbolHolidayDateTime
import com.xm.feature.symbols.data.network.entities.SymbolsTreeNode

/**
 * Recurses into the children, so the whole subtree is converted; an empty children list gives an
 * empty list.
 */
fun SymbolsTreeNode.toSymbolFolder(): SymbolFolder = SymbolFolder().apply {
    setId(nodeId)
    this.name = this@toSymbolFolder.name
    setIsFolder(this@toSymbolFolder.isFolder)
    setIsHidden(this@toSymbolFolder.isHidden)
    this.children = this@toSymbolFolder.children.map { it.toSymbolFolder() }
}

fun SymbolHolidayDateTime.toSymbolHolidayDay(): SymbolHolidayDay = SymbolHolidayDay().apply {
    // A null time or date stays null on the result instead of becoming an empty object.
    this.time = this@toSymbolHolidayDay.time?.let {
        com.xm.contract.feature_symbols.models.internal.SymbolHolidayTime().apply {
            hour = it.hour
            minute = it.minute
            second = it.second
        }
    }
    this.date = this@toSymbolHolidayDay.date?.let {
        SymbolHolidayDate().apply {
            day = it.day
            month = it.month
            year = it.year
        }
    }
}
