/*
 * Binds the home navigation header. Five ObservableInt fields of the model drive the icon tint and
 * drawable, the title and subtitle text, and the subtitle color. Each observed field owns one
 * dirty bit (0x1 to 0x10), setModel sets 0x20 and invalidateAll sets 0x40, while onFieldChange
 * maps a changed slot to its bit. executeBindings reads only the fields whose mask matches, treats
 * a zero value as absent, turns the others into strings or colors through the root view's context,
 * and writes each view only when its mask matches. The constructors chain so that the views are
 * mapped and their tags cleared before the first invalidateAll.
 */
package com.xm.webapp.databinding;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.app.homenavigation.HomeNavigationHeaderViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.views.custom.XmImageView;

public class HomeNavigationHeaderViewBindingImpl extends HomeNavigationHeaderViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // divider is mapped to slot 4 so that mapBindings reserves it, though no field keeps it.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public HomeNavigationHeaderViewBindingImpl(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        super(bindingComponent, root, icon, titleView, subtitleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full rebind refreshes every
                // view.
                mDirtyFlags = 0x40L;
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
        if (BR.bindingModel == variableId) {
            setModel((HomeNavigationHeaderViewBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(HomeNavigationHeaderViewBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is also part of every mask, so a new model reloads and re-registers all five
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bindingModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls: 0 subtitleAppearance, 1 subtitleColor, 2
        // titleColor, 3 secondaryVisibility, 4 titleAppearance.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubtitleAppearance((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelSubtitleColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelTitleColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelSecondaryVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelTitleAppearance((ObservableInt) object, fieldId);
        }
        return false;
    }
    // BR._all stands for a change of the whole observable
    private boolean onChangeModelSubtitleAppearance(ObservableInt ModelSubtitleAppearance, int fieldId) {
        // Returning true asks ViewDataBinding for a rebind; the same pattern repeats for the four
        // handlers below, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitleColor(ObservableInt ModelSubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleColor(ObservableInt ModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryVisibility(ObservableInt ModelSecondaryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleAppearance(ObservableInt ModelTitleAppearance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeNavigationHeaderViewBindingModel model = mModel;
        String modelTitleAppearanceString = null;
        int modelSecondaryVisibilityValue;
        int modelSubtitleColorValue;
        int modelTitleColorValue;
        String modelSubtitleAppearanceString;

        // 0x7f is the union of every bit. With no bit set, every value keeps its empty default and
        // no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is 0x1|0x20|0x40, so the subtitle text is recomputed only when its field
                // changed, the model changed, or everything was invalidated.
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableInt modelSubtitleAppearance;
                        if (model != null) {
                            modelSubtitleAppearance = model.getSubtitleAppearance();
                        } else {
                            modelSubtitleAppearance = null;
                        }
                        // Registering slot 0 before reading ties future changes of this observable
                        // to bit 0x1. Passing null drops the old registration.
                        updateRegistration(0, modelSubtitleAppearance);
                        // The field holds a string resource id. 0 means no text: getString is
                        // skipped and the subtitle is set to null.
                        int resId = modelSubtitleAppearance != null ? modelSubtitleAppearance.get() : 0;
                        modelSubtitleAppearanceString = resId != 0 ? getRoot().getContext().getString(resId) : null;
                } else {
                        modelSubtitleAppearanceString = null;
                }
                // 0x62 is 0x2|0x20|0x40.
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableInt modelSubtitleColor;
                        if (model != null) {
                            modelSubtitleColor = model.getSubtitleColor();
                        } else {
                            modelSubtitleColor = null;
                        }
                        updateRegistration(1, modelSubtitleColor);
                        int resId = modelSubtitleColor != null ? modelSubtitleColor.get() : 0;
                        // The same zero guard applies to colors: id 0 gives color 0, which is
                        // fully transparent, instead of a lookup of resource 0.
                        modelSubtitleColorValue = resId != 0 ? ContextCompat.getColor(getRoot().getContext(), resId) : 0;
                } else {
                        modelSubtitleColorValue = 0;
                }
                // 0x64 is 0x4|0x20|0x40.
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableInt modelTitleColor;
                        if (model != null) {
                            modelTitleColor = model.getTitleColor();
                        } else {
                            modelTitleColor = null;
                        }
                        updateRegistration(2, modelTitleColor);
                        int resId = modelTitleColor != null ? modelTitleColor.get() : 0;
                        modelTitleColorValue = resId != 0 ? ContextCompat.getColor(getRoot().getContext(), resId) : 0;
                } else {
                        modelTitleColorValue = 0;
                }
                // 0x68 is 0x8|0x20|0x40. The raw value is passed on without any resource lookup.
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableInt modelSecondaryVisibility;
                        if (model != null) {
                            modelSecondaryVisibility = model.getSecondaryVisibility();
                        } else {
                            modelSecondaryVisibility = null;
                        }
                        updateRegistration(3, modelSecondaryVisibility);
                        if (modelSecondaryVisibility != null) {
                            modelSecondaryVisibilityValue = modelSecondaryVisibility.get();
                        } else {
                            modelSecondaryVisibilityValue = 0;
                        }
                } else {
                        modelSecondaryVisibilityValue = 0;
                }
                // 0x70 is 0x10|0x20|0x40.
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableInt modelTitleAppearance;
                        if (model != null) {
                            modelTitleAppearance = model.getTitleAppearance();
                        } else {
                            modelTitleAppearance = null;
                        }
                        updateRegistration(4, modelTitleAppearance);
                        int resId = modelTitleAppearance != null ? modelTitleAppearance.get() : 0;
                        // For example, titleAppearance holding a valid string id gives that
                        // string, while holding 0 gives null, which clears the title.
                        modelTitleAppearanceString = resId != 0 ? getRoot().getContext().getString(resId) : null;
                }
        } else {
                // When no bit is set these values are all empty, but every write below is masked,
                // so none of them is applied.
                modelTitleAppearanceString = null;
                modelSubtitleAppearanceString = null;
                modelSubtitleColorValue = 0;
                modelTitleColorValue = 0;
                modelSecondaryVisibilityValue = 0;
        }
        // The title color also tints the icon. setImageTintList exists only from API 21, so older
        // builds skip the tint.
        if ((dirtyFlags & 0x64L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icon.setImageTintList(ColorStateList.valueOf(modelTitleColorValue));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The icon's drawable follows secondaryVisibility, which is 0 when the model or field
            // is null.
            XmImageView.setDrawableResource(this.icon, modelSecondaryVisibilityValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // titleView shows the titleAppearance string, or nothing when it is null.
            TextViewBindingAdapter.setText(this.titleView, modelTitleAppearanceString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, modelSubtitleAppearanceString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A subtitle color of 0 makes the subtitle text transparent.
            this.subtitleView.setTextColor(modelSubtitleColorValue);
        }
    }
    // dirty flag bits: 0x1 subtitleAppearance, 0x2 subtitleColor, 0x4 titleColor,
    // 0x8 secondaryVisibility, 0x10 titleAppearance, 0x20 model, 0x40 full rebind
    public long mDirtyFlags;

    public HomeNavigationHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root FrameLayout, 1 the icon, 2 subtitleView, 3 titleView and 4 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, HomeNavigationHeaderViewBindingImpl.sViewsWithIds));
    }

    private HomeNavigationHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleView and slot 2 becomes subtitleView, the reverse of the order in
        // which they appear as constructor arguments.
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // All bits are set first; invalidateAll then narrows the flags to 0x40 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
