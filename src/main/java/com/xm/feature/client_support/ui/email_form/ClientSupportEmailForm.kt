/*
 * Draws a scrollable client-support email form in Jetpack Compose from an EmailFormUIState and
 * passes every user action to a Presenter method. ClientSupportEmailForm lays out the department
 * radio pair, the text fields (EmailFormField), the attachment list (UploadFiles), the
 * privacy-policy checkbox and the send button. The text fields and the checkbox keep a local copy
 * of their value, taken from the state on first composition, so input redraws at once while the
 * presenter receives the same value. A field shows its error only when it has an error message and
 * its hasBeenEdited flag is set. Close, the department icon and picking files are handed to the
 * caller's callbacks.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.trading.common.ui.compose.LinkText
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.SelectedFile
import com.xm.feature.client_support.R
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract.EmailFormUIState
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract.Presenter
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * Builds the whole form from uiState. The name field is shown only when userFirstName is empty.
 * Each text change, department pick, checkbox toggle, attachment delete and the send tap goes to
 * the matching presenter method. Error text and error colours are driven by each field's
 * errorMessage together with its hasBeenEdited flag.
 */
@Composable
fun ClientSupportEmailForm(
    uiState: EmailFormUIState,
    userFirstName: String,
    presenter: Presenter,
    privacyPolicy: String,
    onClickClose: () -> Unit,
    onClickDepartmentIcon: () -> Unit,
    onClickUploadAttachment: () -> Unit,
) {
    // One scroll state is remembered across recompositions and drives the verticalScroll of the
    // content Box, so the long form keeps its position while the state updates.
    val scrollState = rememberScrollState()
    // Seeded from uiState only on the first composition, because remember has no key. After that
    // the box follows this local flag, which the onCheckedChange lambda updates, and not later
    // values of uiState.checkBox.isChecked.
    val isCheckboxChecked = remember { mutableStateOf(uiState.checkBox.isChecked) }
    // The two radio flags are held only here and not read from uiState. The first button starts
    // selected, and each button's click lambda sets its own flag and clears the other, so at most
    // one is true.
    val isRadioOneSelected = remember { mutableStateOf(true) }
    val isRadioTwoSelected = remember { mutableStateOf(false) }

    // The top bar holds only a close action. Its title is an empty Box and its background is
    // transparent with no elevation, so the form's themed background shows behind it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Box {} },
                actions = {
                    IconButton(onClick = remember(onClickClose) { { onClickClose() } }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                        )
                    }
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            )
        },
        backgroundColor = XmAppTheme.currentColors.getBackground(),
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart,
        ) {
            // Children are stacked in this order: title, department row, radio pair, text fields,
            // attachments, checkbox row, checkbox error and send button.
            Column {
                Text(
                    modifier = Modifier.padding(12.dp),
                    text = stringResource(id = R.string.support_email_form_title),
                    color = XmAppTheme.currentColors.getOnSurface(),
                    style = XmAppTheme.currentTypography.bodyXSmall,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.support_email_form_department),
                        color = XmAppTheme.currentColors.getOnSurface(),
                        style = XmAppTheme.currentTypography.bodyXSmall,
                    )
                    Spacer(Modifier.width(4.dp))
                    // The department icon is tinted with the theme's primary colour, and tapping
                    // it only calls onClickDepartmentIcon. The lambda is remembered per callback
                    // so it is not rebuilt on every recomposition.
                    Image(
                        painter = painterResource(id = R.drawable.ic_visa),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            onClick = remember(onClickDepartmentIcon) { { onClickDepartmentIcon() } },
                        ),
                        colorFilter = ColorFilter.tint(XmAppTheme.currentColors.getPrimaryValue()),
                    )
                }
                // A click first updates the local radio flags and then sends the enum entry's
                // name, the string "ACCOUNTS_AND_DEFAULT", to selectDepartment. The first button
                // starts selected locally, but the presenter hears of a department only when a
                // button is clicked.
                RadioButtonItem(
                    isSelected = isRadioOneSelected.value,
                    radioButtonText = stringResource(id = R.string.support_email_form_radio_button_one),
                    onChangeValue = remember(presenter) {
                        { presenter.selectDepartment(SupportFormDepartment.ACCOUNTS_AND_DEFAULT.name) }
                    },
                    onClickChangeRadioButton = remember {
                        {
                            // The remember has no keys, which is fine here because the lambda
                            // captures the remembered MutableState objects themselves, and those
                            // stay the same instance for the life of this composable.
                            isRadioOneSelected.value = true
                            isRadioTwoSelected.value = false
                        }
                    },
                )

                // Mirror of the first item: its click selects this button, clears the other, and
                // sends "PARTNERSHIP_QUESTIONS_AND_PROGRAMS" to the presenter.
                RadioButtonItem(
                    isSelected = isRadioTwoSelected.value,
                    radioButtonText = stringResource(id = R.string.support_email_form_radio_button_two),
                    onChangeValue = remember(presenter) {
                        { presenter.selectDepartment(SupportFormDepartment.PARTNERSHIP_QUESTIONS_AND_PROGRAMS.name) }
                    },
                    onClickChangeRadioButton = remember {
                        {
                            isRadioOneSelected.value = false
                            isRadioTwoSelected.value = true
                        }
                    },
                )
                Spacer(Modifier.height(32.dp))
                // For example, an empty userFirstName shows the name field and routes edits to
                // changeName, while any non-empty name skips both the field and its trailing
                // spacer.
                if (userFirstName.isEmpty()) {
                    // Passing hasBeenEdited as enabled does not make the field read-only. In
                    // EmailFormField that flag only decides whether helperText is shown as an
                    // error.
                    EmailFormField(
                        label = stringResource(id = R.string.support_email_form_name),
                        placeholder = stringResource(id = R.string.support_email_form_name),
                        height = TextFieldHeightValues.NORMAL.height,
                        onChangeValue = remember(presenter) {
                            { value -> presenter.changeName(value) }
                        },
                        text = uiState.name.text,
                        helperText = uiState.name.errorMessage,
                        enabled = uiState.name.hasBeenEdited,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Subject, email and message follow the same pattern. Text and error come from
                // their own slice of uiState, and edits go to changeSubject, changeEmail and
                // changeMessage.
                EmailFormField(
                    label = stringResource(id = R.string.support_email_form_subject),
                    placeholder = stringResource(id = R.string.support_email_form_subject),
                    height = TextFieldHeightValues.NORMAL.height,
                    onChangeValue = remember(presenter) {
                        { value -> presenter.changeSubject(value) }
                    },
                    text = uiState.subject.text,
                    helperText = uiState.subject.errorMessage,
                    enabled = uiState.subject.hasBeenEdited,
                )

                Spacer(modifier = Modifier.height(16.dp))

                EmailFormField(
                    label = stringResource(id = R.string.support_email_form_email),
                    placeholder = stringResource(id = R.string.support_email_form_email),
                    height = TextFieldHeightValues.NORMAL.height,
                    onChangeValue = remember(presenter) {
                        { value -> presenter.changeEmail(value) }
                    },
                    text = uiState.email.text,
                    helperText = uiState.email.errorMessage,
                    enabled = uiState.email.hasBeenEdited,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The message field uses the EXPANDED height so it is taller than the single-line
                // fields above it.
                EmailFormField(
                    label = stringResource(id = R.string.support_email_form_message),
                    placeholder = stringResource(id = R.string.support_email_form_message),
                    height = TextFieldHeightValues.EXPANDED.height,
                    onChangeValue = remember(presenter) {
                        { value -> presenter.changeMessage(value) }
                    },
                    text = uiState.message.text,
                    helperText = uiState.message.errorMessage,
                    enabled = uiState.message.hasBeenEdited,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The four attachment lists are read by the same index inside UploadFiles, so the
                // position of each entry must match across listOfUris, listOfValidatedUris,
                // listOfAttachmentSize and listOfOriginalFileName.
                UploadFiles(
                    onClickUploadAttachment = remember(onClickUploadAttachment) { { onClickUploadAttachment() } },
                    attachmentsFiles = uiState.listOfUris,
                    attachmentsValidations = uiState.listOfValidatedUris,
                    attachmentsFilesDisplaySize = uiState.listOfAttachmentSize,
                    attachmentsTotalSizeIsOverLimit = remember(presenter, uiState) {
                        { presenter.isAttachmentTooLarge(uiState.totalAttachmentSizeBytes) }
                    },
                    attachmentsOriginalFilesNames = uiState.listOfOriginalFileName,
                    onClickDeletedAttachment = remember(presenter) {
                        { value -> presenter.deleteAttachment(value) }
                    },
                    isUploadEnabled = uiState.isAttachmentsButtonVisible,
                    hasError = uiState.increaseParentViewItemCount
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This uses the same condition as the error text below the row, so the
                    // unticked box turns to the error colour exactly when the privacy-policy error
                    // is visible.
                    val uncheckedColor =
                        if (uiState.checkBox.errorMessage != null && uiState.checkBox.hasBeenEdited) {
                            XmAppTheme.currentColors.getOnBackground()
                        } else {
                            XmAppTheme.currentColors.getOnSurface()
                        }
                    Checkbox(
                        checked = isCheckboxChecked.value,
                        onCheckedChange = remember(presenter) {
                            {
                                // Local state is flipped first so the box redraws at once, then the
                                // presenter receives the value.
                                isCheckboxChecked.value = it
                                presenter.changeCheckBox(it)
                            }
                        },
                        colors = CheckboxDefaults.colors(uncheckedColor = uncheckedColor),
                    )
                    // The privacy-policy resource is formatted with privacyPolicy as its argument
                    // and resolved against the current Context. LinkText receives the current
                    // UriHandler for its link.
                    LinkText(
                        BindableText.ofResId(R.string.support_email_form_privacy_policy, privacyPolicy).resolve(LocalContext.current),
                        LocalUriHandler.current,
                        style = XmAppTheme.currentTypography.bodyXSmall.copy(
                            color = XmAppTheme.currentColors.getHint(),
                        ),
                        linkColor = XmAppTheme.currentColors.getLink(),
                    )
                }
                // The error message is read once into a local so the null check and the resolve
                // call below use the same value.
                val privacyPolicyError = uiState.checkBox.errorMessage
                if (privacyPolicyError != null && uiState.checkBox.hasBeenEdited) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = privacyPolicyError.resolve(LocalContext.current),
                        modifier = Modifier.padding(16.dp),
                        color = XmAppTheme.currentColors.getOnBackground(),
                        style = XmAppTheme.currentTypography.bodyXSmall,
                    )
                }
                Spacer(modifier = Modifier.height(52.dp))
                // Loading and enabled look come from uiState.buttonState. A tap only calls
                // presenter.submit, and validation and sending are left to the presenter.
                TypedLoadingButton(
                    text = stringResource(id = R.string.support_email_form_send_button),
                    modifier = Modifier.padding(12.dp),
                    state = uiState.buttonState,
                    onClick = remember(presenter) { { presenter.submit() } },
                )
            }
        }
    }
}

