/*
 * Abstract data binding for the amity_chat_compose_bar layout. It exposes four icon views (album,
 * camera, file, location), each with its own text label, and a single bindable click-listener
 * variable. The concrete subclass routes icon clicks to that listener. Every static factory
 * resolves to ViewDataBinding.inflateInternal or the shared bind helper with this layout id, using
 * the default binding component unless one is passed.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityChatComposeBarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAlbum;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivFile;

  @NonNull
  public final ShapeableImageView ivLocation;

  /**
   * Listener set through setClickListener, may be null; the subclass reads it at click time, so a
   * change takes effect on the next tap.
   */
  @Bindable
  protected AmityChatComposeBarClickListener mClickListener;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLocation;

  /**
   * Stores views the subclass has mapped from the layout; the labels are kept only as fields, and
   * clicks are wired on the icons.
   */
  public AmityChatComposeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAlbum, ShapeableImageView ivCamera, ShapeableImageView ivFile,
      ShapeableImageView ivLocation, TextView tvAlbum, TextView tvCamera, TextView tvFile,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivFile = ivFile;
    this.ivLocation = ivLocation;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvFile = tvFile;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations must assign mClickListener so that getClickListener and click dispatch see the
   * new value.
   */
  public abstract void setClickListener(@Nullable AmityChatComposeBarClickListener clickListener);

  @Nullable
  public AmityChatComposeBarClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false the returned root must still be added to a parent by the caller.
   */
  @NonNull
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityChatComposeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; a null component means no custom binding component.
    return ViewDataBinding.<AmityChatComposeBarBinding>inflateInternal(inflater, R.layout.amity_chat_compose_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root is detached and has default layout parameters.
    return ViewDataBinding.<AmityChatComposeBarBinding>inflateInternal(inflater, R.layout.amity_chat_compose_bar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AmityChatComposeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from amity_chat_compose_bar; the cast narrows the shared
    // helper's result.
    return (AmityChatComposeBarBinding)bind(component, view, R.layout.amity_chat_compose_bar);
  }
}
