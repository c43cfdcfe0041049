/*
 * Binds one tappable settings row. It observes a settings view model and shows the title. It shows
 * the subtitle only when that text is non-empty, and makes the row clickable according to enabled.
 * Taps are reported to the presenter by setting name. setVariable and onFieldChange only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits under the
 * lock, clears them, and updates only the views whose masks match. Bit 1 is the view model, 2 the
 * presenter, 4 enabled, 8 title, 16 subTitle and 32 a full refresh.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.XmTextView;

public class ViewSettingsBindingImpl extends ViewSettingsBinding implements OnClickListener.Listener {
    /**
     * Callback id 1, attached to the container. The id is not checked when a click arrives.
     */
    public final OnClickListener clickListener;
    public long mDirtyFlags;
    /**
     * The arrow view has no binding expression, so it is placed into slot 3 by its id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vw_arrow, 3);
    }

    public ViewSettingsBindingImpl(DataBindingComponent decorBindingComponent, View view) {
        // Collects four views into slots: container 0, title 1, subtitle 2, arrow 3.
        this(decorBindingComponent, view, ViewDataBinding.mapBindings(decorBindingComponent, view, 4, null, viewIdMap));
    }

    private ViewSettingsBindingImpl(DataBindingComponent decorBindingComponent, View view, Object[] objArr) {
        super(decorBindingComponent, view, (XmConstrainLayout) objArr[0], (XmTextView) objArr[1], (XmTextView) objArr[2]);
        this.mDirtyFlags = -1;
        XmImageView arrowView = (XmImageView) objArr[3];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every view mask, so this value refreshes the whole row.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // BR.value is the view model and BR.presenter the presenter; other ids return false.
        if (BR.value == variableId) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) variable;
            // Slot 0 now follows this view model, and slot 0 is the only slot onFieldChange
            // accepts.
            updateRegistration(0, settingsViewModel);
            this.viewModel = settingsViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.value);
            super.requestRebind();
        } else if (BR.presenter != variableId) {
            z = false;
        } else {
            // Bit 2 is in no view mask, because the presenter is read only when a tap arrives.
            this.presenter = (SettingsPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SettingsViewModel settingsViewModel = (SettingsViewModel) object;
        // BR._all means the whole view model changed. BR.enabled, BR.title and BR.subTitle each set
        // one field's bit, and other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.enabled) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != BR.subTitle) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    // Each dirty bit marks a view model property whose views need to be rebound.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits set during the bind wait for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        Editable label = null;
        boolean clickable = false;
        Editable description;
        int descriptionVisibility;
        if ((0x3dL & dirtyFlags) != 0L) {
            // Mask 0x31 is full refresh, view model, and subTitle bit 16. TextUtils.isEmpty makes
            // a null or empty subtitle GONE (8); any other text makes it VISIBLE (0).
            long descriptionFlags = dirtyFlags & 0x31L;
            if (descriptionFlags != 0L) {
                if (settingsViewModel != null) {
                    description = settingsViewModel.subTitle;
                } else {
                    description = null;
                }
                boolean empty = TextUtils.isEmpty(description);
                if (descriptionFlags != 0L) {
                    dirtyFlags |= empty ? 128L : 64L;
                }
                if (empty) {
                    descriptionVisibility = 8;
                } else {
                    descriptionVisibility = 0;
                }
            } else {
                description = null;
                descriptionVisibility = 0;
            }
            // Mask 0x25 covers enabled bit 4. With a null view model, clickable stays false.
            if ((dirtyFlags & 0x25L) != 0L && settingsViewModel != null) {
                clickable = settingsViewModel.enabled;
            }
            // Mask 0x29 covers title bit 8. A null view model leaves the title null.
            if ((dirtyFlags & 0x29L) != 0L && settingsViewModel != null) {
                label = settingsViewModel.title;
            }
        } else {
            description = null;
            descriptionVisibility = 0;
        }
        if ((0x25L & dirtyFlags) != 0L) {
            // setClickable must run after setOnClickListener, because attaching a listener makes a
            // view clickable. The later call applies the enabled value.
            View containerView = this.container;
            containerView.setOnClickListener(this.clickListener);
            containerView.setClickable(clickable);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
            this.subtitleText.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps are dropped unless both the presenter and the view model are set. sourceId is
        // ignored because only one callback exists.
        SettingsPresenter settingsPresenter = this.presenter;
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsPresenter != null && settingsViewModel != null) {
            settingsPresenter.onSettingSelected(settingsViewModel.name);
        }
    }
}
