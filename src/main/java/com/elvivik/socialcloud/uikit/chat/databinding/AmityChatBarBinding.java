/*
 * Abstract data binding for the amity_chat_bar layout. It holds the avatar, back-button and name
 * views, and two bindable strings, title and avatar. The concrete subclass turns those strings
 * into view updates. Every static factory ends in ViewDataBinding.inflateInternal or the shared
 * bind helper with this layout id, and uses the default binding component when the caller gives
 * none.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityChatBarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Last title passed to setTitle and may be null; only the subclass writes it, and getTitle just
   * returns it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already pulled out of the mapped layout; _localFieldCount is
   * the number of observable fields tracked, which the subclass passes as 0.
   */
  public AmityChatBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivBack, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  /**
   * Implementations must store into mTitle and schedule a rebind, or getTitle and the name view
   * fall out of step.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * Passing attachToRoot true adds the inflated bar to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityChatBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; a null component means no custom binding component is used.
    return ViewDataBinding.<AmityChatBarBinding>inflateInternal(inflater, R.layout.amity_chat_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached and has default layout parameters.
    return ViewDataBinding.<AmityChatBarBinding>inflateInternal(inflater, R.layout.amity_chat_bar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AmityChatBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated amity_chat_bar view; the cast narrows the shared helper's result
    // to this type.
    return (AmityChatBarBinding)bind(component, view, R.layout.amity_chat_bar);
  }
}
