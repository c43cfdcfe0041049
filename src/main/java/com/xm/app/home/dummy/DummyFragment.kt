/*
 * Hosts a Compose screen in a fragment by returning a ComposeView that shows DummyScreen with a
 * fixed placeholder text.
 */
package com.xm.app.home.dummy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class DummyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { DummyScreen("EMPTY") }
        }
    }
}
