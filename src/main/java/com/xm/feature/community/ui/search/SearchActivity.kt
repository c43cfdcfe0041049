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
import coil.compose.e
import com.elvivik.socialcloud.uikit.community.R
import com.elvivik.socialcloud.uikit.community.compose.comment.create.a_2
import com.xm.feature.community.databinding.ActivityCommunitySearchContainerBinding
import com.xm.feature.community.entity.post.LinkClickHandler
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    lateinit var binding: ActivityCommunitySearchContainerBinding
    val viewModel by viewModels<CommunitySearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunitySearchContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment it already holds, so
        // replacing again here would throw that restored instance away and build a second one.
        if(savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragmentContainer, CommunitySearchFragment())
            }
        }
        supportActionBar?.t()
        setSupportActionBar(binding.toolbar)

        binding.backIcon.setOnClickListener {
            // Going through the dispatcher lets registered back callbacks handle the press before
            // the activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }


        binding.searchComposeView.setContent {
            XmAppTheme {
                // A plain remember keeps the query only for this composition, so it starts empty
                // again after the activity is recreated.
                val text = remember { mutableStateOf("") }
                val focusRequester: FocusRequester = remember { FocusRequester() }
                val keyboardController = LocalSoftwareKeyboardController.current

                CommunitySearch(
                    value = text.value,
                    onValueChange = (LinkClickHandler(11, this@SearchActivity, text)),
                    onClearClick = (a_2(text, 6)),
                    modifier = Modifier.focusRequester(focusRequester),
                    keyboardActions = KeyboardActions(
                        onSearch = e(14, keyboardController, this@SearchActivity, text)
                    )
                )
                // Focus the search field as soon as the screen is composed
                LaunchedEffect(key1 = Unit) {
                    // This runs after the composition is applied, when the focusRequester modifier
                    // is already attached. Requesting focus during composition itself would throw
                    // because the requester is not yet bound.
                    focusRequester.requestFocus()
                }
            }
        }
    }

    companion object

}
