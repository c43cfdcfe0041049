package com.xm.webapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationBindingModel;
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationPresenter;
import com.xm.webapp.views.custom.XmButtonV2;

/**
 * Holds the email verification screen's five views plus its binding model and presenter. Concrete
 * subclasses must implement both setters.
 */
public abstract class FragmentEmailDeepLinkVerificationBinding extends ViewDataBinding {

    public DeepLinkEmailVerificationBindingModel mBindingModel;
    public DeepLinkEmailVerificationPresenter mPresenter;

    public FragmentEmailDeepLinkVerificationBinding(Object bindingComponent,
                                                View root,
                                                AppCompatImageView logo, AppCompatTextView title,
                                                XmButtonV2 actionButton,
                                                AppCompatImageView statusImage,
                                                AppCompatTextView message) {
        // 8 is the local field count, the number of listener slots available to a subclass. The
        // view arguments are stored once in final fields and never replaced.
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

    public abstract void setBindingModel(DeepLinkEmailVerificationBindingModel aBindingModel);

    public abstract void setPresenter(DeepLinkEmailVerificationPresenter aPresenter);
}
