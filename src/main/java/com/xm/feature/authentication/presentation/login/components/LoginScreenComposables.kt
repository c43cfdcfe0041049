/*
 * Holds reusable composable slots for the login screen: an empty text, a back arrow icon and the
 * app logo icon.
 */
package com.xm.feature.authentication.presentation.login.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.xm.feature.authentication.R

object LoginScreenComposables {
    /**
     * Emits a Text node with empty content rather than emitting nothing.
     */
    val emptyTextLambda: @Composable () -> Unit = { Text("") }

    val backArrowIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.testTag("backArrow")
        )
    }
    val painterIconLambda: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.uicomponents_logo), contentDescription = "") }
}
