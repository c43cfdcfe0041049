/*
 * Binds activity_order_edit to an OrderScreenVM, a risk warning model and a connection label, and
 * passes the label to an included layout_connection_label binding. Besides the bits set by
 * setVariable, five observables read from the view model are registered as local fields 0 to 4;
 * when one changes, onFieldChange sets its bit and the base class schedules a rebind.
 * executeBindings re-reads and re-registers only the observables whose bit, the view-model bit or
 * the refresh bit is set, and writes each derived value to its view under the same mask. The
 * included binding is invalidated, executed and given the lifecycle owner together with this one.
 */
package com.xm.webapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.OrderScreenVM;
import com.xm.webapp.views.custom.XmViewPager;

public class ActivityOrderEditBindingImpl extends ActivityOrderEditBinding {
    /**
     * Ten slots: the include inside slot 1 lands at slot 6, and the views with ids in
     * viewIdToIndex fill slots 7 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdToIndex;
    public final TabLayout mboundView4;
    /**
     * Bits 0x1 to 0x10 belong to the observables, 0x20 to 0x80 to the variables and 0x100 to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LayoutConnectionLabelBinding mboundView01;
    public final RiskWarningLayout mboundView1;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_connection_label"}, new int[]{6}, new int[]{R.layout.layout_connection_label});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // These views are only type-checked in the constructor; no field keeps them.
        sparseIntArray.put(2131427505, 7);
        viewIdToIndex.put(2131429547, 8);
        viewIdToIndex.put(R.id.view_pager, 9);
    }

    public ActivityOrderEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once, using both the include table and the id map, and fills
        // all ten slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }

    private ActivityOrderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes primaryTextView and slot 2 becomes secondaryTextView.
        super(bindingComponent, root, (DrawerLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // Type-check the views that have no field of their own.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[8];
        XmViewPager viewPager = (XmViewPager) bindings[9];
        this.drawerLayout.setTag((Object) null);
        ((CoordinatorLayout) bindings[1]).setTag((Object) null);
        LayoutConnectionLabelBinding layoutConnectionLabelBinding = (LayoutConnectionLabelBinding) bindings[6];
        this.mboundView01 = layoutConnectionLabelBinding;
        // Registers the connection label binding as a child, so its rebind requests are scheduled
        // through this binding.
        setContainedBinding(layoutConnectionLabelBinding);
        RiskWarningLayout riskWarningLayout = (RiskWarningLayout) bindings[4];
        this.mboundView1 = riskWarningLayout;
        riskWarningLayout.setTag((Object) null);
        TabLayout tabLayout = (TabLayout) bindings[5];
        this.mboundView4 = tabLayout;
        tabLayout.setTag((Object) null);
        this.primaryTextView.setTag((Object) null);
        this.secondaryTextView.setTag((Object) null);
        setRootTag(root);
        // Sets 0x100, which every mask in executeBindings includes, so the first pass computes and
        // binds every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        // The child's flags are separate, so it needs its own full refresh.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the connection label binding counts as pending work here.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Bits: BR.riskWarningBindingModel is 0x20, BR.connectionLabel is 0x40 and BR.viewModel is
        // 0x80. Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.riskWarningBindingModel == variableId) {
            this.riskWarningViewBindingModel = (RiskWarningViewBindingModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
        } else if (BR.connectionLabel == variableId) {
            this.connectionLabel = (ConnectionLabelUM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(BR.connectionLabel);
            super.requestRebind();
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            this.orderScreenVM = (OrderScreenVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock keeps a bit set concurrently for the next pass
            // instead of losing it.
            this.mDirtyFlags = 0L;
        }
        RiskWarningViewBindingModel riskWarningViewBindingModel = this.riskWarningViewBindingModel;
        ConnectionLabelUM connectionLabel = this.connectionLabel;
        OrderScreenVM orderScreenVM = this.orderScreenVM;
        String statusText;
        String title;
        int statusTextColor;
        int modifyVisibility;
        Drawable statusBackground;
        int detailsVisibility;
        // 0x100 is set by invalidateAll, 0x80 by the view model, 0x1 to 0x10 by its observable fields
        if ((dirtyFlags & 0x19fL) != 0L) {
            // 0x181 is the refresh bit, the view-model bit or the isEditable bit.
            long editableFlags = dirtyFlags & 0x181L;
            if (editableFlags != 0L) {
                ObservableBoolean isEditableField;
                // A null view model yields null observables, and each null falls back to a
                // default: false, 0 or null.
                if (orderScreenVM != null) {
                    isEditableField = orderScreenVM.isEditable();
                } else {
                    isEditableField = null;
                }
                // Points local field 0 at the current isEditable observable, replacing any earlier
                // one, so a later change reaches onFieldChange with id 0; null drops the
                // registration.
                updateRegistration(0, isEditableField);
                boolean isEditable;
                if (isEditableField != null) {
                    isEditable = isEditableField.get();
                } else {
                    isEditable = false;
                }
                if (editableFlags != 0L) {
                    dirtyFlags |= isEditable ? 5120L : 2560L;
                }
                // Example: isEditable true picks the editable background and the primary color;
                // false, or a null view model, picks the closed background and the disabled color,
                // both looked up through primaryTextView's context.
                statusBackground = AppCompatResources.getDrawable(this.primaryTextView.getContext(), isEditable ? R.drawable.binding_order_status_editable_background : R.drawable.binding_order_status_closed_background);
                statusTextColor = ViewDataBinding.getColorFromResource(this.primaryTextView, isEditable ? R.color.binding_text_primary_bound : R.color.binding_text_disabled_bound);
            } else {
                // Without 0x181 these stay null and 0, but they are applied only under the same
                // mask, so the view keeps its earlier background and color.
                statusBackground = null;
                statusTextColor = 0;
            }
            // The blocks below share one shape with their own bit combined with 0x180: 0x2 modify
            // visibility, 0x4 status text, 0x8 details visibility, 0x10 title.
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableInt modifyVisibilityField;
                if (orderScreenVM != null) {
                    modifyVisibilityField = orderScreenVM.getModifyVisibility();
                } else {
                    modifyVisibilityField = null;
                }
                // The ids 1 to 4 in these calls must match the cases in onFieldChange, or a change
                // would be routed to the wrong handler and cast.
                updateRegistration(1, modifyVisibilityField);
                if (modifyVisibilityField != null) {
                    modifyVisibility = modifyVisibilityField.get();
                } else {
                    modifyVisibility = 0;
                }
            } else {
                modifyVisibility = 0;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField statusTextField;
                if (orderScreenVM != null) {
                    statusTextField = orderScreenVM.getStatusText();
                } else {
                    statusTextField = null;
                }
                updateRegistration(2, statusTextField);
                if (statusTextField != null) {
                    // The cast expects the field to hold a String; any other value throws
                    // ClassCastException.
                    statusText = (String) statusTextField.get();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableInt detailsVisibilityField;
                if (orderScreenVM != null) {
                    detailsVisibilityField = orderScreenVM.getDetailsVisibility();
                } else {
                    detailsVisibilityField = null;
                }
                updateRegistration(3, detailsVisibilityField);
                if (detailsVisibilityField != null) {
                    detailsVisibility = detailsVisibilityField.get();
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField titleField;
                if (orderScreenVM != null) {
                    titleField = orderScreenVM.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            // No related bit is set, and every setter for these values sits behind a mask with the
            // same bits, so these defaults never reach a view.
            statusTextColor = 0;
            detailsVisibility = 0;
            modifyVisibility = 0;
            statusBackground = null;
            statusText = null;
            title = null;
        }
        // 0x140 means the connection label changed or a full refresh is due.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.mboundView01.setModel(connectionLabel);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            RiskWarningLayoutKt.bindBindingModel(this.mboundView1, riskWarningViewBindingModel);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Modify visibility goes to the TabLayout at slot 5.
            this.mboundView4.setVisibility(modifyVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.primaryTextView.setBackground(statusBackground);
            this.primaryTextView.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, statusText);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // Details visibility hides or shows primaryTextView itself.
            this.primaryTextView.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, title);
        }
        // Runs the child's pending bindings right after its model is set, so both update in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, tying it to this binding's lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable changes; localFieldId is the id
        // given to updateRegistration, which decides the cast, and a true return makes the base
        // class request a rebind.
        if (localFieldId == 0) {
            return onChangeOrderScreenVMIsEditable((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeOrderScreenVMModifyVisibility((ObservableInt) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeOrderScreenVMStatusText((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeOrderScreenVMDetailsVisibility((ObservableInt) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeOrderScreenVMTitle((ObservableField) object, fieldId);
    }

    private boolean onChangeOrderScreenVMIsEditable(ObservableBoolean OrderScreenVMIsEditable, int fieldId) {
        // Only whole-object notifications count; the simple observables notify with BR._all when
        // set, and any other id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOrderScreenVMModifyVisibility(ObservableInt OrderScreenVMModifyVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x2 feeds the 0x182 mask that sets the TabLayout's visibility.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeOrderScreenVMStatusText(ObservableField<String> OrderScreenVMStatusText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x4 feeds the 0x184 mask that sets the status text.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOrderScreenVMDetailsVisibility(ObservableInt OrderScreenVMDetailsVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x8 feeds the 0x188 mask that sets primaryTextView's visibility.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeOrderScreenVMTitle(ObservableField<String> OrderScreenVMTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 0x10 feeds the 0x190 mask that sets the title text.
            this.mDirtyFlags |= 16;
        }
        return true;
    }
}
