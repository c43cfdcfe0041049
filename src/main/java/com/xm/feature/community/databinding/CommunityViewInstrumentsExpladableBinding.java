/*
 * Abstract binding base for the community_view_instruments_expladable layout. It keeps final
 * references to its three child views and offers an inflate factory that uses the default binding
 * component.
 */
package com.xm.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.xm.feature.community.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.xm.feature.community.ui.views.DirectionIndicatorView;

/**
 * Exposes the translate button, direction indicator and expandable text views; it binds no variables
 * and watches no fields.
 */
public abstract class CommunityViewInstrumentsExpladableBinding extends ViewDataBinding {

  /**
   * Zero, matching the 0 given to the base constructor, so no fields are watched.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AmityExpandableTextView expandableTexView;

  public final DirectionIndicatorView directionView;

  public final TextView cbTranslation;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order is the translate button, then the direction indicator, then the expandable
   * text view; the subclass fills them from slots 3, 1 and 2 in that order.
   */
  public CommunityViewInstrumentsExpladableBinding(Object _bindingComponent, View _root,
      TextView cbTranslation, DirectionIndicatorView directionView,
      AmityExpandableTextView expandableTexView) {
    super(_bindingComponent, _root, 0);
    this.cbTranslation = cbTranslation;
    this.directionView = directionView;
    this.expandableTexView = expandableTexView;
  }

  public static CommunityViewInstrumentsExpladableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates through the base class with the default component; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<CommunityViewInstrumentsExpladableBinding>inflateInternal(inflater, R.layout.community_view_instruments_expladable, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
