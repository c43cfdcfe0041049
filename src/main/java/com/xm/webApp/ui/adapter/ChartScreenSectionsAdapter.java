/*
 * Feeds a RecyclerView that shows the chart screen as one scrolling list: a chart row with symbol
 * search at the top, then collapsible open and pending order sections, optional market hours,
 * several header rows and an optional trade ideas row. When active is false, only the chart row
 * exists. getItemCount and getItemViewType derive the whole layout from the collapse flags, the
 * two order list sizes, the offset fields, expandedState and whether market hours info is present.
 * Any change to those fields must be matched by notify calls, which setOrders, setPendingOrders
 * and the two toggle methods send. Header models live on the ChartScreenVM, and onBindViewHolder
 * picks the model for each header row by its view type.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.core.ui.databinding.BindableText;
import com.xm.component.trade_ideas.presentation.view.TradeIdeasComponentKt;
import com.xm.webTrader.models.external.user.UserModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.databinding.HolderChartComponentBinding;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.uimodels.ChartComponentHeaderUM;
import com.xm.webapp.ui.uimodels.ChartComponentUM;
import com.xm.webapp.ui.uimodels.ErrorStateUM;
import com.xm.webapp.ui.viewmodels.ChartComponentVM;
import com.xm.webapp.ui.viewmodels.ChartScreenVM;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webapp.utils.UserModelExtKt;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursViewUM;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View types: 0 chart, 1 open orders header, 2 open order row, 3 pending orders header, 4 pending
 * order row, 5 market hours, 6 section header, 7 empty row, 8 footer header, 9 summary header, 10
 * trade ideas content. Types 1, 3, 6, 8 and 9 share one header layout and are told apart by the
 * type stored in HeaderViewHolder.
 */
