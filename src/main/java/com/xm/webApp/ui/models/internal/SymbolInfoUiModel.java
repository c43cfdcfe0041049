/*
 * Empty BaseObservable with no fields or methods of its own.
 */
package com.xm.webapp.ui.models.internal;

import androidx.databinding.BaseObservable;

public class SymbolInfoUiModel extends BaseObservable {
}