/**
 * Text field with a label above and optional helper text below. value is taken from text only on
 * the first composition, because remember has no key. After that the field shows what the user
 * typed, updates that local value on each keystroke, then forwards it to onChangeValue. The
 * enabled flag does not lock input; together with a non-null helperText it selects the error
 * state.
 */
@Composable
fun EmailFormField(
    label: String,
    placeholder: String,
    height: Float,
    onChangeValue: (String) -> Unit,
    text: String,
    helperText: BindableText?,
    enabled: Boolean,
) {
    var value by remember { mutableStateOf<String>(text) }
    Column(
        modifier = Modifier
            .padding(12.dp)
            .background(
                XmAppTheme.currentColors.getBackground(),
                RectangleShape,
            ),
    ) {
        // The label, the input text colour and the helper line all switch to the error colour
        // under the same condition (helperText != null && enabled), so they change together.
        Text(
            text = label,
            color = if (helperText != null && enabled) {
                XmAppTheme.currentColors.getOnBackground()
            } else {
                XmAppTheme.currentColors.getOnSurface()
            },
            style = XmAppTheme.currentTypography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The height parameter is a plain Float turned into dp here, so 56f gives a 56.dp field.
        // The field also fills the available width.
        TextField(
            value = value,
            onValueChange = remember(onChangeValue) { { newValue ->
                value = newValue
                onChangeValue(newValue)
            } },
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp),
            placeholder = { Text(placeholder) },
            isError = helperText != null && enabled,
            colors = TextFieldDefaults.textFieldColors(
                textColor = if (helperText != null && enabled) {
                    XmAppTheme.currentColors.getOnBackground()
                } else {
                    XmAppTheme.currentColors.getDivider()
                },
            ),
        )
        // With helperText null, or with enabled false, nothing is drawn below the field, not even
        // the spacer.
        if (helperText != null && enabled) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = helperText.resolve(LocalContext.current),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodyXSmall,
            )
        }
    }
}

