/*
 * Lets the user pick options for one form field, as a single or multiple choice, from arguments
 * passed in the intent. onCreate reads the arguments and finishes at once if they are missing. It
 * then shows the view model's outputs: the option list, and results sent back through setResult. A
 * single choice finishes with the picked option. A multiple choice stays on screen, updating the
 * result, chips and selected-of-max title with each change.
 */
package com.xm.webapp.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.trading.core.streams.EventObserver
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.R
import com.xm.webapp.databinding.ActivityFormSelectOptionBinding
import com.xm.webapp.ui.adapter.FormOptionsAdapter
import com.xm.webapp.ui.viewmodels.FormSelectOptionScreenVM
import com.xm.webapp.ui.viewmodels.FormSelectOptionScreenVM.Output
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class FormSelectOptionScreen : Hilt_FormSelectOptionScreen() {

    override val layoutId = R.layout.activity_form_select_option
    override val screenName = "register_demo_screen"

    // Read on first use: the intent is not there yet while the activity is constructed.
    private val args: SelectOptionsArgs by lazy {
        // A missing extra, or one of another type, falls back to SelectOptionsArgs.Empty, which
        // onCreate treats as a reason to finish.
        intent.extras?.getParcelable<Parcelable>(ARG_SELECT_OPTION) as? SelectOptionsArgs ?: SelectOptionsArgs.Empty }
    // Assisted: built with the screen's arguments.
    private val viewModel by viewModels<FormSelectOptionScreenVM>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<FormSelectOptionScreenVM.Factory> { it.create(args) }
    })

    /**
     * Shows the chosen labels as chips bound to the view model, hiding the chip view when none are
     * chosen, and sets the action bar title from the count and limit. For example, 2 chosen with a
     * maximum of 5 fills the string with 2 and 5.
     */
    private fun showSelectedOptions(maxLength: Int, selectedOptions: List<FormItem.Field.Option>) = with(binding as ActivityFormSelectOptionBinding) {
        chipsView.run {
            bindChips(selectedOptions.map(FormItem.Field.Option::getLabel), viewModel)
            isVisible = selectedOptions.isNotEmpty()
        }
        supportActionBar?.title = this@FormSelectOptionScreen.getString(R.string.number_selected_of_max_allowed, selectedOptions.size, maxLength)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Returning here means the view model is never created, so its factory never receives the
        // empty arguments.
        if (args == SelectOptionsArgs.Empty) {
            finish()
            return
        }

        // With nothing preselected, a cancelled result carrying the field key is set up front, so
        // leaving without choosing still names the field to the caller.
        if (args.selectedOptions.isNullOrEmpty()) {
            setResult(RESULT_CANCELED, Intent().apply { putExtra(ARG_FIELD_KEY, args.fieldKey) })
        }

        title = args.title

        viewModel.output.observe(
            this,
            object : EventObserver<Output>() {
                // The when is the function's expression body, so it must cover every Output
                // subtype; a new subtype needs a branch here.
                override fun onEventUnhandled(output: Output) = when (output) {
                    is Output.PopulateAdapter -> (binding as ActivityFormSelectOptionBinding).run {
                        val adapter = FormOptionsAdapter(output.options, output.presenter, R.layout.row_form_option)
                        recyclerView.adapter = adapter
                        recyclerView.scrollToPosition(output.scrollToPosition)
                    }
                    is Output.PopulateQuestionnaire -> (binding as ActivityFormSelectOptionBinding).run {
                        // Same as the plain list, but with the questionnaire row layout and the
                        // description shown above it.
                        val adapter =
                            FormOptionsAdapter(output.options, output.presenter, R.layout.row_form_option_questionnaire)
                        recyclerView.adapter = adapter
                        recyclerView.scrollToPosition(output.scrollToPosition)
                        textView.isVisible = true
                        textView.text = output.description
                    }
                    is Output.SetSelectedSingleOptionToResult -> {
                        val intent = Intent().apply {
                            putExtra(ARG_FIELD_KEY, output.fieldKey)
                            putExtra(ARG_SELECTED_SINGLE_OPTION, output.option)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    is Output.SetSelectedMultiOptionToResult -> {
                        // The screen stays open, and the result is overwritten on each change. A
                        // null options list leaves out the extra and shows no chips.
                        val intent = Intent().apply {
                            putExtra(ARG_FIELD_KEY, output.fieldKey)
                            output.options?.let { putParcelableArrayListExtra(ARG_SELECTED_MULTI_OPTION, ArrayList(it)) }
                        }
                        setResult(RESULT_OK, intent)
                        showSelectedOptions(output.maxLength, output.options.orEmpty())
                    }
                    // Only a multiple choice reaches its limit; the message names it.
                    is Output.MaximumSelectedNumberReached -> {
                        val maxLength = (args as SelectOptionsArgs.Multi).maxLength
                        Toast.makeText(this@FormSelectOptionScreen, getString(R.string.maximum_number_options_selected, maxLength), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )

        // Copied into a local so the smart cast to Multi works, since Kotlin cannot smart-cast a
        // delegated property like args.
        val multiArgs = args
        if (multiArgs is SelectOptionsArgs.Multi) {
            val selectedOptions = multiArgs.selectedOptions.orEmpty()
            // Draws the initial chips and count before the view model sends any output.
            showSelectedOptions(multiArgs.maxLength, selectedOptions)
        }
    }

    /**
     * Intent extra keys shared with callers: ARG_SELECT_OPTION carries the arguments in, and the
     * others carry the result back.
     */
    companion object {

        const val ARG_FIELD_KEY = "ARG_FIELD_KEY"
        const val ARG_SELECT_OPTION = "ARG_SELECT_OPTION"
        const val ARG_SELECTED_SINGLE_OPTION = "ARG_SELECTED_SINGLE_OPTION"
        const val ARG_SELECTED_MULTI_OPTION = "ARG_SELECTED_MULTI_OPTION"
    }
}
