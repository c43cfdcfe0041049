/*
 * Base type for the symbol detail view, holding the twelve views it binds along with the SymbolUM
 * and presenter variables. The implementation pulls the views from the layout and fills them from
 * symbolModel. The constructor reserves one observable slot, which that model uses.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.SymbolPresenter;
import com.xm.webapp.ui.uimodels.SymbolUM;
import com.xm.webapp.views.custom.XmTextView;

abstract public class ViewSymbolAdvancedBinding extends ViewDataBinding {
    public SymbolUM symbolModel;
    public SymbolPresenter presenter;
    public final XmTextView changeText;
    public final AppCompatImageView arrowIcon;
    public final XmTextView valueText;
    public final AppCompatImageView iconView;
    public final XmTextView titleText;
    public final XmTextView subtitleText;
    public final View divider;
    public final XmTextView bidText;
    public final XmTextView askText;
    public final XmTextView spreadText;
    public final XmTextView percentText;
    public final XmTextView nameText;

    public ViewSymbolAdvancedBinding(Object bindingComponent, View view, XmTextView changeText, AppCompatImageView arrowIcon, XmTextView valueText, AppCompatImageView iconView, XmTextView titleText, XmTextView subtitleText, View divider, XmTextView bidText, XmTextView askText, XmTextView spreadText, XmTextView percentText, XmTextView nameText) {
        // One observable slot, later filled by the symbol model.
        super(bindingComponent, view, 1);

        this.changeText = changeText;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.bidText = bidText;
        this.askText = askText;
        this.spreadText = spreadText;
        this.percentText = percentText;
        this.nameText = nameText;
    }

    /**
     * Implementations may store the presenter without triggering any rebind.
     */
    public abstract void setPresenter(SymbolPresenter presenter);

    /**
     * Implementations register the model for change notifications and request a rebind.
     */
    public abstract void setSymbolUm(SymbolUM symbolModel);
}
