/*
 * Holds observable fields that a data-binding layout reads, and writes them from a forms State.
 * render picks the flipper mode, either loading, error or content. On a form state, render also
 * attaches the remote form page and sets the submit and remind-me-later fields. The fragment
 * manager and formTag are fixed at construction, so every render looks up the same page.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import com.xm.webapp.R
import com.xm.webapp.fragment.RemoteFormPage
import com.xm.webapp.ui.uimodels.ErrorStateUM
import com.xm.webapp.views.custom.XmStateViewFlipper

class FormsViewBindingModel(
    val context: Context,
    val fragmentManager: FragmentManager,
    val formTag: String
) :
    FormsContract.BindingModel {

    /**
     * Starts in the loading mode, so the flipper shows loading until the first render.
     */
    @JvmField
    val formsVisibility = ObservableInt(XmStateViewFlipper.STATE_LOADING)
    @JvmField
    val errorUiModel = ObservableField<ErrorStateUM>()
    @JvmField
    val submitButtonEnabled = ObservableBoolean()
    /**
     * Set together with remindMeLaterVisibility. Hidden resets the title to empty, so a stale
     * title never remains behind a hidden button.
     */
    @JvmField
    val remindMeLaterTitle = ObservableField("")
    @JvmField
    val remindMeLaterVisibility = ObservableInt(View.GONE)

    /** Tags the screen's root view. */
    @JvmField
    val screenKey: String = formTag

    /**
     * Loading, the load error, or the form: its page goes once into the flipper's content frame
     * (the form page reports to the fragment hosting it).
     */
    fun render(state: FormsContract.State) {
        when (state) {
            FormsContract.State.Loading -> formsVisibility.set(XmStateViewFlipper.STATE_LOADING)
            is FormsContract.State.WithError -> {
                // The message is always the generic network tip; the state's throwable is not
                // inspected.
                errorUiModel.set(ErrorStateUM(R.drawable.ic_error_state, context.getString(R.string.network_error_tips)))
                formsVisibility.set(XmStateViewFlipper.STATE_ERROR)
            }
            is FormsContract.State.WithForm -> {
                // The tag lookup keeps repeated WithForm renders, such as a change in form
                // validity, from adding a second form page.
                if (fragmentManager.findFragmentByTag(formTag) == null) {
                    fragmentManager.beginTransaction().add(R.id.flRoot, RemoteFormPage(), formTag).commit()
                }
                submitButtonEnabled.set(state.submitButtonEnabled)
                // Binding the value to a name lets the Visible branch read its title through a
                // smart cast.
                when (val button = state.remindMeLaterButtonState) {
                    RemindMeLaterButtonState.Hidden -> {
                        remindMeLaterTitle.set("")
                        remindMeLaterVisibility.set(View.GONE)
                    }
                    is RemindMeLaterButtonState.Visible -> {
                        remindMeLaterTitle.set(button.title)
                        remindMeLaterVisibility.set(View.VISIBLE)
                    }
                }
                // Switched last, after the button fields are set, so the content appears with its
                // final values.
                formsVisibility.set(XmStateViewFlipper.STATE_CONTENT)
            }
        }
    }

    /**
     * Either no button, or a visible button with its title, so visibility and text cannot
     * disagree.
     */
    sealed class RemindMeLaterButtonState {
        object Hidden : RemindMeLaterButtonState()

        data class Visible(val title: String) : RemindMeLaterButtonState()
    }
}
