/*
 * Binds an AccountHistoryUiModel and an AccountHistoryPresenter to one account history row.
 * Setting a variable, or a property change on the observed model, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the
 * matching model values into the text views, the icon styling and, on a full invalidation, the row
 * click listener. Clicks return through mCallback1 to _internalCallbackOnClick, which passes the
 * current model to the presenter.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.AccountHistoryUiModel;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class ViewAccountHistoryBindingImpl extends ViewAccountHistoryBinding implements OnClickListener.Listener {
    /**
     * Maps view ids to slot indices in the array that mapBindings fills, for views found by id
     * rather than by binding tag; the constructor asks for 11 slots in total.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Bit map of pending work: 1 whole model, 2 presenter, 4 highlighted, 8 status, 16 currency,
     * 32 description, 64 detail, 128 type, 256 amount, 512 full invalidation. Each view's mask is
     * its own bit plus 1 and 512, so 521 covers statusView.
     */
    public long dirtyFlags;
    /**
     * Click callback with id 1, attached to the root layout; it routes clicks to
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;
    public final XmConstrainLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.currencyView, 8);
        viewIdIndices.put(R.id.balanceView, 9);
        viewIdIndices.put(R.id.statusView, 10);
    }

    public ViewAccountHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Finds the tagged and id-mapped views under the root and passes them as an array indexed
        // by slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, viewIdIndices));
    }

    private ViewAccountHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from parameter order: detail 5, amount 7, currency 3, type 6,
        // description 4, status 2, icon 1; slot 0 is the root layout.
        super(dataBindingComponent, view, (XmTextView) objArr[5], (XmTextView) objArr[7], (XmTextView) objArr[3], (XmTextView) objArr[6], (XmTextView) objArr[4], (XmTextView) objArr[2], (XmTextView) objArr[1]);
        this.dirtyFlags = -1;
        // Views without bindings are only type-checked.
        XmImageView xmImageView = (XmImageView) objArr[9];
        Guideline guideline = (Guideline) objArr[8];
        View unboundView = (View) objArr[10];
        // Clearing the binding tags keeps these views from being mapped again.
        this.detailView.setTag((Object) null);
        this.amountView.setTag((Object) null);
        XmConstrainLayout xmConstrainLayout = (XmConstrainLayout) objArr[0];
        this.mboundView0 = xmConstrainLayout;
        xmConstrainLayout.setTag((Object) null);
        this.currencyView.setTag((Object) null);
        this.typeView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only bit 512, so the first pass computes every value and
        // attaches the click listener.
        invalidateAll();
    }

    public void executeBindings() {
        long j;
        boolean z = false;
        int i3;
        Drawable drawable;
        String str4;
        Editable str;
        Editable str2;
        Editable str3;
        Editable str5;
        Editable str6;
        Editable str7;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountHistoryUiModel accountHistoryUiModel = this.mUiModel;
        // 1021 is every bit except 2; a presenter-only change reads nothing from the model.
        if ((j & 1021) != 0) {
            if ((j & 769) != 0 && accountHistoryUiModel != null) {
                // Example: a status change sets only bit 8, so j is 8; only the 521 test passes,
                // and only statusView is written even though the other locals stay null.
                str6 = accountHistoryUiModel.amount;
            } else {
                str6 = null;
            }
            if ((j & 521) != 0 && accountHistoryUiModel != null) {
                str5 = accountHistoryUiModel.status;
            } else {
                str5 = null;
            }
            // A null model leaves z false, selecting the withdraw styling. True gives positive
            // color, deposit icon and buy text; false gives negative color, withdraw icon and sell
            // text.
            if ((j & 517) != 0) {
                if (accountHistoryUiModel != null) {
                    z = accountHistoryUiModel.highlighted;
                }
                if ((j & 517) != 0) {
                    if (z) {
                        j |= 43008;
                    } else {
                        j |= 21504;
                    }
                }
                i3 = getColorFromResource(this.iconView, z ? R.color.binding_account_history_positive : R.color.binding_account_history_negative);
                if (z) {
                    drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.binding_account_history_deposit_icon);
                } else {
                    drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.binding_account_history_withdraw_icon);
                }
                str4 = this.iconView.getResources().getString(z ? R.string.binding_order_buy : R.string.binding_order_sell);
            } else {
                drawable = null;
                str4 = null;
                i3 = 0;
            }
            if ((j & 577) != 0 && accountHistoryUiModel != null) {
                str3 = accountHistoryUiModel.detail;
            } else {
                str3 = null;
            }
            if ((j & 545) != 0 && accountHistoryUiModel != null) {
                str2 = accountHistoryUiModel.description;
            } else {
                str2 = null;
            }
            if ((j & 529) != 0 && accountHistoryUiModel != null) {
                str = accountHistoryUiModel.currency;
            } else {
                str = null;
            }
            if ((j & 641) != 0 && accountHistoryUiModel != null) {
                str7 = accountHistoryUiModel.type;
            } else {
                str7 = null;
            }
        } else {
            drawable = null;
            str3 = null;
            str6 = null;
            str5 = null;
            str2 = null;
            str = null;
            str4 = null;
            str7 = null;
            i3 = 0;
        }
        if ((j & 577) != 0) {
            TextViewBindingAdapter.setText(this.detailView, str3);
        }
        if ((769 & j) != 0) {
            TextViewBindingAdapter.setText(this.amountView, str6);
        }
        // Only a full invalidation attaches the listener; later model changes leave it in place.
        if ((512 & j) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((529 & j) != 0) {
            TextViewBindingAdapter.setText(this.currencyView, str);
        }
        if ((641 & j) != 0) {
            TextViewBindingAdapter.setText(this.typeView, str7);
        }
        if ((545 & j) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, str2);
        }
        if ((521 & j) != 0) {
            TextViewBindingAdapter.setText(this.statusView, str5);
        }
        if ((j & 517) != 0) {
            this.iconView.setBackground(drawable);
            TextViewBindingAdapter.setText(this.iconView, str4);
            this.iconView.setTextColor(i3);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 512 already appears in every view's mask.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the UI model registered in setVariable, is observed here.
        if (i != 0) {
            return false;
        }
        return onChangeUiModel((AccountHistoryUiModel) obj, i2);
    }

    private boolean onChangeUiModel(AccountHistoryUiModel accountHistoryUiModel, int i) {
        // Maps each model property id to its flag bit and returns true to request a rebind; id 0
        // is the data binding id for all properties and sets bit 1, which every text mask
        // includes.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 22) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 202) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 135) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 154) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 29) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 150) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i != 28) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    public boolean setVariable(int i, Object obj) {
        if (146 == i) {
            // Bit 2 drives no view; the presenter is read at click time instead.
            this.mPresenter = (AccountHistoryPresenter) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        } else if (224 != i) {
            // Returns false for variable ids this layout does not declare.
            return false;
        } else {
            AccountHistoryUiModel accountHistoryUiModel = (AccountHistoryUiModel) obj;
            // Moves the change listener from the previous model to this one, so the old model's
            // changes no longer reach onFieldChange.
            updateRegistration(0, accountHistoryUiModel);
            this.mUiModel = accountHistoryUiModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(224);
            super.requestRebind();
        }
        return true;
    }

    public final void _internalCallbackOnClick(int i, View view) {
        AccountHistoryPresenter accountHistoryPresenter = this.mPresenter;
        AccountHistoryUiModel accountHistoryUiModel = this.mUiModel;
        // With no presenter set the click does nothing; the model is passed as is, even when null.
        if (accountHistoryPresenter != null) {
            accountHistoryPresenter.onItemClicked(accountHistoryUiModel);
        }
    }
}
