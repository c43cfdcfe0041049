/*
 * Shows LanguageListRowUiModel rows on top of XmAdapter2, whose constructor is given the row
 * class, the list and the presenter; only view creation is defined here. Each row is inflated from
 * the language-list layout and wrapped in a binding holder.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.logger.BugTracker;
import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.LanguageListRowUiModel;
import com.xm.webapp.ui.presenters.XmPresenter;

import java.util.ArrayList;

public class LanguageListAdapter extends XmAdapter2<LanguageListRowUiModel, XmPresenter> {

    /**
     * Adds nothing to XmViewHolder beyond giving these rows their own holder type.
     */
    public class LanguageItemHolder extends XmViewHolder {
        public LanguageItemHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }

    public LanguageListAdapter(Class cls, ArrayList arrayList, XmPresenter xmPresenter) {
        super(cls, arrayList, xmPresenter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LanguageItemHolder languageItemHolder = new LanguageItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_language_list, viewGroup, false));
        // The lookup by fixed view id only checks that the row layout contains that image view;
        // when it is missing the holder is still returned and the absence is logged under the
        // LanguageListAdapter tag instead of failing.
        if ((ImageView) languageItemHolder.itemView.findViewById(2131428639) == null) {
            BugTracker.getInstance().logWithTag(1, "LanguageListAdapter", "EditItemHolder - drag control view was null");
        }
        return languageItemHolder;
    }
}
