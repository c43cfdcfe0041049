/*
 * Adds a helper that shows a short-duration toast from any Android Context.
 */
package com.xm.plugins.amitystreamingg.utils

import android.content.Context
import android.widget.Toast

public fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
