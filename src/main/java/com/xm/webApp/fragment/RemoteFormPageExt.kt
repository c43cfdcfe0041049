/*
 * Extension factories that turn each remote form item into its Android view. The text, password,
 * select, multi-select and date views share one ContextThemeWrapper style. Each field view is set
 * up with a FormFieldVM around its field and, for some, a presenter, then tagged with the field
 * key. Fields whose options or value arrive as Rx streams subscribe consumers that rebind the view
 * or set new click listeners; those subscriptions go into the caller's CompositeDisposable. A
 * brand pick writes the chosen key into the field and notifies the BrandSelectionPresenter, whose
 * field the entity message view displays.
 */
package com.xm.webapp.fragment

import android.content.Context
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webTrader.models.external.remoteform.FormItem.Field
import com.xm.webTrader.models.external.remoteform.IconType
import com.xm.webTrader.models.external.remoteform.KeyboardType
import com.xm.webTrader.models.external.remoteform.MessageType
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.views.custom.formelements.FormCheckbox
import com.xm.webapp.views.custom.formelements.FormDateSelect
import com.xm.webapp.views.custom.formelements.FormFieldVM
import com.xm.webapp.views.custom.formelements.FormMessage
import com.xm.webapp.views.custom.formelements.FormMultiSelect
import com.xm.webapp.views.custom.formelements.FormMultiSelectCheckbox
import com.xm.webapp.views.custom.formelements.FormStateView
import com.xm.webapp.views.custom.formelements.FormSwitch
import com.xm.webapp.views.custom.formelements.FormTextInput
import com.xm.webapp.views.custom.formelements.FormTextSelect
import com.xm.webapp.views.custom.formelements.FormTextSelect.Companion.applyArrow
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

fun RemoteFormPage.createTextInput(context: Context, textModel: Field.Text, presenter: FieldPresenter): FormTextInput {
    return FormTextInput(ContextThemeWrapper(context, 2132149228)).apply {
        setup(FormFieldVM(textModel, presenter))
        tag = textModel.key
        editText?.apply {
            // The when has no else, so a new KeyboardType value must be handled here. Phone ORs
            // TYPE_CLASS_PHONE (3) with TYPE_CLASS_NUMBER (2), which gives 3, the phone class.
            inputType = when (textModel.keyboardType) {
                KeyboardType.Text -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                KeyboardType.Email -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE or InputType.TYPE_CLASS_NUMBER
            }
        }
    }
}

fun RemoteFormPage.createPasswordInput(context: Context, passwordInput: Field.PasswordField): FormTextInput {
    return FormTextInput(ContextThemeWrapper(context, 2132149228)).apply {
        setup(FormFieldVM(passwordInput, null))
        tag = passwordInput.key
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Only the Password subtype gets the show/hide toggle; other PasswordField subtypes stay
        // masked with no way to reveal them.
        textInputLayout.isPasswordVisibilityToggleEnabled = passwordInput is Field.PasswordField.Password
        textInputLayout.setPasswordVisibilityToggleTintList(ContextCompat.getColorStateList(context, R.color.binding_action_disabled))
    }
}

/**
 * A read-only select: a tap opens the option screen with the field's current options (re-armed on
 * every options update, which also preselects the only option of a required field and rebinds).
 */
fun RemoteFormPage.createTextSelect(
    context: Context,
    select: Field.Select,
    disposables: CompositeDisposable,
    presenter: FieldPresenter,
): FormTextSelect {
    return FormTextSelect(ContextThemeWrapper(context, 2132149228)).apply {
        setup(FormFieldVM(select, presenter))
        tag = select.key
        applyArrow(select.hasArrow)
        // With no editText, no options subscription is made, so the select never gets a click
        // listener or a rebind.
        editText?.let { editText ->
            select.extras.options
                .subscribe(TextSelectClickConsumer(editText, select, this@createTextSelect, this))
                .addTo(disposables)
        }
    }
}

/** Chips of the chosen values; a tap on the list opens the option screen (many picks). */
fun RemoteFormPage.createMultiSelect(
    context: Context,
    multiSelect: Field.MultiSelect,
    disposables: CompositeDisposable,
): FormMultiSelect {
    return FormMultiSelect(ContextThemeWrapper(context, 2132149228)).apply {
        setup(FormFieldVM(multiSelect, null))
        tag = multiSelect.key
        // Two streams drive this view: each value change rebinds the chips, and each options
        // change sets the click listener that opens the option screen with the newest list.
        multiSelect.fieldValue
            .subscribe(MultiSelectBindConsumer(multiSelect, this@createMultiSelect, this))
            .addTo(disposables)
        multiSelect.extras.options
            .subscribe(MultiSelectOptionsBinder(multiSelect, this@createMultiSelect, this))
            .addTo(disposables)
    }
}

