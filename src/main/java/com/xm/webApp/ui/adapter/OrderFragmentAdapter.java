/*
 * Builds and drives the rows of an order ticket list. The constructor turns a list of label texts
 * into UI models for price, volume, stop loss, take profit and the confirm button, keeping input
 * order and dropping labels that are blank or match none. getItemViewType maps each model's class
 * to a type constant, and onCreateViewHolder picks a layout from that type and the order's new or
 * pending state. For value rows, onBindViewHolder wires the plus and minus buttons to runnables
 * that repeat on one shared Handler with a delay that shrinks while the button is held.
 * updateButtons checks every order model and sets the confirm button's title and enabled flag; the
 * button shows the order state as of the last call.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.app.Application;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trading.core.ui.databinding.BindableText;
import com.xm.contract.feature_symbols.data.SymbolsRepository;
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.R;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.holders.BaseOrderUiModel;
import com.xm.webapp.ui.models.holders.ConfirmationButtonUiModel;
import com.xm.webapp.ui.models.holders.PriceUiModel;
import com.xm.webapp.ui.models.holders.StopLossTakeProfitUiModel;
import com.xm.webapp.ui.models.holders.SwapsCommissionsUiModel;
import com.xm.webapp.ui.models.holders.VolumeUiModel;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderFragmentAdapter extends RecyclerView.Adapter {

    /**
     * UI models in display order, filled by the constructor; a position here is the adapter
     * position used by getItemViewType and onBindViewHolder.
     */
    public final ArrayList items;

    public final MakeOrderPresenter presenter;

    public final SymbolsRepository symbolsRepository;

    public final XmSharedPreference preferences;

    /**
     * Read by updateButtons for the confirm state and by onCreateViewHolder for the layout choice,
     * so a row's layout follows the order's state when its holder was created.
     */
    public StructureOrderModel order;

    /**
     * Matters only for pending orders: such an order's confirm button is enabled only while this
     * is true, and the change shows after the next updateButtons call.
     */
    public boolean confirmPending;

    public @interface HolderType {}
    /**
     * Returned for any model class not matched below, which gets an empty placeholder holder.
     */
    private static final int INVALID = 0;
    private static final int VOLUME = 1;
    private static final int PRICE = 2;
    private static final int TAKE_PROFIT = 3;
    private static final int STOP_LOSS = 4;
    private static final int CONFIRMATION = 5;
    private static final int SWAPS_COMMISSIONS = 6;

    /**
     * Starting delay in milliseconds between repeats of a held button; it also sets the step, 150
     * / 30 = 5 ms per repeat.
     */
    private static final int REPEAT_DELAY = 150;

    /**
     * One counter for all rows: a release resets it to REPEAT_DELAY, so each new press starts slow
     * again.
     */
    public final AtomicInteger repeatDelay = new AtomicInteger(REPEAT_DELAY);

    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, so the repeat
     * runnables run on that thread.
     */
    public final Handler handler = new Handler();

    /**
     * Each entry of items must be a BindableText; its resolved text is compared with string
     * resources to decide which UI model to create. symbolStopLevel is passed on to the stop loss
     * and take profit models.
     */
    public OrderFragmentAdapter(MakeOrderPresenter presenter, Application app, ArrayList items, StructureOrderModel order,
                                SymbolsRepository symbolsRepository, XmSharedPreference preferences, String symbolStopLevel){
        this.order = order;
        this.presenter = presenter;
        this.items = new ArrayList();
        this.symbolsRepository = symbolsRepository;
        this.preferences = preferences;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            BindableText path = (BindableText) iterator.next();
            // A blank label adds no row.
            if(TextUtils.isEmpty(path.resolve(app))){
                continue;
            }
            // Read from preferences again for each label and handed to every model it creates.
            boolean isEditable =  this.preferences.getApplicationModel().isEditable();
            // Matching is by resolved text, so a label equal to none of these resources adds
            // nothing.
            if(path.resolve(app).equals(app.getString(R.string.order_ticket_price))){
                this.items.add(PriceUiModel.create(path, this.order, presenter, isEditable));
            }else if(path.resolve(app).equals(app.getString(R.string.order_ticket_open_price))){
                this.items.add(PriceUiModel.create(path, this.order, presenter, isEditable));
            }else if(path.resolve(app).equals(app.getString(R.string.order_ticket_volume))){
                // When editable, the passed label is the row title and the lots text the secondary
                // label; when not, the two are swapped.
                this.items.add(new VolumeUiModel(isEditable ? path : BindableText.Companion.ofResource(R.string.order_ticket_lots),
                    isEditable ? BindableText.Companion.ofResource(R.string.order_ticket_lots) : path, this.order, presenter, symbolsRepository, isEditable));
            }else if(path.resolve(app).equals(app.getString(R.string.order_ticket_stop_loss))){
                // 0: take profit
                this.items.add(new StopLossTakeProfitUiModel(path, BindableText.Companion.ofResource(R.string.order_ticket_price),
                        BindableText.Companion.ofResource(R.string.order_ticket_estimated_loss), 0, this.order,
                        presenter, isEditable, symbolStopLevel));
            }else if(path.resolve(app).equals(app.getString(R.string.order_ticket_take_profit))){
                // 1: stop loss
                this.items.add(new StopLossTakeProfitUiModel(path, BindableText.Companion.ofResource(R.string.order_ticket_price),
                        BindableText.Companion.ofResource(R.string.order_ticket_estimated_profit), 1, this.order,
                        presenter, isEditable, symbolStopLevel));
            }else if(path.resolve(app).equals(app.getString(R.string.order_ticket_confirm))){
                // The button starts as market closed and disabled, then updateButtons sets its
                // real state; since this runs inside the loop, only models added before it are
                // checked at that point.
                ConfirmationButtonUiModel model = new ConfirmationButtonUiModel();
                model.setTitle(BindableText.Companion.ofResource(R.string.order_ticket_market_closed));
                model.setEnabled(false);
                this.items.add(model);
                updateButtons();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every StopLossTakeProfitUiModel maps to TAKE_PROFIT, which shares its layout with
        // STOP_LOSS in onCreateViewHolder.
        Object object = items.get(position);
        if(object instanceof PriceUiModel){
            return PRICE;
        }else if(object instanceof VolumeUiModel){
            return VOLUME;
        }else if(object instanceof StopLossTakeProfitUiModel){
            return TAKE_PROFIT;
        }else if(object instanceof ConfirmationButtonUiModel){
            return CONFIRMATION;
        }else if(object instanceof SwapsCommissionsUiModel){
            return SWAPS_COMMISSIONS;
        }

        return INVALID;
    }

    /**
     * Two passes: the first marks each order model's error flag from isValueAllowed, the second
     * sets every confirm button from the symbol's trade mode and the order state. Calls
     * symbolsRepository with the order's symbol name.
     */
    public void updateButtons() {
        // Stays true only if every BaseOrderUiModel allows its value; with no such model it stays
        // true.
        boolean valid = true;
        for (Object obj : items) {
            if(obj instanceof BaseOrderUiModel){
                BaseOrderUiModel model = (BaseOrderUiModel)obj;
                boolean isValid = model.isValueAllowed();
                model.setHasError(!isValid);
                if(!isValid){
                    valid = false;
                }
            }
        }
        for (Object obj : items) {
            if(obj instanceof ConfirmationButtonUiModel){
                ConfirmationButtonUiModel model = (ConfirmationButtonUiModel)obj;
                BindableText title;
                boolean enabled;
                String symbolStopLevel = order.getSymbol().getSymbolName();
                SymbolInfoModel symbol = symbolsRepository.getSymbolInfo(symbolStopLevel);
                // Trade mode 0 and 1 each show a fixed title with the button disabled; any other
                // mode depends on whether the symbol is open.
                if(symbol.getTradeMode() == 0){
                    title = BindableText.Companion.ofResource(R.string.order_ticket_trading_disabled);
                    enabled = false;
                } else if(symbol.getTradeMode() == 1) {
                    title = BindableText.Companion.ofResource(R.string.binding_watchlist_default_2);
                    enabled = false;
                } else {
                    if(symbol.isOpen()){
                        if(order.isNewOrder()){
                            title = BindableText.Companion.ofResource(R.string.order_ticket_confirm);
                        } else {
                            title = BindableText.Companion.ofResource(R.string.order_ticket_modify);
                        }
                        // Example: a modified pending order with confirmPending false gives false;
                        // a modified market order gives true whatever confirmPending holds.
                        enabled = order.isModified() && (!order.isPendingOrder() || confirmPending);
                    } else{
                        title = BindableText.Companion.ofResource(R.string.order_ticket_market_closed);
                        enabled = false;
                    }
                }
                model.setTitle(title);
                // One invalid field disables the button even when the order state allows it.
                model.setEnabled(enabled && valid);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ValueViewHolder){
            ValueViewHolder valueViewHolder = (ValueViewHolder) holder;
            BaseObservable model = (BaseObservable) items.get(position);
            // Value rows are bound with a null presenter; other rows below get the adapter's
            // presenter.
            valueViewHolder.bind(model,null);

            ImageView add  = valueViewHolder.itemView.findViewById(2131428919);
            ImageView remove  = valueViewHolder.itemView.findViewById(2131428918);
            XmEditText editText = valueViewHolder.itemView.findViewById(2131428922);
            // Repeat wiring is set only when the layout has the add button, remove button and edit
            // text.
            if(add != null && remove != null && editText != null) {
                if(model instanceof BaseOrderUiModel){
                    BaseOrderUiModel uiModel = (BaseOrderUiModel) model;
                    //Create the decrement runnable and assign it to decrementTask variable.
                    valueViewHolder.decrementTask = new Runnable() {
                        public void run() {
                            uiModel.decrease();
                            //recall the run method for decrement its value.
                            handler.postDelayed(valueViewHolder.decrementTask,  createRepeatValue());
                        }
                    };
                    //Create the increment runnable and assign it to incrementTask variable.
                    valueViewHolder.incrementTask = new Runnable() {
                        public void run() {
                            uiModel.increase();
                            //recall the run method for increment its value.
                            handler.postDelayed(valueViewHolder.incrementTask,  createRepeatValue());
                        }
                    };
                }
                //Set the touch event when clicking on the
                //add button of the counter view.
                add.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return handleTouch(event, valueViewHolder.incrementTask);
                    }
                });
                //Set the touch event when clicking on the
                //remove button of the view.
                remove.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return handleTouch(event, valueViewHolder.decrementTask);
                    }
                });

                // The back key only drops focus from the field and does not touch the model.
                editText.setEditTextKeyActionsListener(new XmEditText.OnEditTextKeyActions() {
                    @Override
                    public void onBackKey() {
                        editText.clearFocus();
                    }
                });
            }

        }else if(holder instanceof XmViewHolder){
            Object model = items.get(position);
            ((XmViewHolder) holder).bind((BaseObservable) model,presenter);
        }
    }

    /**
     * Each call lowers the shared delay by 5 and returns the new value: 150 gives 145, then 140,
     * down to 5. A call that finds less than 10 sets and returns 10, so at the floor the delay
     * alternates 5, 10, 5.
     */
    private int createRepeatValue() {
        int value = repeatDelay.get();
        if(value < 10){
            repeatDelay.set(10);
            return repeatDelay.get();
        }else {
            repeatDelay.set(value - (REPEAT_DELAY / 30));
        }
        return repeatDelay.get();
    }

    private boolean handleTouch(MotionEvent event, Runnable runnable) {
        // A press posts the task at once, so one tap changes the value once before repeats begin.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //when the user clicks on the button,
                //initiate the increment/decrement runnable.
                handler.post(runnable);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Resets the shared delay and removes the pending repeat, which ends the loop started
            // on press.
            case MotionEvent.ACTION_OUTSIDE: {
                //if the user releases the pressed button,
                //delete the additional callbacks.
                repeatDelay.set(REPEAT_DELAY);
                handler.removeCallbacks(runnable);
                return true;
            }
        }
        // Other actions, such as moves, return false and are not consumed here.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts depend on viewType and, for price and volume, on the order's current state.
        switch (viewType) {
            case PRICE:
                // An existing pending order edits its open price, so it gets the open price
                // layout; new and market orders get the plain price layout.
                if(order.isPendingOrder() && !order.isNewOrder()){
                    return new ValueViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_open_price, parent, false));
                }else {
                    return new ValueViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_price, parent, false));
                }
            case VOLUME:
                // New orders get the volume layout; existing orders get the volume edit layout.
                if(order.isNewOrder()){
                    return new ValueViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_volume, parent, false));
                }else {
                    return new ValueViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_volume_edit, parent, false));
                }
            case TAKE_PROFIT:
            case STOP_LOSS:
                return new ValueViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_stop_loss_take_profit, parent, false));
            case CONFIRMATION:
                return new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_confirmation_button, parent, false));
            case SWAPS_COMMISSIONS:
                return new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_order_swaps_commissions, parent, false));
            // INVALID and any unmatched type get an empty LinearLayout holder.
            default:
                return new RecyclerView.ViewHolder(new LinearLayout(parent.getContext())) {};
        }
    }

    /**
     * Holds the repeat runnables that onBindViewHolder sets, one pair per holder, replaced on each
     * bind of an order model.
     */
    public class ValueViewHolder extends XmViewHolder {
        public Runnable incrementTask;
        public Runnable decrementTask;

        public ValueViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }
}
