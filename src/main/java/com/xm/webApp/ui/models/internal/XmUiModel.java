package com.xm.webapp.ui.models.internal;

import androidx.databinding.BaseObservable;

/**
 * Base class for the ui models.
 */
public class XmUiModel extends BaseObservable {
}
