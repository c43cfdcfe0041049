package com.elvivik.socialcloud.uikit.common.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposeComponentScope
import com.elvivik.socialcloud.uikit.common.ui.scope.AmityComposePageScope
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityComposeTheme

/**
 * A component of the kit's Compose screens: its content runs in the component's scope (the given
 * one, or a new one for componentId on pageScope), in the kit's theme, in a Scaffold when
 * needScaffold.
 */
@Composable
fun AmityBaseComponent(
    modifier: Modifier = Modifier,
    pageScope: AmityComposePageScope? = null,
    componentScope: AmityComposeComponentScope? = null,
    componentId: String,
    needScaffold: Boolean = false,
    content: @Composable AmityComposeComponentScope.() -> Unit
) {
    val scope = remember(pageScope, componentScope, componentId) {
        componentScope ?: ComponentScope(componentId, pageScope)
    }
    AmityComposeTheme {
        if (needScaffold) {
            Scaffold(modifier = modifier) { padding ->
                Box(modifier = Modifier.padding(padding)) { scope.content() }
            }
        } else {
            scope.content()
        }
    }
}

private class ComponentScope(
    private val componentId: String,
    private val pageScope: AmityComposePageScope?
) : AmityComposeComponentScope {
    override fun getComponentId(): String = componentId
    override fun getPageScope(): AmityComposePageScope? = pageScope
    override fun getComponentScope(): AmityComposeComponentScope = this
}