/**
 * Stateless radio row that draws isSelected as given. A click first runs onClickChangeRadioButton
 * so the caller's selection flags change, and only then calls onChangeValue to notify the
 * presenter.
 */
@Composable
fun RadioButtonItem(
    isSelected: Boolean,
    radioButtonText: String,
    onChangeValue: () -> Unit,
    onClickChangeRadioButton: () -> Unit,
) {
    Row(
        modifier = Modifier.background(
            XmAppTheme.currentColors.getBackground(),
            RectangleShape,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = isSelected,
            onClick = remember(onChangeValue, onClickChangeRadioButton) {
                {
                    onClickChangeRadioButton()
                    onChangeValue()
                }
            },
        )
        Text(
            text = radioButtonText,
            color = XmAppTheme.currentColors.getOnSurface(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )
    }
}

/**
 * Shows the browse button, the size-limit hint and one row per attachment. The row list is built
 * by index over attachmentsFiles, so attachmentsValidations, attachmentsFilesDisplaySize and
 * attachmentsOriginalFilesNames must each hold at least as many entries. A shorter list throws
 * IndexOutOfBoundsException while composing.
 */
@Composable
fun UploadFiles(
    onClickUploadAttachment: () -> Unit,
    attachmentsFiles: List<SelectedFile>,
    attachmentsValidations: List<Boolean>,
    attachmentsFilesDisplaySize: List<String>,
    attachmentsTotalSizeIsOverLimit: () -> Boolean,
    attachmentsOriginalFilesNames: List<String>,
    onClickDeletedAttachment: (SelectedFile) -> Unit,
    isUploadEnabled: Boolean,
    hasError: Boolean
) {
    // hasError only recolours the upload-limit hint line. Rows use their own per-file validation
    // flag instead.
    val typographyColor = if (hasError) {
        XmAppTheme.currentColors.getOnBackground()
    } else {
        XmAppTheme.currentColors.getHint()
    }

    Column(
        modifier = Modifier
            .padding(12.dp)
            .background(
                XmAppTheme.currentColors.getBackground(),
                RectangleShape,
            ),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.support_email_form_upload_files),
                color = XmAppTheme.currentColors.getOnSurface(),
                style = XmAppTheme.currentTypography.bodyMedium,
            )
            Text(
                text = stringResource(R.string.support_email_form_optional),
                color = XmAppTheme.currentColors.getOnSurface(),
                style = XmAppTheme.currentTypography.screenTitleSmall,
            )
        }
        Spacer(Modifier.height(12.dp))
        // isUploadEnabled disables the browse button. A tap just calls onClickUploadAttachment,
        // and picking files happens outside this composable.
        Button(
            onClick = remember(onClickUploadAttachment) { { onClickUploadAttachment() } },
            modifier = Modifier.fillMaxWidth(),
            enabled = isUploadEnabled,
            border = BorderStroke(2.dp, XmAppTheme.currentColors.getOnSurface()),
        ) {
            Text(
                text = stringResource(id = R.string.support_email_form_browse),
            )
        }
        Spacer(Modifier.height(12.dp))
        // The limit hint is built by formatting the resource with the values 3 and "10MB", then
        // resolved against the current Context.
        Text(
            text = BindableText.ofResId(R.string.support_email_form_upload_limit, 3, "10MB").resolve(LocalContext.current),
            color = typographyColor,
            style = XmAppTheme.currentTypography.bodyXSmall,
        )
        // Rows appear only when both the file list and the validation list are non-empty. If
        // either is empty the block is skipped, even when the other list has entries.
        if (attachmentsFiles.isNotEmpty() && attachmentsValidations.isNotEmpty()) {
            val sizeList = attachmentsFiles.size
            val attachFilesFormat = attachmentsFilesDisplaySize
            val originalFileNames = attachmentsOriginalFilesNames
            for (position in 0 until sizeList) {
                val file = attachmentsFiles[position]
                val uploadFileValid = attachmentsValidations[position]
                val fileSize = attachFilesFormat[position]
                val fileName = originalFileNames[position]
                val deleteButtonColor =
                    if (uploadFileValid) {
                        XmAppTheme.currentColors.getOnSurface()
                    } else {
                        XmAppTheme.currentColors.getOnBackground()
                    }
                // A valid file gets a faint divider-coloured background (alpha 0.12). An invalid
                // one gets a fixed colour instead of a theme colour, and its name, size and delete
                // icon switch to error colours.
                val colorBackground =
                    if (uploadFileValid) {
                        XmAppTheme.currentColors.getDivider().copy(alpha = 0.12f)
                    } else {
                        Color(0xFFF9E7E5)
                    }
                Spacer(Modifier.height(8.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorBackground,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f, fill = false) lets the name-and-size row shrink when space is
                        // short. The Ellipsis overflow on the name then still applies after the
                        // manual shortening below.
                        Row(
                            modifier = Modifier.weight(1f, fill = false),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Long names are cut before the extension so the extension stays visible
                            val displayFileName = if (fileName.length <= 25) {
                                fileName
                            } else {
                                // lastIndexOf takes only the final dot, so "a.b.txt" keeps ".txt".
                                // A 30-character name ending in ".pdf" becomes its first 18
                                // characters plus ".." plus ".pdf", 24 characters in all. A name
                                // with no dot keeps 22 characters plus "..". If the extension is
                                // longer than 22 characters, coerceAtLeast(0) leaves just ".."
                                // plus the extension.
                                val extensionIndex = fileName.lastIndexOf('.')
                                val extension = if (extensionIndex != -1) fileName.substring(extensionIndex) else ""
                                fileName.take((22 - extension.length).coerceAtLeast(0)) + ".." + extension
                            }
                            val fileTextColor = if (uploadFileValid) {
                                XmAppTheme.currentColors.getOnSurface()
                            } else {
                                XmAppTheme.currentColors.getError()
                            }
                            Text(
                                text = displayFileName,
                                modifier = Modifier.padding(start = 8.dp),
                                color = fileTextColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Text(
                                text = fileSize,
                                modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                                color = fileTextColor,
                            )
                        }
                        // This filling spacer pushes the delete button to the row's right end
                        // whatever the width of the name and size.
                        Spacer(modifier = Modifier.weight(1f, fill = true))
                        // Keyed on file as well as the callback, so each row's cached lambda
                        // deletes its own SelectedFile and not one captured from an earlier row at
                        // that position.
                        IconButton(onClick = remember(onClickDeletedAttachment, file) { { onClickDeletedAttachment(file) } }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 8.dp),
                                tint = deleteButtonColor,
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // The lambda is invoked on each composition of UploadFiles. The extra spacer and the
        // size-exceeded text, formatted with "10MB", appear only while it returns true.
        if (attachmentsTotalSizeIsOverLimit()) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = BindableText.ofResId(R.string.support_email_form_files_max_size_exceed, "10MB").resolve(LocalContext.current),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodyXSmall,
            )
        }
    }
}

/**
 * The two departments of the form's radio group; the presenter receives the entry's name.
 */
enum class SupportFormDepartment {
    /**
     * The entry's name string is what selectDepartment receives, so renaming an entry changes the
     * value the presenter gets.
     */
    ACCOUNTS_AND_DEFAULT,
    PARTNERSHIP_QUESTIONS_AND_PROGRAMS,
}

/**
 * Heights (dp) of the form's text fields: one line, and the message box.
 */
enum class TextFieldHeightValues(val height: Float) {
    /**
     * The value is in dp units but stored as a Float; EmailFormField converts it with height.dp.
     */
    NORMAL(56f),
    EXPANDED(124f),
}
