/*
 * The ui model is registered as an observable, so its field notifications reach onFieldChange and
 * trigger a pass as well as setUiModel does. The presenter is stored without registration and only
 * read when a tap arrives. executeBindings copies the model's texts and drawables into the views.
 * On a full rebind it also attaches the single click callback, which forwards taps to the
 * presenter.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.BottomSheetMessagesUiModel;
import com.xm.webapp.ui.presenters.BottomSheetPresenter;

@SuppressWarnings("all")
public class FragmentInApplicationNotificationBindingImpl extends FragmentInApplicationNotificationBinding
        implements OnClickListener.Listener {

    // bit 0x1: uiModel (set or one of its fields notified), 0x2: presenter, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The root LinearLayout, index 0 of the mapped views, which receives the click callback.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Created once with source id 1 and set on the root only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentInApplicationNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with size 6 yields the root at index 0 and the five child views at indexes 1
        // to 5, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentInApplicationNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot, the one setUiModel registers the model in.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's layout tag is cleared now that mapBindings has found it.
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        this.secondaryIconView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the full pass it schedules has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, which both of executeBindings' masks, 0x5 and 0x4,
            // include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock executeBindings holds while it swaps the flags out.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ui model is bound under BR.value, so setVariable and setUiModel's change
        // notification both use that id.
        if (BR.value == variableId) {
            setUiModel((BottomSheetMessagesUiModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((BottomSheetPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUiModel(@Nullable BottomSheetMessagesUiModel uiModel) {
        // Observed in slot 0: the sheet notifies each field it sets after binding (icon, message).
        updateRegistration(0, uiModel);
        // updateRegistration swaps the observed object, so notifications from a replaced model no
        // longer reach onFieldChange.
        this.mUiModel = uiModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property listeners; the views change only in the scheduled
        // pass.
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BottomSheetPresenter presenter) {
        // No registration is made, because the presenter is only read when a tap arrives.
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 alone makes executeBindings write nothing, since neither mask 0x5 nor 0x4
            // includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all: the whole model; BR.title title, BR.subTitle subtitle, BR.image secondaryIcon,
        // BR.bgImage icon, BR.highlightedText message.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.title || fieldId == BR.subTitle || fieldId == BR.image
                || fieldId == BR.bgImage || fieldId == BR.highlightedText)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        // Other slots, and properties of the model not listed above, are declined and cause no
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a change made during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetMessagesUiModel uiModel = mUiModel;
        // 0x5 covers a model change (0x1) and a full rebind (0x4). For example, flags 0x2 give 0x2
        // & 0x5 = 0, which skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            String title = uiModel != null ? uiModel.title : null;
            String subtitle = uiModel != null ? uiModel.subtitle : null;
            CharSequence message = uiModel != null ? uiModel.message : null;
            Drawable icon = uiModel != null ? uiModel.icon : null;
            Drawable secondaryIcon = uiModel != null ? uiModel.secondaryIcon : null;
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.messageView, message);
            ImageViewBindingAdapter.setImageDrawable(this.secondaryIconView, secondaryIcon);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // A tap on the sheet closes it through the presenter (nothing while none is bound).
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, because 1 is the only callback id created here.
        BottomSheetPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onClose();
        }
    }
}
