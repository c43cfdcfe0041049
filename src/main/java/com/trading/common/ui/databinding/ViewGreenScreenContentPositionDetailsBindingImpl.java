package com.trading.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.greenscreen.GreenScreen;
import com.trading.common.ui.widgets.HeaderView;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;

/**
 * Fills the position details screen: a header plus eight text views that this subclass finds and
 * keeps itself. The setters follow the same pattern as the balance binding. setPositionDetails
 * sets bit 0x1, setTitle 0x2 and setSubtitle 0x4, and invalidateAll sets 0x8; each setter then
 * notifies listeners and schedules a rebind. executeBindings copies and clears the bits and
 * applies the title and subtitle to the header. On the position bit or a full invalidation, it
 * writes null text to all eight views and hides statusView and volumeView.
 */
public class ViewGreenScreenContentPositionDetailsBindingImpl extends ViewGreenScreenContentPositionDetailsBinding {

    /**
     * Only the view with id root is found by id, in slot 10; all other slots come from tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value is replaced with 0x8 by the constructor's invalidateAll before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * These eight views mix the platform TextView and the app's TextView widget. Each cast in the
     * constructor must match the class used in the layout, or construction throws
     * ClassCastException.
     */
    public final TextView firstLabelView;
    public final com.trading.common.ui.widgets.TextView firstValueView;
    public final TextView secondLabelView;
    public final com.trading.common.ui.widgets.TextView priceView;
    public final TextView profitView;
    public final com.trading.common.ui.widgets.TextView quantityView;
    public final TextView statusView;
    public final com.trading.common.ui.widgets.TextView volumeView;

    static {
        sViewsWithIds.put(com.trading.common.ui.R.id.root, 10);
    }

    public ViewGreenScreenContentPositionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 11 covers slots 0 to 10: the root, the header, eight text views and the id-mapped
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewGreenScreenContentPositionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super must run first; the subclass's final fields can be assigned only after it returns.
        super(bindingComponent, root
            , (HeaderView) bindings[1]
            );
        this.header.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each final field is assigned once, then its lookup tag is cleared.
        this.firstLabelView = (TextView) bindings[2];
        this.firstLabelView.setTag(null);
        this.firstValueView = (com.trading.common.ui.widgets.TextView) bindings[3];
        this.firstValueView.setTag(null);
        this.secondLabelView = (TextView) bindings[4];
        this.secondLabelView.setTag(null);
        this.priceView = (com.trading.common.ui.widgets.TextView) bindings[5];
        this.priceView.setTag(null);
        this.profitView = (TextView) bindings[6];
        this.profitView.setTag(null);
        this.quantityView = (com.trading.common.ui.widgets.TextView) bindings[7];
        this.quantityView.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.volumeView = (com.trading.common.ui.widgets.TextView) bindings[9];
        this.volumeView.setTag(null);
        // Runs after every field is assigned, so the binding attached to the root is fully built.
        setRootTag(root);
        // Called last, so the rebind it schedules can reach every view field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks in executeBindings (0x9, 0xa, 0xc), so the first
                // pass touches every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.bindingModel, BR.title and BR.subtitle match the ids the setters pass to
        // notifyPropertyChanged. Unknown ids return false.
        if (BR.bindingModel == variableId) {
            setPositionDetails((GreenScreen.Content.PositionDetails) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPositionDetails(GreenScreen.Content.PositionDetails PositionDetails) {
        synchronized(this) {
            // Only the bit is recorded; executeBindings reacts to it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        // Stored before the bit is set, so the next pass reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        // Stored before the bit is set, so the next pass reads the new subtitle.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so bits set by later setters survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Visibility for statusView and volumeView. It starts at 0, which equals View.VISIBLE, and
        // changes only on the 0x9 bits.
        int positionDetailsViewGONE = 0;
        String subtitle = mSubtitle;

        // 0x9 is position details (0x1) or full invalidation (0x8). Example: after only
        // setSubtitle, dirtyFlags is 0x4, and 0x4 & 0x9 is 0, so the detail views stay untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= 0x20L;
            positionDetailsViewGONE = View.GONE;
        }
        // 0xc is subtitle (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setSubtitle(subtitle);
        }
        // 0xa is title (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setTitle(title);
        }
        // Same mask as the visibility step, so the value chosen there is the one applied below.
        if ((dirtyFlags & 0x9L) != 0) {
            BindableTextKt.bindText(this.firstLabelView, null);
            BindableTextKt.bindText(this.firstValueView, null);
            BindableTextKt.bindText(this.secondLabelView, null);
            BindableTextKt.bindText(this.priceView, null);
            BindableTextKt.bindText(this.profitView, null);
            BindableTextKt.bindText(this.quantityView, null);
            BindableTextKt.bindText(this.statusView, null);
            // Only statusView and volumeView change visibility; the other six views only receive
            // null text.
            this.statusView.setVisibility(positionDetailsViewGONE);
            BindableTextKt.bindText(this.volumeView, null);
            this.volumeView.setVisibility(positionDetailsViewGONE);
        }
    }
}
