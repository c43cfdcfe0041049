/*
 * Declares the binding for the failed-message error view. It holds one bindable message view model
 * and offers factory methods that either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those cast the library's inflate or bind result for this layout to
 * this type. setViewModel is left for the subclass to implement.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmitySelectableMessageViewModel;

public abstract class AmityViewMsgErrorBinding extends ViewDataBinding {
    @Bindable
    protected AmitySelectableMessageViewModel mViewModel;

    public AmityViewMsgErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AmitySelectableMessageViewModel viewModel);

    @Nullable
    public AmitySelectableMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AmityViewMsgErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged, so with attachToRoot false the
        // caller must add the view to its parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityViewMsgErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityViewMsgErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AmityViewMsgErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_msg_error, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AmityViewMsgErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated without parent layout params and is
        // not attached to anything.
        return (AmityViewMsgErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_msg_error, null, false, component);
    }

    public static AmityViewMsgErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewMsgErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AmityViewMsgErrorBinding)ViewDataBinding.bind(component, view, R.layout.amity_view_msg_error);
    }
}
