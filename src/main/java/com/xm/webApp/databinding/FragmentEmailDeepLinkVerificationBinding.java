/*
 * Abstract binding for the fragment_email_deep_link_verification layout. It holds final references
 * to the logo, title, action button, status image and message views. It declares setters for a
 * binding model and a presenter that a concrete binding must implement. Static factories either
 * inflate the layout or bind an existing view, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationBindingModel;
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationPresenter;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class FragmentEmailDeepLinkVerificationBinding extends ViewDataBinding {

    /**
     * Plain fields that nothing in this class observes; changing them here updates no view.
     */
    public DeepLinkEmailVerificationBindingModel mBindingModel;
    public DeepLinkEmailVerificationPresenter mPresenter;

    /**
     * The parameters are stored under different names: logo becomes logoImage, title becomes
     * titleText and message becomes messageText.
     */
    public FragmentEmailDeepLinkVerificationBinding(Object bindingComponent,
                                                View root,
                                                AppCompatImageView logo, AppCompatTextView title,
                                                XmButtonV2 actionButton,
                                                AppCompatImageView statusImage,
                                                AppCompatTextView message) {
        // Passes 8 as the number of observable slots a concrete binding may register.
        super(bindingComponent, root, 8);    this.logoImage = logo;
    this.titleText = title;
    this.actionButton = actionButton;
    this.statusImage = statusImage;
    this.messageText = message;
    }
    public final AppCompatImageView logoImage;
    public final AppCompatTextView titleText;
    public final XmButtonV2 actionButton;
    public final AppCompatImageView statusImage;
    public final AppCompatTextView messageText;

    /**
     * Abstract, so each concrete binding decides how a new model is applied; this class stores
     * nothing itself.
     */
    public abstract void setBindingModel(DeepLinkEmailVerificationBindingModel aBindingModel);

    public abstract void setPresenter(DeepLinkEmailVerificationPresenter aPresenter);

  @NonNull
  public static FragmentEmailDeepLinkVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailDeepLinkVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentEmailDeepLinkVerificationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_email_deep_link_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailDeepLinkVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailDeepLinkVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentEmailDeepLinkVerificationBinding>inflateInternal(inflater, com.xm.webapp.R.layout.fragment_email_deep_link_verification, null, false, component);
  }

  public static FragmentEmailDeepLinkVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailDeepLinkVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, and the general bind result is cast to this type.
    return (FragmentEmailDeepLinkVerificationBinding) bind(component, view, com.xm.webapp.R.layout.fragment_email_deep_link_verification);
  }
}
