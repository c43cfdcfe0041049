package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.internal.SymbolFinderRowUiModel;
import com.xm.webapp.ui.presenters.SymbolFinderPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

/**
 * Base for a symbol row: row model, presenter, toggle and more icons, row layout, subtitle and
 * title. The row is the one observed field.
 */
public abstract class ViewInstrumentFinderSymbolBinding extends ViewDataBinding {
    public SymbolFinderRowUiModel mSymbolRow;
    public SymbolFinderPresenter mPresenter;
    public final XmImageView toggleIcon;
    public final XmImageView moreIcon;
    public final XmConstrainLayout rowLayout;
    public final XmTextView subtitleView;
    public final XmTextView titleView;
    /**
     * The Impl passes slots 4, 5, 1, 3, 2 in this parameter order; keep the two in step when
     * editing either.
     */
    public ViewInstrumentFinderSymbolBinding(Object _bindingComponent, View _root
        , XmImageView toggleIcon, XmImageView moreIcon, XmConstrainLayout rowLayout,
        XmTextView subtitleView, XmTextView titleView) {
        super(_bindingComponent, _root, 1);
        this.toggleIcon = toggleIcon;
        this.moreIcon = moreIcon;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
