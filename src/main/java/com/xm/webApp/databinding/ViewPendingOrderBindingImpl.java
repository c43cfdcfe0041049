/*
 * Binds one pending order row. It observes an order model, turns the model's fields into text,
 * colors, a background and visibilities, and sends taps on the card and the icon to the presenter.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits under the object lock, clears them, and
 * updates only the views whose bits are set. Bit 1 is the model, 2 the presenter, 4 through 256
 * single model properties, and 512 a full refresh used by invalidateAll.
 */
package com.xm.webapp.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.OrderUiModel;
import com.xm.webapp.ui.presenters.OrderPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webapp.views.custom.XmTextView;

public class ViewPendingOrderBindingImpl extends ViewPendingOrderBinding implements OnClickListener.Listener {
    /**
     * Callback id 1. It is attached to the container on the first full refresh.
     */
    public final OnClickListener cardClickListener;
    public final XmConstrainLayout container;
    public final View divider;
    /**
     * Callback id 2. It is attached to the icon view on the first full refresh.
     */
    public final OnClickListener iconClickListener;
    /**
     * Holds the pending-change bits. After construction, every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Gives the slot in the mapBindings array for each view that has no binding expression: the
     * guideline goes to slot 9 and the title container to slot 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.center_guide_line, 9);
        viewIdMap.put(R.id.title_container, 10);
    }

    public ViewPendingOrderBindingImpl(DataBindingComponent decorBindingComponent, View view) {
        // mapBindings gathers 11 views into an array indexed by binding slot, and uses viewIdMap
        // to place the two views that carry no binding tag.
        this(decorBindingComponent, view, ViewDataBinding.mapBindings(decorBindingComponent, view, 11, null, viewIdMap));
    }

    private ViewPendingOrderBindingImpl(DataBindingComponent decorBindingComponent, View view, Object[] objArr) {
        // Slots map to views as follows: 3 icon, 1 status, 6 price, 2 title, 8 subtitle, 4 detail,
        // 5 limit. Slot 0 (the container) and slot 7 (the divider) are kept as fields in this
        // class.
        super(view, (XmImageView) objArr[3], (XmTextView) objArr[1], (XmTextView) objArr[6], (XmTextView) objArr[2], (XmTextView) objArr[8], (XmTextView) objArr[4], (XmTextView) objArr[5], decorBindingComponent);
        this.mDirtyFlags = -1;
        Guideline thirdGuildLine = (Guideline) objArr[9];
        XmLinearLayout titleContainer = (XmLinearLayout) objArr[10];
        this.container = (XmConstrainLayout) objArr[0];
        // Clearing the tags the runtime used to find each view frees them for normal use.
        // setRootTag then marks the root as owned by this binding.
        this.container.setTag(null);
        this.divider = (View) objArr[7];
        this.divider.setTag(null);
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(view);
        this.iconClickListener = new OnClickListener(this, 2);
        this.cardClickListener = new OnClickListener(this, 1);
        // Schedules the first bind with only the full-refresh bit set, so every view is written
        // once and both click listeners are attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because every view mask in executeBindings includes 512,
            // so that bit alone refreshes everything.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change bit is still waiting for executeBindings to clear it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // BR.presenter is the presenter and BR.value the model; any other id returns false and
        // changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((OrderPresenter) variable);
        } else if (BR.value != variableId) {
            z = false;
        } else {
            setModel((OrderUiModel) variable);
        }
        return z;
    }

    @Override
    public final void setPresenter(OrderPresenter orderPresenter) {
        // Only bit 2 changes here. No view mask includes bit 2, since the presenter is read only
        // at tap time.
        this.presenter = orderPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setModel(OrderUiModel orderUiModel) {
        // Registers the model in observable slot 0, which is the only slot onFieldChange handles.
        updateRegistration(0, orderUiModel);
        this.model = orderUiModel;
        synchronized (this) {
            // Bit 1 is part of every view mask, so a new model refreshes all views. For example, 1
            // & 0x209 is non-zero, so the title is rebound.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model registered in setModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        OrderUiModel orderUiModel = (OrderUiModel) object;
        // BR._all means the whole model changed and sets the same bit as setModel. Each
        // other id sets one bit, and unknown ids return false so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.buy) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.orderInfo) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.orderTime) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.limitType) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.hasStopLoss) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.moreIndicators) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != BR.hasTakeProfit) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    // Each dirty bit marks a model property whose views need to be rebound.
    @Override
    public final void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderUiModel orderUiModel = this.model;
        Editable detail = null;
        Editable title;
        int statusColor;
        Drawable statusBackground;
        int priceVisibility;
        String limitString;
        String statusString;
        int subtitleVisibility;
        int dividerVisibility;
        // 0x3fd is every bit except the presenter's bit 2. When none of those bits is set, no
        // model value is read.
        if ((0x3fdL & dirtyFlags) != 0L) {
            // Mask 0x209 is full refresh, model, and orderInfo bit 8. A null model gives null
            // title text.
            title = (dirtyFlags & 0x209L) != 0L && orderUiModel != null ? orderUiModel.descriptionText : null;
            // Mask 0x205 covers buy bit 4. When isBuy is true, the status gets the primary color,
            // the editable background and the buy text. When it is false, or the model is null,
            // the status gets the disabled color, the closed background and the sell text.
            long statusFlags = dirtyFlags & 0x205L;
            if (statusFlags != 0L) {
                boolean statusHighlighted;
                if (orderUiModel != null) {
                    statusHighlighted = orderUiModel.isBuy;
                } else {
                    statusHighlighted = false;
                }
                if (statusFlags != 0L) {
                    dirtyFlags |= statusHighlighted ? 2138112L : 1069056L;
                }
                statusColor = getColorFromResource(this.statusText, statusHighlighted ? R.color.binding_text_primary_bound : R.color.binding_text_disabled_bound);
                statusBackground = AppCompatResources.getDrawable(this.statusText.getContext(), statusHighlighted ? R.drawable.binding_order_status_editable_background : R.drawable.binding_order_status_closed_background);
                Resources resources;
                int stringId;
                if (statusHighlighted) {
                    resources = this.statusText.getResources();
                    stringId = R.string.binding_order_buy;
                } else {
                    resources = this.statusText.getResources();
                    stringId = R.string.binding_order_sell;
                }
                statusString = resources.getString(stringId);
            } else {
                statusString = null;
                statusBackground = null;
                statusColor = 0;
            }
            // Mask 0x241 covers hasStopLoss bit 64. The price is VISIBLE (0) when hasStopLoss is
            // true and GONE (8) otherwise, including when the model is null.
            long priceFlags = dirtyFlags & 0x241L;
            if (priceFlags != 0L) {
                boolean priceVisible;
                if (orderUiModel != null) {
                    priceVisible = orderUiModel.hasStopLoss;
                } else {
                    priceVisible = false;
                }
                if (priceFlags != 0L) {
                    dirtyFlags |= priceVisible ? 131072L : 65536L;
                }
                if (!priceVisible) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibility = 0;
            }
            // Mask 0x221 covers limitType bit 32. Ordinal 1 picks the limit string, ordinal 2 the
            // stop-limit string, and any other ordinal or a null type the stop string. A null
            // model leaves the text null.
            if ((dirtyFlags & 0x221L) != 0L) {
                OrderUiModel.LimitType limitType;
                if (orderUiModel != null) {
                    limitType = orderUiModel.limitType;
                } else {
                    limitType = null;
                }
                if (orderUiModel != null) {
                    // The limit strings come from the root view's context, while the status
                    // strings use the status view's own resources.
                    Context context = getRoot().getContext();
                    if (limitType != null) {
                        int ordinal = limitType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                limitString = context.getString(R.string.binding_order_stop);
                            } else {
                                limitString = context.getString(R.string.binding_order_stop_limit);
                            }
                        } else {
                            limitString = context.getString(R.string.binding_order_limit);
                        }
                    } else {
                        limitString = context.getString(R.string.binding_order_stop);
                    }
                } else {
                    limitString = null;
                }
            } else {
                limitString = null;
            }
            // Mask 0x211 covers orderTime bit 16. The detail view shows openTimeText, and a null
            // model leaves it null.
            if ((dirtyFlags & 0x211L) != 0L && orderUiModel != null) {
                detail = orderUiModel.openTimeText;
            }
            // Mask 0x281 covers bit 128. The divider shows only when hasStopLoss and hasTakeProfit
            // are both true; for example, true and false give GONE (8).
            long dividerFlags = dirtyFlags & 0x281L;
            if (dividerFlags != 0L) {
                boolean dividerVisible = orderUiModel != null && orderUiModel.hasStopLoss && orderUiModel.hasTakeProfit;
                if (dividerFlags != 0L) {
                    dirtyFlags |= dividerVisible ? 2048L : 1024L;
                }
                if (!dividerVisible) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                dividerVisibility = 0;
            }
            // Mask 0x301 covers hasTakeProfit bit 256. The subtitle is VISIBLE (0) when
            // hasTakeProfit is true and GONE (8) otherwise.
            long subtitleFlags = dirtyFlags & 0x301L;
            if (subtitleFlags != 0L) {
                boolean subtitleVisible;
                if (orderUiModel != null) {
                    subtitleVisible = orderUiModel.hasTakeProfit;
                } else {
                    subtitleVisible = false;
                }
                if (subtitleFlags != 0L) {
                    dirtyFlags |= subtitleVisible ? 524288L : 262144L;
                }
                subtitleVisibility = subtitleVisible ? 0 : 8;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            // Every view mask below falls inside 0x3fd, so when this branch runs nothing is
            // written and these defaults never reach a view.
            statusString = null;
            detail = null;
            title = null;
            statusBackground = null;
            limitString = null;
            subtitleVisibility = 0;
            dividerVisibility = 0;
            statusColor = 0;
            priceVisibility = 0;
        }
        // Listeners are attached only on a full refresh. The constructor triggers one, so they are
        // in place after the first bind.
        if ((0x200L & dirtyFlags) != 0L) {
            this.container.setOnClickListener(this.cardClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
        }
        if ((0x281L & dirtyFlags) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.statusText.setBackground(statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.priceText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((0x301L & dirtyFlags) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            TextViewBindingAdapter.setText(this.limitText, limitString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 from the container, 2
        // from the icon. Each branch reads the presenter and model at tap time and does nothing
        // without a presenter. The model is passed on even if it is null.
        OrderUiModel orderUiModel;
        OrderPresenter orderPresenter;
        if (sourceId == 1) {
            orderPresenter = this.presenter;
            orderUiModel = this.model;
            if (orderPresenter != null) {
                orderPresenter.onOrderCancel(orderUiModel);
            }
        } else if (sourceId == 2) {
            orderPresenter = this.presenter;
            orderUiModel = this.model;
            if (orderPresenter != null) {
                orderPresenter.onOrderClick(orderUiModel);
            }
        }
    }
}
