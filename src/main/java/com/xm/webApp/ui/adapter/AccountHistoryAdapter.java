/*
 * Feeds a RecyclerView with account-history rows: updateState turns a State into the row list,
 * getItemViewType maps each row to a layout resource, and onCreateViewHolder inflates that same
 * resource through data binding. Because the view type is the layout id itself, adding a row kind
 * means adding a branch in getItemViewType and a matching layout, with no other mapping to update.
 */
package com.xm.webapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.ui.presenters.XmPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryAdapter
    extends XmAdapter2<AccountHistoryUiModel, AccountHistoryPresenter> {

    public AccountHistoryAdapter(
        Class itemDataType,
        List items,
        XmPresenter presenter
    ) {
        // Copies the given items into a fresh list; the presenter must be an
        // AccountHistoryPresenter or the cast throws ClassCastException.
        super( itemDataType, new ArrayList<AccountHistoryUiModel>( items ), (AccountHistoryPresenter) presenter );
    }

    /**
     * Content replaces the rows with its orders, followed by a Loading row while more pages
     * follow.
     */
    public final void updateState( Companion.State state ) {
        // Starts empty, so a null state or any State other than Content hands setItems an empty
        // list. Example: a Content of 20 orders with isLastPage false yields 21 rows, the last one
        // Loading.
        List<AccountHistoryUiModel> rows = new ArrayList<>();
        if ( state instanceof Companion.State.Content ) {
            Companion.State.Content content = (Companion.State.Content) state;
            rows.addAll( content.getList() );
            if ( !content.isLastPage() ) {
                rows.add( AccountHistoryUiModel.Loading.INSTANCE );
            }
        }
        setItems( rows );
    }

    @Override
    public int getItemViewType( int position ) {
        AccountHistoryUiModel item = getItem( position );
        // Checks run Loading, then Error, and anything else, including every Order, falls to the
        // order layout.
        if ( item instanceof AccountHistoryUiModel.Loading ) {
            return R.layout.view_account_history_loading;
        }
        if ( item instanceof AccountHistoryUiModel.Error ) {
            return R.layout.view_account_history_error;
        }
        return R.layout.view_account_history_order;
    }

    /**
     * viewType is the row's layout (getItemViewType); each row is wrapped in a new XmViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // attachToParent is false because the RecyclerView adds the holder's view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ), viewType, parent, false );
        return new XmViewHolder ( binding );
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * What the history screen hands the list: a page of orders.
         */
        public abstract static class State {
            /**
             * The private constructor limits subclasses of State to classes nested in this
             * adapter.
             */
            private State() {
            }

            public static final class Content extends State {
                private final List<AccountHistoryUiModel.Order> list;
                private final boolean isLastPage;

                public Content( List<AccountHistoryUiModel.Order> list, boolean isLastPage ) {
                    this.list = list;
                    this.isLastPage = isLastPage;
                }

                public List<AccountHistoryUiModel.Order> getList() {
                    return list;
                }

                public boolean isLastPage() {
                    return isLastPage;
                }
            }
        }
    }
}
