package com.xm.webapp.ui.adapter;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.presenters.XmPresenter;
import com.xm.webapp.ui.viewmodels.ChartComponentVM;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic Adapter that can be used with {@link RecyclerView}s.
 *
 * It can act as a UI object holder for a RecyclerViewAdapter to process.
 *
 * @param <T> The type of object used by the adapter
 * @param <P> The type of the Presenter used by the adapter (mainly for bindings)
 * */
public abstract class XmAdapter2<T extends BaseObservable, P extends XmPresenter> extends RecyclerView.Adapter {
  public List<T> items;
  public final P presenter;

  /**
   * mClazz is not used here, and the adapter starts with an empty list.
   */
  @SuppressWarnings("unchecked")
  public XmAdapter2(Class<?> mClazz, ChartComponentVM presenter) {
    this.items = new ArrayList<>();
    this.presenter = (P) presenter;
  }

  public XmAdapter2(Class<?> mClazz, ArrayList<T> items, P presenter) {
    super();
    // The caller's list is stored as is, so later changes to it show up in the adapter.
    this.items = items;
    this.presenter = presenter;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @SuppressWarnings("unchecked")
  public final T getItem(int position) {
    return items.get(position);
  }

  @SuppressWarnings( "unchecked")
  public final T findItem(T obj) {
    int index = items.indexOf(obj);
    // Returns the stored element that equals obj, which can be a different instance.
    return index > -1 ? items.get(index) : null;
  }

  /**
   * Replaces the whole list reference and redraws every row.
   */
  public final void setItems(List items) {
    this.items = items;
    this.notifyDataSetChanged();
  }

  public final void replaceItem(T obj) {
    if (findItem(obj) != null) {
      int index = items.indexOf(obj);
      // Puts obj in place of the equal element and redraws only that row.
      if (index > -1 && index <= items.size()) {
        items.set(index, obj);
        notifyItemChanged(index);
      }
    }
  }

  /**
   * By default the base adapter is capable of holding and binding items to an
   * {@link XmViewHolder}.
   * */

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders of other types are left unbound.
    if (holder instanceof XmViewHolder) {
      XmViewHolder xmHolder = (XmViewHolder) holder;
      xmHolder.bind(items.get(position), presenter);
    }
  }
}
