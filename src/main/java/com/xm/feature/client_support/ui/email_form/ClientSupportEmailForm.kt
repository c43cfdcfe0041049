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
    val scrollState = rememberScrollState()
    // The checkbox state is seeded from uiState only on the first composition; after that, later
    // uiState values do not reset it, and only user clicks change it.
    val isCheckboxChecked = remember { mutableStateOf(uiState.privacyPolicyField.isChecked) }
    // The two department flags form one radio group, and the first option starts selected. The
    // click handlers always set them together, so exactly one stays true.
    val isRadioOneSelected = remember { mutableStateOf(true) }
    val isRadioTwoSelected = remember { mutableStateOf(false) }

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
        backgroundColor = XmAppTheme.currentColors.background,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                Text(
                    modifier = Modifier.padding(12.dp),
                    text = stringResource(id = R.string.support_email_form_title),
                    color = XmAppTheme.currentColors.textSecondary,
                    style = XmAppTheme.currentTypography.captionStyle,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.support_email_form_department),
                        color = XmAppTheme.currentColors.textSecondary,
                        style = XmAppTheme.currentTypography.smallStyle,
                    )
                    Spacer(Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_visa),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            onClick = remember(onClickDepartmentIcon) { { onClickDepartmentIcon() } },
                        ),
                        colorFilter = ColorFilter.tint(XmAppTheme.currentColors.primary),
                    )
                }
                // The presenter learns the department only when a radio button is clicked, not
                // from the initial default selection.
                RadioButtonItem(
                    isSelected = isRadioOneSelected.value,
                    radioButtonText = stringResource(id = R.string.support_email_form_radio_button_one),
                    onChangeValue = remember(presenter) {
                        { presenter.onSelectedDepartment(SupportFormDepartment.ACCOUNTS_AND_DEFAULT) }
                    },
                    onClickChangeRadioButton = remember {
                        {
                            isRadioOneSelected.value = true
                            isRadioTwoSelected.value = false
                        }
                    },
                )

                RadioButtonItem(
                    isSelected = isRadioTwoSelected.value,
                    radioButtonText = stringResource(id = R.string.support_email_form_radio_button_two),
                    onChangeValue = remember(presenter) {
                        { presenter.onSelectedDepartment(SupportFormDepartment.PARTNERSHIP_QUESTIONS_AND_PROGRAMS) }
                    },
                    onClickChangeRadioButton = remember {
                        {
                            isRadioOneSelected.value = false
                            isRadioTwoSelected.value = true
                        }
                    },
                )
                Spacer(Modifier.height(32.dp))
                // The name field is shown only when no first name is available; otherwise no name
                // is asked for.
                if (userFirstName.isEmpty()) {
                    EmailFormField(
                        label = stringResource(id = R.string.support_email_form_name),
                        placeholder = stringResource(id = R.string.support_email_form_name),
                        height = TextFieldHeightValues.NORMAL.height,
                        onChangeValue = remember(presenter) {
                            { value -> presenter.onChangeFieldValue(SupportFormField.USER_INFO_NAME, value) }
                        },
                        text = uiState.nameField.value,
                        helperText = uiState.nameField.errorText,
                        enabled = uiState.nameField.showError,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                EmailFormField(
                    label = stringResource(id = R.string.support_email_form_subject),
                    placeholder = stringResource(id = R.string.support_email_form_subject),
                    height = TextFieldHeightValues.NORMAL.height,
                    onChangeValue = remember(presenter) {
                        { value -> presenter.onChangeFieldValue(SupportFormField.MESSAGE_DETAILS_SUBJECT, value) }
                    },
                    text = uiState.subjectField.value,
                    helperText = uiState.subjectField.errorText,
                    enabled = uiState.subjectField.showError,
                )

                Spacer(modifier = Modifier.height(16.dp))

                EmailFormField(
                    label = stringResource(id = R.string.support_email_form_accountNumber),
                    placeholder = stringResource(id = R.string.support_email_form_accountNumber),
                    height = TextFieldHeightValues.NORMAL.height,
                    onChangeValue = remember(presenter) {
                        { value -> presenter.onChangeFieldValue(SupportFormField.MESSAGE_DETAILS_ACCOUNT_NUMBER, value) }
                    },
                    text = uiState.accountNumberField.value,
                    helperText = uiState.accountNumberField.errorText,
                    enabled = uiState.accountNumberField.showError,
                )
                Spacer(modifier = Modifier.height(16.dp))
                EmailFormField(
                    label = stringResource(id = R.string.support_email_form_message),
                    placeholder = stringResource(id = R.string.support_email_form_message),
                    height = TextFieldHeightValues.EXPANDED.height,
                    onChangeValue = remember(presenter) {
                        { value -> presenter.onChangeFieldValue(SupportFormField.MESSAGE_DETAILS_MESSAGE, value) }
                    },
                    text = uiState.messageField.value,
                    helperText = uiState.messageField.errorText,
                    enabled = uiState.messageField.showError,
                )
                Spacer(modifier = Modifier.height(32.dp))
                UploadFiles(
                    onClickUploadAttachment = remember(onClickUploadAttachment) { { onClickUploadAttachment() } },
                    attachmentsFiles = uiState.attachmentsFiles,
                    attachmentsValidations = uiState.attachmentsValidations,
                    attachmentsFilesDisplaySize = uiState.attachmentsFilesDisplaySize,
                    attachmentsTotalSizeIsOverLimit = remember(presenter, uiState) {
                        { presenter.attachmentsTotalSizeIsOverLimit(uiState.attachmentsFiles) }
                    },
                    attachmentsOriginalFilesNames = uiState.attachmentsOriginalFilesNames,
                    onClickDeletedAttachment = remember(presenter) {
                        { value -> presenter.onClickDeleteFile(value) }
                    },
                    isUploadEnabled = uiState.isUploadEnabled,
                    hasError = uiState.attachmentsHaveError
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This uses the same condition as the error text below the row, so the box
                    // outline and the message appear together.
                    val uncheckedColor =
                        if (uiState.privacyPolicyField.errorText != null && uiState.privacyPolicyField.showError) {
                            XmAppTheme.currentColors.textPrimary
                        } else {
                            XmAppTheme.currentColors.textSecondary
                        }
                    Checkbox(
                        checked = isCheckboxChecked.value,
                        onCheckedChange = remember(presenter) {
                            {
                                // Local state is flipped first so the box redraws at once. The
                                // presenter then receives the value as the string "true" or
                                // "false" through the same text-field channel.
                                isCheckboxChecked.value = it
                                presenter.onChangeFieldValue(SupportFormField.MESSAGE_DETAILS_PRIVACY_POLICY, it.toString())
                            }
                        },
                        colors = CheckboxDefaults.colors(uncheckedColor = uncheckedColor),
                    )
                    LinkText(
                        BindableText.ofResId(R.string.support_email_form_privacy_policy, privacyPolicy).resolve(LocalContext.current),
                        LocalUriHandler.current,
                        style = XmAppTheme.currentTypography.footnoteStyle.copy(
                            color = XmAppTheme.currentColors.textTertiary,
                        ),
                        linkColor = XmAppTheme.currentColors.textLink,
                    )
                }
                val privacyPolicyError = uiState.privacyPolicyField.errorText
                // Both must hold: a null errorText never shows anything, and a set errorText stays
                // hidden until showError is true.
                if (privacyPolicyError != null && uiState.privacyPolicyField.showError) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = privacyPolicyError.resolve(LocalContext.current),
                        modifier = Modifier.padding(16.dp),
                        color = XmAppTheme.currentColors.textPrimary,
                        style = XmAppTheme.currentTypography.captionStyle,
                    )
                }
                Spacer(modifier = Modifier.height(52.dp))
                TypedLoadingButton(
                    text = stringResource(id = R.string.support_email_form_send_button),
                    modifier = Modifier.padding(12.dp),
                    buttonState = uiState.sendButtonState,
                    onClick = remember(presenter) { { presenter.onSubmitForm() } },
                )
            }
        }
    }
}

