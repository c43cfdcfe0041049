/*
 * Declares the typed view handles for a recommended-community card: the join button, the avatar,
 * and texts for category, description, name and member count. It also declares two bindable
 * values, the community and a click listener, whose getters read protected fields and whose
 * setters are left to the concrete subclass. The inflate and bind overloads all use the
 * amity_item_recomm_comm layout and pass DataBindingUtil's default component to ViewDataBinding,
 * which creates that subclass.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityRecommendCommunityItemClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemRecommCommBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCommCategory;

  @NonNull
  public final TextView tvCommDescription;

  @NonNull
  public final TextView tvCommName;

  @NonNull
  public final TextView tvMembersCount;

  /**
   * The community shown by the card, readable in the layout as ekoCommunity; null until a setter
   * call assigns it.
   */
  @Bindable
  protected AmityCommunity mEkoCommunity;

  /**
   * The listener the layout can use for card actions; null until a setter call assigns it.
   */
  @Bindable
  protected AmityRecommendCommunityItemClickListener mListener;

  /**
   * Keeps the six views in the same order the subclass passes them, so a mismatch in that order
   * would assign the wrong views to these fields.
   */
  public AmityItemRecommCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnJoin, ShapeableImageView ivAvatar, TextView tvCommCategory,
      TextView tvCommDescription, TextView tvCommName, TextView tvMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.ivAvatar = ivAvatar;
    this.tvCommCategory = tvCommCategory;
    this.tvCommDescription = tvCommDescription;
    this.tvCommName = tvCommName;
    this.tvMembersCount = tvMembersCount;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new community is applied to the
   * views.
   */
  public abstract void setEkoCommunity(@Nullable AmityCommunity ekoCommunity);

  @Nullable
  public AmityCommunity getEkoCommunity() {
    return mEkoCommunity;
  }

  /**
   * Implemented by the concrete subclass; the getter below returns the value stored there.
   */
  public abstract void setListener(@Nullable AmityRecommendCommunityItemClickListener listener);

  @Nullable
  public AmityRecommendCommunityItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AmityItemRecommCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the field makes sure DataBindingUtil is initialized
    // Delegates with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemRecommCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves amity_item_recomm_comm with the caller's root and attach choice.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_recomm_comm, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemRecommCommBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityItemRecommCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_recomm_comm, null, false, component);
  }

  public static AmityItemRecommCommBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialized
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemRecommCommBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast to this type relies on the layout's registered binding being a subclass of
    // this class.
    return (AmityItemRecommCommBinding)bind(component, view, R.layout.amity_item_recomm_comm);
  }
}
