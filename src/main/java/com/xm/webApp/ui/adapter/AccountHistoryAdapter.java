package com.xm.webapp.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.ui.presenters.XmPresenter;

import java.util.List;

public class AccountHistoryAdapter
    extends XmAdapter2<AccountHistoryUiModel, AccountHistoryPresenter> {

    /**
     * Raw types, so items and presenter are not checked against AccountHistoryUiModel or
     * AccountHistoryPresenter at compile time.
     */
    public AccountHistoryAdapter(
        Class itemDataType,
        List items,
        XmPresenter presenter
    ) {
        super( itemDataType, items, presenter );
    }


    /**
     * viewType is ignored: every row gets the same binding, wrapped in a new XmViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        final ViewDataBinding binding = BindingInflater.inflate( parent, 2131624690, parent, false, null );
        return new XmViewHolder ( binding );
    }
}
