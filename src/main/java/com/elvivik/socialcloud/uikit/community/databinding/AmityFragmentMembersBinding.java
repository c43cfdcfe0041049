/*
 * Declares the data-binding holder for the community members screen: a search input, the members
 * RecyclerView and a bindable view-model slot. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the amity_fragment_members layout.
 * They use DataBindingUtil's default component unless one is passed in. The class is abstract, so
 * a concrete subclass must supply setViewModel.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentMembersBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etSearch;

    @NonNull
    public final RecyclerView rvCommunityMembers;

    @Bindable
    protected AmityCommunityMembersViewModel mViewModel;

    /**
     * The binding component, root and local field count go to ViewDataBinding unchanged; only the
     * two view references are stored here.
     */
    public AmityFragmentMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etSearch, RecyclerView rvCommunityMembers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvCommunityMembers = rvCommunityMembers;
    }

    public abstract void setViewModel(@Nullable AmityCommunityMembersViewModel viewModel);

    @Nullable
    public AmityCommunityMembersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil, then uses the
        // component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds the layout in one step. The cast assumes
        // amity_fragment_members maps to this binding type.
        return (AmityFragmentMembersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_members, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the view is inflated detached from any parent.
        return (AmityFragmentMembersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_members, null,
                false, component);
    }

    public static AmityFragmentMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast requires that view to come from
        // amity_fragment_members.
        return (AmityFragmentMembersBinding) ViewDataBinding.bind(component, view, R.layout.amity_fragment_members);
    }
}
