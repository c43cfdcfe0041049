/*
 * Holds eight fixed composable lambdas that draw CopyBloc with the same 48 dp padding, copy label,
 * code text and a do-nothing click handler. lambda1 and lambda2 draw the button form (withIcon
 * false), and lambda3 and lambda4 draw the checked-icon form (withIcon true). lambda5 through
 * lambda8 each place one of those four, in the same order, inside a Surface as its content.
 * Because they are vals on an object, each lambda is created once and the same instance is
 * returned on every read.
 */
package com.xm.feature.authentication.presentation.mfa.entersecuritycode.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.xm.feature.authentication.R

@Suppress("ClassName")
object ComposableSingletons {
    object CopyBlocKt {

        /**
         * remember keeps one empty click lambda across recompositions, so CopyBloc receives the
         * same onClick instance each time.
         */
        val lambda1: @Composable () -> Unit = {
            CopyBloc(
                modifier = Modifier.padding(48.dp),
                labelResId = R.string.copy_to_clipboard,
                withIcon = false,
                textResId = R.string.code,
                onClick = remember { {} }
            )
        }

        val lambda2: @Composable () -> Unit = {
            CopyBloc(
                modifier = Modifier.padding(48.dp),
                labelResId = R.string.copy_to_clipboard,
                withIcon = false,
                textResId = R.string.code,
                onClick = remember { {} }
            )
        }

        val lambda3: @Composable () -> Unit = {
            CopyBloc(
                modifier = Modifier.padding(48.dp),
                labelResId = R.string.copy_to_clipboard,
                withIcon = true,
                textResId = R.string.code,
                onClick = remember { {} }
            )
        }

        val lambda4: @Composable () -> Unit = {
            CopyBloc(
                modifier = Modifier.padding(48.dp),
                labelResId = R.string.copy_to_clipboard,
                withIcon = true,
                textResId = R.string.code,
                onClick = remember { {} }
            )
        }

        /**
         * lambda1 is read only when this body runs, after the object has set up all its
         * properties.
         */
        val lambda5: @Composable () -> Unit = {
            Surface(content = lambda1)
        }

        val lambda6: @Composable () -> Unit = {
            Surface(content = lambda2)
        }

        val lambda7: @Composable () -> Unit = {
            Surface(content = lambda3)
        }

        val lambda8: @Composable () -> Unit = {
            Surface(content = lambda4)
        }
    }
}
