package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.xm.sharedui.R

/** Formats the string resource [id] with the first-name string as its only argument. */
@Composable
fun stringResource(id: Int): String =
    stringResource(id, stringResource(R.string.first_name))
