/*
 * Shows CommunitySearch inside a padded surface in the theme's primary color, keeping the search
 * text in local state so typing replaces it and the clear action sets it back to empty.
 */
package com.xm.feature.community.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
private fun searchSurface() {
    Surface(modifier = Modifier.padding(10.dp), color = XmAppTheme.currentColors.getPrimary()) {
        // remember keeps the text across recompositions of this composable.
        var text by remember { mutableStateOf("") }
        CommunitySearch(
            searchText = text,
            clearSearchFun = {
                text = ""
            },
            onSearchText = {
                text = it
            }
        )
    }
}
