/*
 * Observable data-binding row holding a SymbolFolder, its position, item strings, title, subtitle
 * and an expanded flag, all as plain public fields with no change notification of their own.
 */
package com.xm.webapp.ui.models.internal;

import androidx.databinding.BaseObservable;

import com.xm.contract.feature_symbols.models.internal.SymbolFolder;

import java.util.List;

public class SymbolFinderRowUiModel extends BaseObservable {
    public boolean expanded;
    public SymbolFolder folder;
    public int position;
    public List<String> items;
    public String title;
    public String subtitle;
}