public class ChartScreenSectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Backing lists for the two order sections. Their rows count toward getItemCount only while
     * the matching collapsed flag is false. The setters replace them with the caller's list, not a
     * copy.
     */
    public List<OrderUiModel> orders = new ArrayList<>();
    public List<OrderUiModel> pendingOrders = new ArrayList<>();

    /**
     * Copied onto the selection of each open order in setOrders.
     */
    public boolean allSelected;
    /**
     * Both sections start collapsed, so a new active adapter shows headerCount rows plus the
     * optional extra row.
     */
    public boolean ordersCollapsed = true;
    public boolean pendingCollapsed = true;

    /**
     * Passed to the trade ideas content in onBindViewHolder. While it holds false and hasExtraItem
     * is set, getItemCount adds one row and getItemViewType shifts the trailing positions by one.
     * A null value does not count as false.
     */
    @NonNull
    public final MutableLiveData<Boolean> expandedState = new MutableLiveData<>(false);
    /**
     * Enables the summary header and trade ideas rows at the end of the list.
     */
    public boolean hasExtraItem;
    /**
     * Selects the trailing layout in getItemViewType. When true, the section and footer headers
     * sit at fixed distances from the end. When false, the last row is an empty row and the
     * unclaimed positions before it become section headers.
     */
    public boolean showFooter;
    /**
     * Row count of an active adapter with both sections collapsed and no extra row. getItemCount
     * adds order rows and the extra row on top of it.
     */
    public int headerCount = 6;
    /**
     * Distances from the end of the list, before the extra-row shift, at which getItemViewType
     * places the section header (footerOffset) and the footer header (secondFooterOffset).
     * Example: 6 rows, no extra row, showFooter set: section header at 6 - 3 = 3 and footer header
     * at 6 - 2 = 4.
     */
    public int footerOffset = 3;
    public int secondFooterOffset = 2;
    public int trailingOffset = 0;

    /**
     * Taken from chartViewModel at construction and bound into the chart row.
     */
    public final ChartComponentUM chartComponent;
    public final ErrorStateUM errorState;
    public final ChartComponentVM chartViewModel;

    /**
     * The constructor creates any of these header models still missing on screenVm, so later
     * adapters built on the same ChartScreenVM reuse the same objects. summaryHeader and
     * marketHours come from screenVm's getters as they are.
     */
    public final ChartComponentHeaderUM ordersHeader;
    public final ChartComponentHeaderUM pendingOrdersHeader;
    public final ChartComponentHeaderUM summaryHeader;
    public final ChartComponentHeaderUM sectionHeader;
    public final ChartComponentHeaderUM footerHeader;
    public final MarketHoursViewUM marketHours;

    /**
     * The single chart row holder. onCreateViewHolder builds it on the first request and returns
     * the same instance afterwards.
     */
    public ChartViewHolder chartViewHolder;

    /**
     * When false, getItemCount reports only the chart row, and the order setters skip their diff
     * notifications.
     */
    public boolean active;
    /**
     * screenVm and orderVm are the same object. orderVm is bound as presenter into order rows, and
     * screenVm into headers.
     */
    public final ChartScreenVM screenVm;
    public final ChartScreenVM orderVm;

    public @interface HeaderType {}

    public ChartScreenSectionsAdapter(final ChartComponentVM chartViewModel, final ChartScreenVM screenVm) {

        chartComponent = chartViewModel.getUiModel();
        errorState = chartViewModel.getErrorState();
        this.chartViewModel = chartViewModel;

        // Each header is built only if screenVm has none yet, so its expanded state and other
        // settings carry over to any later adapter on the same ChartScreenVM. The open and pending
        // headers start with setExpanded(true) and showCount off.
        if (screenVm.ordersHeader == null) {
            screenVm.ordersHeader = new ChartComponentHeaderUM(BindableText.Companion.ofResource(R.string.binding_chart_section_open_orders, new Object[0]));
            screenVm.ordersHeader.setExpanded(true);
            screenVm.ordersHeader.showCount.set(false);
        }
        this.ordersHeader = screenVm.ordersHeader;
        if (screenVm.pendingOrdersHeader == null) {
            screenVm.pendingOrdersHeader = new ChartComponentHeaderUM(BindableText.Companion.ofResource(R.string.binding_chart_section_pending_orders, new Object[0]));
            screenVm.pendingOrdersHeader.setExpanded(true);
            screenVm.pendingOrdersHeader.showCount.set(false);
        }
        this.pendingOrdersHeader = screenVm.pendingOrdersHeader;
        this.summaryHeader = screenVm.getMarketHeader();
        this.marketHours = screenVm.getMarketHours();
        if (screenVm.tradeHeader == null) {
            ChartComponentHeaderUM header = new ChartComponentHeaderUM(BindableText.Companion.ofResource(R.string.binding_chart_section_trade, new Object[0]));
            screenVm.tradeHeader = header;
            // The trade and chart headers get rotation values of 0 for expanded and 270 for
            // collapsed.
            header.expandedRotation.set(0);
            header.collapsedRotation.set(270);
        }
        this.sectionHeader = screenVm.tradeHeader;
        if (screenVm.chartHeader == null) {
            ChartComponentHeaderUM header = new ChartComponentHeaderUM(BindableText.Companion.ofResource(R.string.binding_chart_section_chart, new Object[0]));
            screenVm.chartHeader = header;
            header.expandedRotation.set(0);
            header.collapsedRotation.set(270);
            // The chart header's content visibility is set only when the header is first created,
            // and only if a user is logged in. With no user, the header keeps its default
            // visibility.
            UserModel user = screenVm.getUserManager().getLoggedInUserModel();
            if (user != null) {
                // The section holds the trade ideas (trade signals) content.
                boolean visible = screenVm.getConfigManager().isTradeIdeasEnabled() && !UserModelExtKt.isRestricted(user);
                screenVm.chartHeader.contentVisibility.set(visible ? View.VISIBLE : View.GONE);
            }
        }
        this.footerHeader = screenVm.chartHeader;
        this.screenVm = screenVm;
        this.orderVm = screenVm;
        // The active flag is read once here, from screenVm.isChartVisible().
        this.active = screenVm.isChartVisible();
    }

    /**
     * Counts buy and sell orders in one pass. Any order whose isBuy is false counts as a sell, and
     * an empty list gives (0, 0). Example: buy, sell, buy gives (2, 1), which the setters pass to
     * updateSummary.
     */
    public static Pair<Integer, Integer> countOrders(List<OrderUiModel> orders) {
        int buyCount = 0;
        int sellCount = 0;
        for(OrderUiModel order : orders) {
            if (order.isBuy) {
                buyCount += 1;
            } else {
                sellCount += 1;
            }
        }

        return new Pair(buyCount, sellCount);
    }

    /**
     * Inflates a data-binding layout using the parent's context and layout params, without
     * attaching it, because RecyclerView attaches holder views itself.
     */
    public static ViewDataBinding inflateBinding(final ViewGroup parent, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder viewHolder;
        switch(viewType) {
            case 0:
                if (chartViewHolder == null) {
                    ViewDataBinding data = inflateBinding(parent, R.layout.holder_chart_component);
                    ChartViewHolder chartViewHolder = new ChartViewHolder(data);
                    this.chartViewHolder = chartViewHolder;
                }
                viewHolder = this.chartViewHolder;
                break;
            case 2:
                viewHolder = new OrderViewHolder(inflateBinding(parent, R.layout.row_open_order));
                break;
            case 4:
                viewHolder = new OrderViewHolder(inflateBinding(parent, R.layout.row_pending_order));
                break;
            case 5:
                viewHolder = new MarketHoursViewHolder(inflateBinding(parent, R.layout.holder_chart_market_hours));
                break;
            case 7:
                viewHolder = new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_empty, parent, false));
                break;
            case 10:
                viewHolder = new TradeSignalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_trade_signals, parent, false));
                break;
            default:
                viewHolder = new HeaderViewHolder(inflateBinding(parent, R.layout.holder_chart_component_header), viewType);
                break;
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChartViewHolder) {
            ((ChartViewHolder) holder).bind();
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            switch (headerHolder.headerType) {
                case 1:
                    headerHolder.bindHeader(ordersHeader, screenVm);
                    break;
                case 3:
                    headerHolder.bindHeader(pendingOrdersHeader, screenVm);
                    break;
                case 6:
                    headerHolder.bindHeader(sectionHeader, screenVm);
                    break;
                case 8:
                    headerHolder.bindHeader(footerHeader, screenVm);
                    break;
                case 9:
                    headerHolder.bindHeader(summaryHeader, screenVm);
                    break;
            }
        } else if (holder instanceof MarketHoursViewHolder) {
            ViewDataBinding binding = ((MarketHoursViewHolder) holder).binding;
            binding.setVariable(BR.uiModel, marketHours);
            binding.executePendingBindings();
        } else if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            // Order rows start at position 2, right after the chart and the open orders header, so
            // index counts from the first order row. Open orders come first while expanded.
            // Example: two open orders expanded, position 5 gives index 3, so pendingIndex is 3 -
            // 2 - 1 = 0, the first pending order.
            int index = position - 2;
            int visibleOrders;
            if (ordersCollapsed) {
                visibleOrders = 0;
            } else {
                visibleOrders = orders.size();
            }
            OrderUiModel order;
            if (index < visibleOrders) {
                order = orders.get(index);
                // The divider flag is written onto the model itself, which hides the divider on
                // the first row of each list.
                order.showDivider = index != 0;
            } else {
                // one slot is taken by the pending orders header
                int pendingIndex = index - visibleOrders - 1;
                order = pendingOrders.get(pendingIndex);
                order.showDivider = pendingIndex != 0;
            }
            ViewDataBinding binding = orderHolder.binding;
            binding.setVariable(BR.value, order);
            binding.setVariable(BR.presenter, orderVm);
            binding.executePendingBindings();
        } else if (holder instanceof TradeSignalViewHolder) {
            TradeSignalViewHolder signalHolder = (TradeSignalViewHolder) holder;
            // The symbol is read at bind time and passed as a plain string, together with the
            // expandedState LiveData and a callback built on summaryHeader.
            String symbol = (String) chartComponent.symbol.get();
            TradeIdeasComponentKt.setInstrumentDetailsContent(signalHolder.composeView, expandedState, symbol, new TradeIdeasHeaderCallback(summaryHeader));
        }
    }

    @Override
    public final int getItemCount() {
        if (!active) {
            return 1;
        }
        int count = headerCount;
        if (!ordersCollapsed) {
            count += orders.size();
        }
        if (!pendingCollapsed) {
            count += pendingOrders.size();
        }
        if (hasExtraItem && Boolean.FALSE.equals(expandedState.getValue())) {
            count += 1;
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == 1) {
            return 1;
        }
        // The pending orders header sits right after the open order rows: position 2 when they are
        // collapsed, 2 + orders.size() when expanded.
        if (ordersCollapsed && position == 2 || !ordersCollapsed && position == 2 + orders.size()) {
            return 3;
        }
        // Market hours appear only while marketDisplayInfo has a value, at position 3 plus the
        // expanded row counts of both lists, right after the last pending row.
        if (marketHours.marketDisplayInfo.get() != null) {
            if (ordersCollapsed && pendingCollapsed && position == 3 || ordersCollapsed && !pendingCollapsed && position == 3 + pendingOrders.size() || !ordersCollapsed && pendingCollapsed && position == 3 + orders.size() || !ordersCollapsed && !pendingCollapsed && position == 3 + orders.size() + pendingOrders.size()) {
                return 5;
            }
        }
        // With open orders expanded, any position from 2 to orders.size() + 1 is an open order row
        // (type 2). Every other position falls into the checks below.
        if (ordersCollapsed || position < 1 || position > orders.size() + 1) {
            if (!pendingCollapsed) {
                // Pending rows follow the pending header: positions 3 to 2 + pendingOrders.size()
                // while open orders are collapsed, shifted by orders.size() while they are
                // expanded.
                if (ordersCollapsed && position > 2 && position <= 2 + pendingOrders.size()) {
                    return 4;
                }
                if (!ordersCollapsed && position > 2 + orders.size() && position <= 2 + orders.size() + pendingOrders.size()) {
                    return 4;
                }
            }
            if (showFooter) {
                // additionalOffset moves the footer positions back by one while the extra row is
                // counted in getItemCount. Example with 6 rows, no extra row and no market hours:
                // position 3 is the section header, 4 the footer header and 5 an empty row.
                int additionalOffset = hasExtraItem && Boolean.FALSE.equals(expandedState.getValue()) ? 1 : 0;
                if (position == (getItemCount() - footerOffset) - additionalOffset) {
                    return 6;
                }
                if (showFooter && position == (getItemCount() - secondFooterOffset) - additionalOffset) {
                    return 8;
                }
                if (hasExtraItem && position == (getItemCount() - trailingOffset) - (Boolean.FALSE.equals(expandedState.getValue()) ? 1 : 0)) {
                    return 9;
                }
                if (hasExtraItem && Boolean.FALSE.equals(expandedState.getValue()) && position == getItemCount() - trailingOffset) {
                    return 10;
                }
                // In footer mode, any position not claimed above is an empty row.
                return 7;
            } else if (position == getItemCount() - 1) {
                return 7;
            } else {
                if (hasExtraItem && position == (getItemCount() - trailingOffset) - (Boolean.FALSE.equals(expandedState.getValue()) ? 1 : 0)) {
                    return 9;
                }
                if (hasExtraItem && Boolean.FALSE.equals(expandedState.getValue()) && position == getItemCount() - trailingOffset) {
                    return 10;
                }
                return 6;
            }
        } else {
            return 2;
        }
    }

    /**
     * Adapter position of the first pending order row. The chart, the open orders header and the
     * pending header take positions 0 to 2, plus any expanded open order rows. Example: 4 expanded
     * open orders give 7, and collapsed ones give 3. The pending header is at this value minus
     * one.
     */
    public final int getPendingStartIndex() {
        int offset;
        if (ordersCollapsed) {
            offset = 0;
        } else {
            offset = orders.size();
        }
        return 3 + offset;
    }

    /**
     * The header summary is always refreshed from the new list. Row notifications are sent only
     * while the open order rows are shown (active and expanded). Otherwise the list is only
     * replaced, because collapsed rows add nothing to getItemCount.
     */
    public final void setOrders(@NonNull final List<OrderUiModel> updated) {

        Pair<Integer, Integer> itemCount = countOrders(updated);
        ordersHeader.updateSummary(itemCount.first, itemCount.second);

        if (active && !ordersCollapsed) {
            // A snapshot of the current list is diffed against the new one. Rows match by orderId,
            // and their contents count as unchanged only when both sides are the same object. A
            // new instance with the same id is therefore reported as changed.
            List<OrderUiModel> previous = new ArrayList<OrderUiModel>(orders);
            DiffUtil.calculateDiff(new DiffUtil.Callback(){

                @Override
                public final int getOldListSize() {
                    return previous.size();
                }

                @Override
                public final int getNewListSize() {
                    return updated.size();
                }

                @Override
                public final boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return previous.get(oldPosition).orderId.equals(updated.get(newPosition).orderId);
                }

                @Override
                public final boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return previous.get(oldPosition) == updated.get(newPosition);
                }
            }).dispatchUpdatesTo(new ListUpdateCallback(){

                @Override
                public final void onChanged(int position, int count, Object payload) {
                    // Diff positions are relative to the list. Adding 2 turns them into adapter
                    // positions, because the first open order row is at position 2.
                    ChartScreenSectionsAdapter.this.notifyItemRangeChanged(2 + position, count, payload);
                }

                @Override
                public final void onInserted(int position, int count) {
                    ChartScreenSectionsAdapter.this.notifyItemRangeInserted(2 + position, count);
                }

                @Override
                public final void onRemoved(int position, int count) {
                    ChartScreenSectionsAdapter.this.notifyItemRangeRemoved(2 + position, count);
                    if (updated == null || updated.isEmpty()) {
                        // An update that empties the list collapses the section. This runs inside
                        // the removal callback, after orders is set to the new list.
                        orders = updated;
                        // orders is already empty here, so toggleOrders sends no range removal of
                        // its own, and the rows the diff removed are not removed twice. It only
                        // forces the collapsed state and redraws the header at position 1.
                        toggleOrders();
                    }
                }

                @Override
                public final void onMoved(int fromPosition, int toPosition) {
                    ChartScreenSectionsAdapter.this.notifyItemMoved(2 + fromPosition, 2 + toPosition);
                }
            });
        }

        // Assigned after the diff. Each order's selection is then set to allSelected.
        orders = updated;
        for(OrderUiModel order : updated) {
            order.setSelected(allSelected);
        }
    }

    /**
     * Works like setOrders for the pending section. Adapter positions are offset by
     * getPendingStartIndex, which depends on whether open orders are expanded when each callback
     * runs. Pending orders get no selection update.
     */
    public final void setPendingOrders(@NonNull final List<OrderUiModel> updated) {
        Pair<Integer, Integer> itemCount = countOrders(updated);
        pendingOrdersHeader.updateSummary(itemCount.first, itemCount.second);

        if (active && !pendingCollapsed) {
            List<OrderUiModel> previous = new ArrayList<OrderUiModel>(pendingOrders);
            DiffUtil.calculateDiff(new DiffUtil.Callback(){

                @Override
                public final int getOldListSize() {
                    return previous.size();
                }

                @Override
                public final int getNewListSize() {
                    return updated.size();
                }

                @Override
                public final boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return previous.get(oldPosition).orderId.equals(updated.get(newPosition).orderId);
                }

                @Override
                public final boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return previous.get(oldPosition) == updated.get(newPosition);
                }
            }).dispatchUpdatesTo(new ListUpdateCallback(){

                @Override
                public final void onChanged(int position, int count, Object payload) {
                    ChartScreenSectionsAdapter.this.notifyItemRangeChanged(ChartScreenSectionsAdapter.this.getPendingStartIndex() + position, count, payload);
                }

                @Override
                public final void onInserted(int position, int count) {
                    ChartScreenSectionsAdapter.this.notifyItemRangeInserted(ChartScreenSectionsAdapter.this.getPendingStartIndex() + position, count);
                }

                @Override
                public final void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(ChartScreenSectionsAdapter.this.getPendingStartIndex() + position, count);
                    if (updated == null || updated.isEmpty()) {
                        pendingOrders = updated;
                        // As with open orders, pendingOrders is emptied before
                        // togglePendingOrders. The toggle then only collapses the section and
                        // redraws the pending header, without a second range removal.
                        togglePendingOrders();
                    }
                }

                @Override
                public final void onMoved(int fromPosition, int toPosition) {
                    ChartScreenSectionsAdapter.this.notifyItemMoved(ChartScreenSectionsAdapter.this.getPendingStartIndex() + fromPosition, ChartScreenSectionsAdapter.this.getPendingStartIndex() + toPosition);
                }
            });
        }

        pendingOrders = updated;
    }

    /**
     * Flips the open orders section and notifies that the rows from position 2 are inserted or
     * removed. An empty list sends no range notification and always ends collapsed. Example:
     * collapsed with 3 orders inserts positions 2 to 4 and sets ordersCollapsed to false. Position
     * 1, the open orders header, is then redrawn.
     */
    public final void toggleOrders() {
        if (ordersCollapsed) {
            if (orders.size() > 0) {
                notifyItemRangeInserted(2, orders.size());
            }
        } else if (orders.size() > 0) {
            notifyItemRangeRemoved(2, orders.size());
        }

        if (orders.size() > 0) {
            ordersCollapsed = !ordersCollapsed;
        } else {
            ordersCollapsed = true;
        }

        ordersHeader.setExpanded(ordersCollapsed);
        notifyItemChanged(1);
    }

    /**
     * Works like toggleOrders for pending orders. The range starts at getPendingStartIndex, read
     * before the flag changes, and index - 1 is the pending orders header that gets redrawn.
     */
    public final void togglePendingOrders() {
        int index = getPendingStartIndex();
        if (pendingCollapsed) {
            if (pendingOrders.size() > 0) {
                notifyItemRangeInserted(index, pendingOrders.size());
            }
        } else if (pendingOrders.size() > 0) {
            notifyItemRangeRemoved(index, pendingOrders.size());
        }

        if (pendingOrders.size() > 0) {
            pendingCollapsed = !pendingCollapsed;
        } else {
            pendingCollapsed = true;
        }

        pendingOrdersHeader.setExpanded(pendingCollapsed);
        notifyItemChanged(index - 1);
    }


    /**
     * Holds the chart row, including the symbol search field that filters the side menu adapter
     * published through chartViewModel's events.
     */
    public class ChartViewHolder extends RecyclerView.ViewHolder {
        public final HolderChartComponentBinding binding;
        /**
         * Kept so a rebind can remove the previous watcher before adding a new one. Without that,
         * each bind would add another listener and filter once more per keystroke.
         */
        private TextWatcher searchWatcher;

        public ChartViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (HolderChartComponentBinding) binding;
        }

        public final void bind() {
            // The chart holder is excluded from recycling. Together with the single cached
            // instance in onCreateViewHolder, this means the chart row uses one view.
            setIsRecyclable(false);
            final XmEditText searchInput = itemView.findViewById(R.id.chart_search);
            final Drawable searchIcon = ContextCompat.getDrawable(searchInput.getContext(), R.drawable.binding_chart_search);
            if (searchIcon != null) {
                // Both icons are tinted with the same color resource in SRC_IN mode. A drawable
                // that fails to load stays null and is simply not drawn.
                searchIcon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(searchInput.getContext(), R.color.binding_chart_search_icon),
                        PorterDuff.Mode.SRC_IN));
            }
            final Drawable clearIcon = ContextCompat.getDrawable(searchInput.getContext(), R.drawable.binding_chart_search_clear);
            if (clearIcon != null) {
                clearIcon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(searchInput.getContext(), R.color.binding_chart_search_icon),
                        PorterDuff.Mode.SRC_IN));
            }
            // Starts with only the search icon. The watcher adds the clear icon once there is
            // text.
            searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null);
            if (searchWatcher != null) {
                searchInput.removeTextChangedListener(searchWatcher);
            }
            searchWatcher = new TextWatcher() {

                @Override
                public final void afterTextChanged(Editable editable) {
                    // the clear icon is shown only while there is text
                    if (TextUtils.isEmpty(editable)) {
                        searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null);
                    } else {
                        searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, clearIcon, null);
                    }
                    // Each text change is sent as a filter query to the side menu adapter, but
                    // only if the adapter currently held there is a ChartSideMenuAdapter.
                    // Otherwise the query is dropped.
                    String query = String.valueOf(editable);
                    RecyclerView.Adapter adapter = chartViewModel.getEvents().getMenuAdapter().getValue();
                    if (adapter instanceof ChartSideMenuAdapter) {
                        ((ChartSideMenuAdapter) adapter).getFilter().filter(query);
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            };
            searchInput.addTextChangedListener(searchWatcher);
            searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public final void onFocusChange(View view, boolean hasFocus) {
                    // Gaining focus starts the search. Losing focus hides the keyboard and
                    // finishes the search. searchFocused mirrors the focus in both cases.
                    if (hasFocus) {
                        chartViewModel.onSearchStarted(null);
                    } else {
                        CommonUtils.hideKeyboard(view);
                        chartViewModel.onSearchFinished();
                    }
                    chartComponent.searchFocused.set(hasFocus);
                }
            });
            searchInput.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    // a tap on the trailing clear icon empties the field
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float x = event.getX();
                        // The trailing compound drawable lies between getWidth -
                        // getTotalPaddingEnd and the right edge, so a release there counts as a
                        // tap on the clear icon. Returning true consumes the event so the field
                        // does not also handle it as a normal tap.
                        if (x >= searchInput.getWidth() - searchInput.getTotalPaddingEnd()) {
                            searchInput.setText("");
                            searchInput.clearFocus();
                            return true;
                        }
                    }
                    return false;
                }
            });
            // The done key ends the search through the same onSearchFinished call used on focus
            // loss.
            searchInput.setEditTextKeyActionsListener(new XmEditText.OnEditTextKeyActions() {

                @Override
                public final void onActionDone() {
                    chartViewModel.onSearchFinished();
                }
            });
            // chartViewModel is bound into two layout variables, vm and melteLinListener.
            binding.setVariable(BR.header, chartComponent);
            binding.setVariable(BR.errorStateUiModel, errorState);
            binding.setVariable(BR.vm, chartViewModel);
            binding.setVariable(BR.melteLinListener, chartViewModel);
            binding.executePendingBindings();
        }
    }

    /**
     * Shared holder for all header types. headerType is the view type it was created for; it is
     * passed to the layout, and onBindViewHolder uses it to pick the header model.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public final int headerType;

        public HeaderViewHolder(@NonNull ViewDataBinding binding, int headerType) {
            super(binding.getRoot());
            this.binding = binding;
            this.headerType = headerType;
        }

        /**
         * allOrders is bound as the presenter; the adapter always passes screenVm.
         */
        public final void bindHeader(ChartComponentHeaderUM header, ChartScreenVM allOrders) {
            binding.setVariable(BR.uiModel, header);
            binding.setVariable(BR.headerType, headerType);
            binding.setVariable(BR.presenter, allOrders);
            binding.executePendingBindings();
        }
    }

    /**
     * onBindViewHolder binds it to marketHours.
     */
    public class MarketHoursViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MarketHoursViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Used for both open (type 2) and pending (type 4) rows; only the inflated layout differs.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public OrderViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Hosts the trade ideas Compose content, which onBindViewHolder sets on composeView.
     */
    public class TradeSignalViewHolder extends RecyclerView.ViewHolder {
        public final ComposeView composeView;

        public TradeSignalViewHolder(@NonNull View itemView) {
            super(itemView);
            this.composeView = itemView.findViewById(R.id.compose_store_content);
        }

        public static final int defaultType = 0;
    }

    /**
     * Holder for type 7 rows, which have no data to bind.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);

        }
    }

}
