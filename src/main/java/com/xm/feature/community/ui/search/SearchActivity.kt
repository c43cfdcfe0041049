/*
 * Hosts the community search screen by inflating a view-binding layout, placing the search
 * fragment in its container and drawing a Compose search field into the toolbar area. Each edit to
 * the field is pushed to the view model's queryInput. Pressing the keyboard's search action pushes
 * the current text to searchText.
 */
package com.xm.feature.community.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.commit
import com.elvivik.socialcloud.uikit.community.R
import com.xm.feature.community.databinding.ActivityCommunitySearchContainerBinding
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    /**
     * Assigned at the start of onCreate, so any access before that throws.
     */
    lateinit var binding: ActivityCommunitySearchContainerBinding
    /**
     * Scoped to this activity, so it outlives configuration changes such as rotation.
     */
    internal val viewModel by viewModels<CommunitySearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunitySearchContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the existing fragment itself, so
        // replacing it again would discard that restored instance.
        if(savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragmentContainer, CommunitySearchFragment())
            }
        }
        supportActionBar?.hide()
        setSupportActionBar(binding.toolbar)

        binding.backIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        binding.searchComposeView.setContent {
            XmAppTheme {
                // The field's text lives in this composition state, while the view model only
                // receives it through the subjects below.
                val text = remember { mutableStateOf("") }
                val focusRequester: FocusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current

                // Typing "ab" emits "a" then "ab" on queryInput. Clearing emits "" on queryInput
                // only. searchText gets a value only from the keyboard search action, after the
                // keyboard is hidden.
                CommunitySearch(
                    value = text.value,
                    onValueChange = { value ->
                        text.value = value
                        viewModel.queryInput.onNext(value)
                    },
                    onClearClick = {
                        text.value = ""
                        viewModel.queryInput.onNext("")
                    },
                    modifier = Modifier.focusRequester(focusRequester),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            keyboardController?.hide()
                            viewModel.searchText.onNext(text.value)
                        }
                    )
                )
                // Focus the search field as soon as the screen is composed
                LaunchedEffect(key1 = Unit) {
                    // With Unit as the key, this runs once when the content first enters
                    // composition, not on later recompositions.
                    focusRequester.requestFocus()
                }
            }
        }
    }

    companion object

}
