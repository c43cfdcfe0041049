/*
 * Builds one page of a multi-page form inside a parent RemoteForm fragment, which supplies the
 * page data and the presenters. onCreateView turns each row's items into weighted views in a
 * horizontal layout, stacks the rows vertically inside a ScrollView, binds each view's visibility
 * and reports the enabled aliases back to the parent. Views are indexed by their tag so that
 * onResume can push the current field values back into them through bindField. The companion
 * helpers open the option picker with request codes 100 and 110, and onActivityResult hands the
 * picks to the parent's select-options presenter. All subscriptions made while building views
 * share one CompositeDisposable, which is cleared in onDestroyView.
 */
package com.xm.webapp.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.activities.FormSelectOptionScreen
import com.xm.webapp.activities.SelectOptionsArgs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.LiveData
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.R
import com.xm.webapp.views.custom.formelements.FormCheckbox
import com.xm.webapp.views.custom.formelements.FormDateSelect
import com.xm.webapp.views.custom.formelements.FormItem as FormItemView
import com.xm.webapp.views.custom.formelements.FormMultiSelect
import com.xm.webapp.views.custom.formelements.FormMultiSelectCheckbox
import com.xm.webapp.views.custom.formelements.FormSwitch
import com.xm.webapp.views.custom.formelements.FormText
import com.xm.webapp.views.custom.formelements.FormTextInput
import com.xm.webapp.views.custom.formelements.FormView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class RemoteFormPage : Hilt_RemoteFormPage() {

    /**
     * Resolved on first use, which happens in onCreateView. If the parent fragment is not a
     * RemoteForm, checkNotNull throws IllegalStateException with the class's simple name as its
     * message.
     */
    val remoteForm: RemoteForm by lazy {
        checkNotNull(parentFragment as? RemoteForm) { RemoteForm::class.java.simpleName }
    }
    /**
     * Maps each built view's tag string to that view. It is filled in onCreateView, read in
     * onResume by field key, and emptied in onDestroyView so views from a destroyed hierarchy are
     * not rebound.
     */
    private val viewsByTag = HashMap<String, View>()
    private lateinit var formContainer: LinearLayout

    /**
     * Shared by every view's subscriptions. It is cleared rather than disposed, so the same
     * instance keeps working when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    private var pageNum: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newInstance writes. Without arguments or the key, the
            // page stays 0.
            pageNum = it.getInt("ARG_PAGE_NUM")
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reassigned on every view creation, so it always refers to the current hierarchy.
        formContainer = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }
        // Used only as horizontal padding on rows that hold a text, checkbox or switch view.
        val padding = formContainer.context.resources.getDimensionPixelOffset(
            R.dimen.padding_content
        )
        val formViews = ArrayList<View>()
        remoteForm.getFormPage(pageNum).rows
            .forEach { row ->
                val layout = LinearLayout(formContainer.context)
                layout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layout.orientation = LinearLayout.HORIZONTAL
                // mapNotNull drops items that have no view here (bottom message, title, hidden,
                // remind-me-later button). A row made only of such items therefore yields an empty
                // list.
                val rowViews = row.items.mapNotNull { item ->
                    val view = formContainer.context.run {
                        // The when is an expression with no else branch, so every FormItem subtype
                        // has to be listed. A new subtype will not compile until it is handled
                        // here and in bindField.
                        when (item) {
                            is FormItem.Field.Text -> createTextInput(this, item, remoteForm.getFieldPresenter())
                            is FormItem.Field.PasswordField.Password -> createPasswordInput(this, item)
                            is FormItem.Field.PasswordField.PasswordRepeat -> createPasswordInput(this, item)

                            is FormItem.Field.Select -> createTextSelect(this, item, disposables, remoteForm.getFieldPresenter())
                            is FormItem.Field.SelectBrand -> createSelectBrand(this, item, remoteForm.getBrandSelectionPresenter())
                            is FormItem.Element.EntityMessage -> createEntityMessage(this, remoteForm.getBrandSelectionPresenter())
                            is FormItem.Field.MultiSelect ->
                                if (item.isExpanded) {
                                    // isExpanded picks an inline checkbox list; otherwise a
                                    // collapsed selector is built, which has no presenter.
                                    createMultiSelectCheckbox(this, item, disposables, remoteForm.getMultiSelectPresenter())
                                } else {
                                    createMultiSelect(this, item, disposables)
                                }
                            is FormItem.Field.Date -> createDateSelector(this, item)
                            is FormItem.Element.Message.FormMessage -> createMessage(this, item, disposables)
                            is FormItem.Element.Message.BottomMessage -> null
                            is FormItem.Element.Title -> null
                            is FormItem.Field.Hidden -> null
                            is FormItem.Field.Checkbox -> createCheckbox(this, item)
                            is FormItem.Field.Switch -> createSwitch(this, item, remoteForm.getFieldPresenter())
                            is FormItem.Field.ButtonState -> createButtonState(this, item)
                            is FormItem.Element.Icon -> createIconView(this, item.iconType)
                            is FormItem.Element.RemindMeLaterButton -> null
                        }
                    }

                    if (view != null) {
                        // A zero width with a weight splits the row by layoutWeight. For example,
                        // weights 1 and 2 give one third and two thirds of the width.
                        view.layoutParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            item.layoutWeight.toFloat()
                        )
                    }
                    view
                }
                rowViews.forEach { fields ->
                    if (fields is FormText<*> || fields is FormCheckbox || fields is FormSwitch) {
                        // The padding is set on the whole row, so a single text, checkbox or
                        // switch view pads every view in that row.
                        layout.setPadding(padding, 0, padding, 0)
                    }
                    layout.addView(fields)
                }
                // Empty rows are skipped, so items that produce no view leave no gap. Their list
                // still goes into formViews, but it adds nothing.
                if (rowViews.isNotEmpty()) {
                    formContainer.addView(layout)
                }
                formViews.addAll(rowViews)
            }
        // Visibility is bound only once every row of the page has been built
        val visibilityAliases = formViews
            .filterIsInstance<FormView<*>>()
            .mapNotNull {
                // Only FormView instances with a non-null viewModel contribute. Each one has its
                // visibility bound as a side effect and yields its enabledAlias.
                it.viewModel?.let { viewModel ->
                    viewModel.enabledAlias
                        .also { _ ->
                            (it as FormItemView).bindVisibility(viewModel.field.config.visibility, disposables)
                        }
                }
            }
        // Views without a tag are not indexed and are never refreshed in onResume. If two views
        // share a tag, the later one wins.
        formViews.forEach { view ->
            view.tag?.let { tag ->
                viewsByTag[tag.toString()] = view
            }
        }
        // The parent receives this page's aliases together with its page number.
        remoteForm.updatePages(ArrayList<LiveData<Boolean>>(visibilityAliases), pageNum)
        // Wrapping the form in a ScrollView lets pages taller than the screen scroll;
        // formContainer is its only child.
        return ScrollView(
            context
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(formContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds the options menu for the page now shown, together with setHasOptionsMenu(true)
        // from onCreate.
        activity?.invalidateOptionsMenu()
        activity?.let {
            val manager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides any keyboard left open by the view that currently has focus in the activity.
            manager.hideSoftInputFromWindow(it.currentFocus?.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewsByTag.clear()
        disposables.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request codes match openSingleSelect (100) and openMultiSelect (110). resultCode is
        // not checked; a null intent or a missing field key means nothing is applied.
        when (requestCode) {
            // single option picked
            100 ->
                data?.let {
                    it.getStringExtra("ARG_FIELD_KEY")?.let { key ->
                        val extra = it.getParcelableExtra<FormItem.Field.Option>(
                            "ARG_SELECTED_SINGLE_OPTION"
                        )
                        // extra is null when the result carries no single option, and it is passed
                        // on as is.
                        remoteForm.getSelectOptionsPresenter().selectOption(key, extra)
                    }
                }
            // multiple options picked
            110 ->
                data?.let {
                    it.getStringExtra("ARG_FIELD_KEY")?.let { key ->
                        val extra = it.getParcelableArrayListExtra<FormItem.Field.Option>(
                            "ARG_SELECTED_MULTI_OPTION"
                        )
                        // As above, extra is null if the multi-option list is missing.
                        remoteForm.getSelectOptionsPresenter().setOptions(key, extra)
                    }
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed while the picker or another screen was open
        // appear in the views. Fields whose key matches no view tag are skipped.
        remoteForm.getFormPage(pageNum).getFields<Any>().forEach { item ->
            viewsByTag[item.key]?.let {
                bindField(it, item)
            }
        }
        activity?.invalidateOptionsMenu()
        // Clears focus so no input is focused when the page returns.
        activity?.run { currentFocus?.clearFocus() }
    }

    companion object {
        /**
         * Opens the option screen for a single-select field with [options]; the pick comes back
         * to [page] (request 100).
         */
        @JvmStatic
        fun openSingleSelect(page: RemoteFormPage, field: FormItem.Field.Select, options: List<FormItem.Field.Option>) {
            // selectedOption is the first option whose key equals the field's value, or null if
            // none matches.
            val args = SelectOptionsArgs.Single(
                fieldKey = field.key,
                title = field.config.label.orEmpty(),
                options = options,
                selectedOption = options.firstOrNull { it.key == field.value },
                isQuestionnaire = field.isQuestionnaire,
                isRequired = field.config.required,
                description = field.config.description,
            )
            // Request code 100 routes the pick back to onActivityResult's single-option branch.
            ActivityRouter.openFormSelectOption(page, Bundle().apply { putParcelable(FormSelectOptionScreen.ARG_SELECT_OPTION, args) }, 100)
        }

        /**
         * Opens the option screen for a multi-select field with [options]; the picks come back
         * to [page] (request 110).
         */
        @JvmStatic
        fun openMultiSelect(page: RemoteFormPage, field: FormItem.Field.MultiSelect, options: List<FormItem.Field.Option>) {
            // A null value counts as nothing selected. selectedOptions keeps the order of options,
            // not the order of the stored keys.
            val selected = field.value.orEmpty()
            val args = SelectOptionsArgs.Multi(
                fieldKey = field.key,
                title = field.config.label.orEmpty(),
                options = options,
                selectedOptions = options.filter { it.key in selected },
                maxLength = field.maxOptions,
            )
            ActivityRouter.openFormSelectOption(page, Bundle().apply { putParcelable(FormSelectOptionScreen.ARG_SELECT_OPTION, args) }, 110)
        }

        /** The form page of step [pageNum] (read back in onCreate). */
        @JvmStatic
        fun newInstance(pageNum: Int): RemoteFormPage = RemoteFormPage().apply {
            // Written under the same key onCreate reads.
            arguments = Bundle().apply { putInt("ARG_PAGE_NUM", pageNum) }
        }

        /**
         * Copies a field's current value into its view. The view must be the type built for that
         * field subtype, or the cast throws ClassCastException. Password, brand, button-state and
         * hidden fields are left untouched.
         */
        @JvmStatic
        fun bindField(
            view: View,
            field: FormItem.Field<*>
        ) {
            when (field) {
                is FormItem.Field.Text ->
                    (view as FormTextInput).editText?.setText(field.value)

                is FormItem.Field.Select ->
                    field.extras.optionsValues.let { options ->
                        val editText = (view as FormText<*>).editText
                        when {
                            // With no options there is nothing to pick, so the text is cleared and
                            // the view disabled.
                            options.isEmpty() -> {
                                editText?.setText("")
                                view.isEnabled = false
                            }
                            // A required field with exactly one option shows that option's display
                            // value and is disabled, since there is no other choice.
                            options.size == 1 && field.config.required -> {
                                val displayValue = field.getDisplayValue(options.first().key)
                                editText?.setText(displayValue)
                                view.isEnabled = false
                            }
                            else -> {
                                view.isEnabled = true
                                val selected = options.firstOrNull { option ->
                                    option.key == field.value
                                }
                                if (selected == null) {
                                    // A stored value that is not among the current options is
                                    // reset. For example, value "x" with options "a" and "b" sets
                                    // the field to "" and clears the text.
                                    field.setValue("")
                                    editText?.setText("")
                                } else {
                                    editText?.setText(
                                        field.getDisplayValue(selected.key)
                                    )
                                }
                            }
                        }
                    }
                is FormItem.Field.Date ->
                    (view as FormDateSelect).apply {
                        field.value?.let {
                            // A null value leaves the date view as it is; otherwise the value is
                            // converted with toLong.
                            setDate(it.toLong())
                        }
                    }
                is FormItem.Field.Checkbox ->
                    (view as FormCheckbox).apply {
                        // A null value shows as unchecked.
                        setChecked(field.value ?: false)
                    }

                is FormItem.Field.Switch ->
                    (view as FormSwitch).apply {
                        // A null value shows as off.
                        setChecked(field.value ?: false)
                    }
                is FormItem.Field.PasswordField.Password ->
                    Unit
                is FormItem.Field.PasswordField.PasswordRepeat ->
                    Unit
                is FormItem.Field.SelectBrand ->
                    Unit
                is FormItem.Field.ButtonState ->
                    Unit
                is FormItem.Field.Hidden ->
                    Unit
                is FormItem.Field.MultiSelect ->
                    field.run {
                        // Uses the same isExpanded test as onCreateView, so the cast matches the
                        // view built for this field.
                        if (field.isExpanded) {
                            (view as FormMultiSelectCheckbox).renderMultiSelect(field)
                        } else {
                            (view as FormMultiSelect).bindField(field)
                        }
                    }
            }
        }
    }
}