/** One checkbox per option (an expanded multi-select); each toggle goes to the presenter. */
fun RemoteFormPage.createMultiSelectCheckbox(
    context: Context,
    multiSelect: Field.MultiSelect,
    disposables: CompositeDisposable,
    presenter: MultiSelectPresenter,
): FormMultiSelectCheckbox {
    return FormMultiSelectCheckbox(ContextThemeWrapper(context, 2132149228)).apply {
        // The presenter is assigned before setup and before the subscription, so a first emission
        // delivered at once on subscribe already finds it set.
        this.presenter = presenter
        setup(FormFieldVM(multiSelect, null))
        tag = multiSelect.key
        multiSelect.extras.options
            .subscribe(MultiSelectCheckboxBindConsumer(this@createMultiSelectCheckbox, this, multiSelect))
            .addTo(disposables)
    }
}

internal fun RemoteFormPage.createDateSelector(context: Context, date: Field.Date): FormDateSelect {
    return FormDateSelect(ContextThemeWrapper(context, 2132149228)).apply {
        setup(FormFieldVM(date, null))
        tag = date.key
    }
}

/** An HTML message with the icon and colour of its type; shown or hidden with its visibility rule. */
fun RemoteFormPage.createMessage(
    context: Context,
    message: FormItem.Element.Message.FormMessage,
    disposables: CompositeDisposable,
): FormMessage {
    // Alert and Warning share the negative colour and differ only in icon. Info, Instruction and
    // Label share the neutral colour and the info icon.
    val (iconRes, colorRes) = when (message.type) {
        MessageType.Alert -> R.drawable.ic_error to R.color.colorNegative
        MessageType.Warning -> R.drawable.ic_warning to R.color.colorNegative
        MessageType.Info, MessageType.Instruction, MessageType.Label -> R.drawable.ic_info to R.color.colorNeutral
    }
    return FormMessage(context).apply {
        showMessage(ContextCompat.getColor(context, colorRes), iconRes, message.text)
        // The visibility subscription joins the caller's disposables, so it lasts until that
        // container is cleared.
        bindVisibility(message.visibility, disposables)
    }
}

fun RemoteFormPage.createCheckbox(context: Context, checkbox: Field.Checkbox): FormCheckbox {
    return FormCheckbox(context).apply {
        setup(FormFieldVM(checkbox, null))
        tag = checkbox.key
    }
}

fun RemoteFormPage.createSwitch(context: Context, switch: Field.Switch, presenter: FieldPresenter): FormSwitch {
    // This one is built on the plain context, with no theme wrapper, null attributes and style 0.
    return FormSwitch(context, null, 0).apply {
        setup(FormFieldVM(switch, presenter))
        tag = switch.key
    }
}

/** The invisible holder of a button state field (it follows the field's state for the form). */
fun RemoteFormPage.createButtonState(context: Context, buttonState: Field.ButtonState): FormStateView {
    return FormStateView(context, null, 0).apply {
        setup(FormFieldVM(buttonState, null))
        tag = buttonState.key
    }
}

/** The picture a form page shows above its fields (country or leverage step). */
fun RemoteFormPage.createIconView(context: Context, iconType: IconType): ImageView {
    return ImageView(context).apply {
        setImageResource(
            when (iconType) {
                IconType.Country -> R.drawable.ic_form_country
                IconType.Leverage -> R.drawable.ic_form_leverage
            }
        )
    }
}

/**
 * One radio button per brand the server offers; picking one stores its key in the field and
 * tells the presenter (which shows the brand's details in the entity message).
 */
fun RemoteFormPage.createSelectBrand(
    context: Context,
    selectBrand: Field.SelectBrand,
    presenter: BrandSelectionPresenter,
): RadioGroup {
    return RadioGroup(context).apply {
        tag = selectBrand.key
        orientation = RadioGroup.VERTICAL
        // Example: with two brands, and a field value equal to the second brand's key, the group
        // starts with its second button checked.
        selectBrand.brands.forEach { brand ->
            val button = RadioButton(context).apply {
                // RadioGroup needs a distinct id on each button to keep only one checked.
                id = View.generateViewId()
                text = brand.value.title
                // The initial check is set before the listener is attached, so restoring the
                // stored value neither writes it back nor notifies the presenter.
                isChecked = selectBrand.value == brand.key
            }
            addView(button)
            button.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    selectBrand.setValue(brand.key)
                    presenter.onBrandSelected(selectBrand, brand)
                }
            }
        }
    }
}

/** The details of the picked brand (company, regulator, features), bound to the presenter's field. */
fun RemoteFormPage.createEntityMessage(context: Context, presenter: BrandSelectionPresenter): View {
    // Inflated with no parent and not attached; the caller places the returned root.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.view_brand_entity, null, false
    )
    // The presenter's ObservableField itself is bound, so later updates to it refresh this view.
    // With the default presenter, the field is a new, empty one.
    binding.setVariable(BR.brandDetails, presenter.getBrandField())
    // Runs the pending bindings now, so the view already shows its content when it is returned.
    binding.executePendingBindings()
    return binding.root
}
