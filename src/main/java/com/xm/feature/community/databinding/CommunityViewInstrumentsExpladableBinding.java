package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.xm.feature.community.ui.views.DirectionIndicatorView;

/**
 * Exposes the title, direction indicator and expandable description views; it binds no variables
 * and watches no fields.
 */
public abstract class CommunityViewInstrumentsExpladableBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  public final AmityExpandableTextView descriptionView;

  public final DirectionIndicatorView directionIndicator;

  public final TextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public CommunityViewInstrumentsExpladableBinding(Object _bindingComponent, View _root,
      TextView titleView, DirectionIndicatorView directionIndicator,
      AmityExpandableTextView descriptionView) {
    // The 0 passed up matches LOCAL_FIELD_COUNT, so no observable slots are reserved.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.directionIndicator = directionIndicator;
    this.descriptionView = descriptionView;
  }
}