/**
 * This is a single labelled text field. The error styling (label colour, isError, text colour,
 * helper text) appears only when helperText is non-null and `enabled` is true, so `enabled` acts
 * as a show-error switch rather than an input lock.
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
    // The field keeps its own copy of the text, seeded from `text` only on the first composition.
    // Later changes to `text` from the caller do not replace what the user typed.
    var value by remember { mutableStateOf<String>(text) }
    Column(
        modifier = Modifier
            .padding(12.dp)
            .background(
                XmAppTheme.currentColors.background,
                RectangleShape,
            ),
    ) {
        Text(
            text = label,
            color = if (helperText != null && enabled) {
                XmAppTheme.currentColors.textPrimary
            } else {
                XmAppTheme.currentColors.textSecondary
            },
            style = XmAppTheme.currentTypography.bodyStyle,
        )
        Spacer(modifier = Modifier.height(8.dp))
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
                    XmAppTheme.currentColors.textPrimary
                } else {
                    XmAppTheme.currentColors.outline
                },
            ),
        )
        if (helperText != null && enabled) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = helperText.resolve(LocalContext.current),
                color = XmAppTheme.currentColors.textPrimary,
                style = XmAppTheme.currentTypography.captionStyle,
            )
        }
    }
}

/**
 * This is one row of the department radio group. Selection is driven entirely by `isSelected` from
 * the caller.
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
            XmAppTheme.currentColors.background,
            RectangleShape,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = isSelected,
            onClick = remember(onChangeValue, onClickChangeRadioButton) {
                {
                    // The visual selection is switched before the presenter is notified, so the
                    // group has already changed when the presenter reacts.
                    onClickChangeRadioButton()
                    onChangeValue()
                }
            },
        )
        Text(
            text = radioButtonText,
            color = XmAppTheme.currentColors.textSecondary,
            style = XmAppTheme.currentTypography.titleStyle,
        )
    }
}

/**
 * This shows the upload button, the limit hint, one row per attachment and an over-limit message.
 * attachmentsValidations, attachmentsFilesDisplaySize and attachmentsOriginalFilesNames are read
 * by the same index as attachmentsFiles, so each must be at least as long as attachmentsFiles.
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
    // The hint text switches to textPrimary when any attachment has an error, which matches the
    // colour used for other error texts in the form.
    val typographyColor = if (hasError) {
        XmAppTheme.currentColors.textPrimary
    } else {
        XmAppTheme.currentColors.textTertiary
    }

    Column(
        modifier = Modifier
            .padding(12.dp)
            .background(
                XmAppTheme.currentColors.background,
                RectangleShape,
            ),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.support_email_form_upload_files),
                color = XmAppTheme.currentColors.textSecondary,
                style = XmAppTheme.currentTypography.bodyStyle,
            )
            Text(
                text = stringResource(R.string.support_email_form_optional),
                color = XmAppTheme.currentColors.textSecondary,
                style = XmAppTheme.currentTypography.titleStyle,
            )
        }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = remember(onClickUploadAttachment) { { onClickUploadAttachment() } },
            modifier = Modifier.fillMaxWidth(),
            enabled = isUploadEnabled,
            border = BorderStroke(2.dp, XmAppTheme.currentColors.textSecondary),
        ) {
            Text(
                text = stringResource(id = R.string.support_email_form_browse),
            )
        }
        Spacer(Modifier.height(12.dp))
        // The count 3 and the "10MB" text are fixed here and repeated in the over-limit message
        // below. Both places must change together with any limit the presenter enforces.
        Text(
            text = BindableText.ofResId(R.string.support_email_form_upload_limit, 3, "10MB").resolve(LocalContext.current),
            color = typographyColor,
            style = XmAppTheme.currentTypography.captionStyle,
        )
        // Rows are drawn only when both lists are non-empty. The loop length comes from
        // attachmentsFiles alone.
        if (attachmentsFiles.isNotEmpty() && attachmentsValidations.isNotEmpty()) {
            val sizeList = attachmentsFiles.size
            val attachFilesFormat = attachmentsFilesDisplaySize
            val originalFileNames = attachmentsOriginalFilesNames
            for (position in 0 until sizeList) {
                val file = attachmentsFiles[position]
                val uploadFileValid = attachmentsValidations[position]
                val fileSize = attachFilesFormat[position]
                val fileName = originalFileNames[position]
                // Invalid files get textPrimary for the delete icon and textNegative for their
                // name and size. Valid files use textSecondary for both.
                val deleteButtonColor =
                    if (uploadFileValid) {
                        XmAppTheme.currentColors.textSecondary
                    } else {
                        XmAppTheme.currentColors.textPrimary
                    }
                val colorBackground =
                    if (uploadFileValid) {
                        XmAppTheme.currentColors.outline.copy(alpha = 0.12f)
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
                        Row(
                            modifier = Modifier.weight(1f, fill = false),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Long names are cut before the extension so the extension stays visible
                            val displayFileName = if (fileName.length <= 25) {
                                fileName
                            } else {
                                // Example: "quarterly_statement_final_v2.pdf" (32 chars) keeps
                                // ".pdf", takes the first 18 chars and gives
                                // "quarterly_statemen...pdf". When the extension is shorter than
                                // 22 chars, the result is always 24 chars long. With no dot, the
                                // first 22 chars plus ".." are kept.
                                val extensionIndex = fileName.lastIndexOf('.')
                                val extension = if (extensionIndex != -1) fileName.substring(extensionIndex) else ""
                                fileName.take(22 - extension.length) + ".." + extension
                            }
                            val fileTextColor = if (uploadFileValid) {
                                XmAppTheme.currentColors.textSecondary
                            } else {
                                XmAppTheme.currentColors.textNegative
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
                        // This weighted spacer takes the remaining width, so the delete icon
                        // always sits at the right edge.
                        Spacer(modifier = Modifier.weight(1f, fill = true))
                        // The lambda is keyed on the file so each row deletes its own attachment,
                        // even after rows shift when an earlier one is removed.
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
        // This is evaluated on every recomposition of UploadFiles, so the message follows the
        // current attachment list.
        if (attachmentsTotalSizeIsOverLimit()) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = BindableText.ofResId(R.string.support_email_form_files_max_size_exceed, "10MB").resolve(LocalContext.current),
                color = XmAppTheme.currentColors.textPrimary,
                style = XmAppTheme.currentTypography.captionStyle,
            )
        }
    }
}
