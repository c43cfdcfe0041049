/*
 * Declares the data-binding holder for the toolbar layout, with four child views as final fields
 * and six bindable variables: click listener, left and right drawables, left and right strings,
 * and whether the right text is active. Only the getters are concrete here. The setters are
 * abstract, so the implementing subclass can record each change and schedule a rebind. Each static
 * inflate and bind method routes into the ViewDataBinding helpers with the toolbar layout id, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener;

public abstract class AmityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The m-prefixed fields are only read in this class and are written by the subclass setters.
   * Each getter returns the last value set, which is null until a setter runs.
   */
  @Bindable
  protected AmityToolBarClickListener mClickListener;

  @Bindable
  protected Drawable mLeftDrawable;

  @Bindable
  protected String mLeftString;

  @Bindable
  protected Drawable mRightDrawable;

  @Bindable
  protected String mRightString;

  @Bindable
  protected Boolean mRightStringActive;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observed local fields this binding tracks.
   */
  public AmityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ConstraintLayout toolbarLayout, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.toolbarLayout = toolbarLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Calling a setter does not touch the views immediately; the subclass marks the value dirty, and
   * the view changes on the next binding pass.
   */
  public abstract void setRightDrawable(@Nullable Drawable rightDrawableId);

  @Nullable
  public Drawable getRightDrawable() {
    return mRightDrawable;
  }

  public abstract void setLeftDrawable(@Nullable Drawable leftDrawableId);

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  public abstract void setRightStringActive(@Nullable Boolean rightStringActive);

  @Nullable
  public Boolean getRightStringActive() {
    return mRightStringActive;
  }

  public abstract void setRightString(@Nullable String rightString);

  @Nullable
  public String getRightString() {
    return mRightString;
  }

  public abstract void setLeftString(@Nullable String leftString);

  @Nullable
  public String getLeftString() {
    return mLeftString;
  }

  public abstract void setClickListener(@Nullable AmityToolBarClickListener clickListener);

  @Nullable
  public AmityToolBarClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the toolbar layout under root, attaching it only when attachToRoot
    // is true, and returns the binding for the inflated view.
    return ViewDataBinding.<AmityToolbarBinding>inflateInternal(inflater, R.layout.amity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with no parent.
    return ViewDataBinding.<AmityToolbarBinding>inflateInternal(inflater, R.layout.amity_toolbar, null, false, component);
  }

  public static AmityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the toolbar layout id, and its result is cast to this type,
    // so the view passed in is expected to come from that layout.
    return (AmityToolbarBinding)bind(component, view, R.layout.amity_toolbar);
  }
}
