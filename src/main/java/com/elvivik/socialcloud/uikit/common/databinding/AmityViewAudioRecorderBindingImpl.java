/*
 * Implements the audio recorder binding by turning the delete and disable flags into colors, tints
 * and a rotation on the delete and record buttons. A long bit mask, mDirtyFlags, records what
 * changed: bit 0x1 for delete, 0x2 for disable and 0x4 for a full refresh. Setters set their bit
 * under the object lock and request a rebind. executeBindings later takes and clears the mask in
 * one locked step, computes values for each dirty variable, then applies only the view updates
 * whose bits are set. In the constructor, views are mapped and untagged before invalidateAll
 * schedules the first full bind.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;

public class AmityViewAudioRecorderBindingImpl extends AmityViewAudioRecorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6, after the root at
        // 0 and the bound views tvRelease at 1, btnRecordAudio at 2 and btnDelete at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRecorder, 4);
        sViewsWithIds.put(R.id.rippleBackGround, 5);
        sViewsWithIds.put(R.id.chronometer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AmityViewAudioRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three bound views and the three id-only views listed above;
        // mapBindings fills the array by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityViewAudioRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Chronometer) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located these views during mapping.
        this.btnDelete.setTag(null);
        this.btnRecordAudio.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRelease.setTag(null);
        // Tags root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, but executeBindings still recomputes both
                // variable branches because their masks, 0x5 and 0x6, each include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails the Boolean cast.
        if (BR.delete == variableId) {
            setDelete((Boolean) variable);
        }
        else if (BR.disable == variableId) {
            setDisable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelete(@Nullable Boolean Delete) {
        // The field is written before the dirty bit is set, so the rebind this triggers reads the
        // new value.
        this.mDelete = Delete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delete);
        super.requestRebind();
    }
    @Override
    public void setDisable(@Nullable Boolean Disable) {
        this.mDisable = Disable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together means a setter running during this pass sets
            // a fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Delete = mDelete;
        java.lang.Boolean Disable = mDisable;
        int DeleteDynamicRotation = 0;
        int DeleteDynamicSetImageViewTintValue = 0;
        int DeleteDynamicSetViewBackgroundColorValue = 0;
        int DisableDynamicSetImageViewTintValue = 0;
        int DisableDynamicSetViewBackgroundColorValue = 0;
        AmityColorShade DeleteDynamicSetImageViewTintColorShade = null;
        AmityColorShade DisableDynamicSetImageViewTintColorShade = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset delete renders as the normal
            // state.
            boolean DeleteUnboxed = safeUnbox(Delete);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= DeleteUnboxed ? 0x550L : 0x2a8L;
            }
            // Delete mode tilts the button by -15 degrees and shows a white icon on the alert
            // color. Otherwise the button stays upright on the base color with a base icon at
            // SHADE3.
            DeleteDynamicRotation = DeleteUnboxed ? -15 : 0;
            DeleteDynamicSetViewBackgroundColorValue = ((DeleteUnboxed) ? (getColorFromResource(btnDelete, R.color.amityColorAlert)) : (getColorFromResource(btnDelete, R.color.amityColorBase)));
            DeleteDynamicSetImageViewTintValue = ((DeleteUnboxed) ? (getColorFromResource(btnDelete, R.color.amityColorWhite)) : (getColorFromResource(btnDelete, R.color.amityColorBase)));
            DeleteDynamicSetImageViewTintColorShade = ((DeleteUnboxed) ? (AmityColorShade.DEFAULT) : (AmityColorShade.SHADE3));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null disable likewise unboxes to false, which gives the enabled look.
            boolean DisableUnboxed = safeUnbox(Disable);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= DisableUnboxed ? 0x15000L : 0xa800L;
            }
            // Disabled shows a base-colored icon at SHADE3 on a base background; enabled shows a
            // white icon on the primary color. Both backgrounds are applied at SHADE1 below.
            DisableDynamicSetImageViewTintValue = ((DisableUnboxed) ? (getColorFromResource(btnRecordAudio, R.color.amityColorBase)) : (getColorFromResource(btnRecordAudio, R.color.amityColorWhite)));
            DisableDynamicSetViewBackgroundColorValue = ((DisableUnboxed) ? (getColorFromResource(btnRecordAudio, R.color.amityColorBase)) : (getColorFromResource(btnRecordAudio, R.color.amityColorPrimary)));
            DisableDynamicSetImageViewTintColorShade = ((DisableUnboxed) ? (AmityColorShade.SHADE3) : (AmityColorShade.DEFAULT));
        }
        // Example: setDelete(true) alone leaves the mask at 0x1, so this block runs while the
        // record button and tvRelease blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // Rotation is applied only on API level 11 or later; below that the button is not
            // tilted.
            if (getBuildSdkInt() >= 11) {
                this.btnDelete.setRotation(DeleteDynamicRotation);
            }
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(this.btnDelete, DeleteDynamicSetImageViewTintValue, DeleteDynamicSetImageViewTintColorShade);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.btnDelete, DeleteDynamicSetViewBackgroundColorValue, AmityColorShade.DEFAULT);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(this.btnRecordAudio, DisableDynamicSetImageViewTintValue, DisableDynamicSetImageViewTintColorShade);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.btnRecordAudio, DisableDynamicSetViewBackgroundColorValue, AmityColorShade.SHADE1);
        }
        // Only a full refresh restyles tvRelease, since its text color depends on neither
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvRelease, AmityColorShade.SHADE3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): disable
        flag 2 (0x4L): null
    flag mapping end*/
}
