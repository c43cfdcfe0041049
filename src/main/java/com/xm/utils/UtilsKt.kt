/*
 * Copies every map entry, in the map's order, into a new Bundle through bundleOf.
 */
package com.xm.utils

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.toBundle(): Bundle {
    val pairs = toList().toTypedArray()

    return bundleOf(*pairs)
}
