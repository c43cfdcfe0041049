/*
 * Typed base for the in-app notification sheet. It holds five view references, two images and
 * three texts, plus two protected variables, a ui model and a presenter. The concrete binding
 * implements the abstract setters to store each variable, mark it dirty and schedule a rebind. The
 * static inflate and bind use the default component and this layout id.
 */
package com.xm.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.BottomSheetMessagesUiModel;
import com.xm.webapp.ui.presenters.BottomSheetPresenter;

/**
 * Binding of fragment_in_application_notification (BottomSheetMessagesFragment, the app's in-app
 * message sheet): variables 226 uiModel (its title, subtitle, icon, message and image) and 147
 * presenter (the sheet, which closes on a tap).
 */
public abstract class FragmentInApplicationNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final ImageView secondaryIconView;

    /**
     * executeBindings reads this to fill the views. A null model sends null to every view,
     * clearing them.
     */
    @Nullable
    protected BottomSheetMessagesUiModel mUiModel;

    /**
     * The click callback reads this at tap time, so a presenter set after the views are bound
     * takes effect without a rebind.
     */
    @Nullable
    protected BottomSheetPresenter mPresenter;

    /**
     * The subclass chooses the slot count; the concrete binding passes 1, the slot its ui model is
     * registered in.
     */
    protected FragmentInApplicationNotificationBinding(Object component, View root, int localFieldCount,
            ImageView iconView, TextView titleView, TextView subtitleView, TextView messageView,
            ImageView secondaryIconView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.secondaryIconView = secondaryIconView;
    }

    public abstract void setUiModel(@Nullable BottomSheetMessagesUiModel uiModel);

    public abstract void setPresenter(@Nullable BottomSheetPresenter presenter);

    @NonNull
    public static FragmentInApplicationNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated sheet is added to root, which may be null.
        return ViewDataBinding.<FragmentInApplicationNotificationBinding>inflateInternal(inflater,
                com.xm.webapp.R.layout.fragment_in_application_notification, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInApplicationNotificationBinding bind(@NonNull View view) {
        return (FragmentInApplicationNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                com.xm.webapp.R.layout.fragment_in_application_notification);
    }
}
