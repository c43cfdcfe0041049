/*
 * Holds typed references to six views of the merge_w8ben_view layout: question and declaration
 * texts, a download layout, yes and no radio buttons, and a radio group. Static inflate overloads
 * end in inflateInternal with that layout id, and bind overloads end in the base bind; each result
 * is cast to this type. Forms without a component pass DataBindingUtil's default one.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeW8benViewBinding extends ViewDataBinding {

    /**
     * Takes the six views in field order and registers zero observed fields with the base class.
     */
    public MergeW8benViewBinding(Object _bindingComponent, View _root, TextView questionText, LinearLayout downloadLayout, TextView declarationText, RadioButton yesButton, RadioButton noButton, RadioGroup answerGroup) {
        super(_bindingComponent, _root, 0);
        this.questionText = questionText;
        this.downloadLayout = downloadLayout;
        this.declarationText = declarationText;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.answerGroup = answerGroup;
    }

    public final TextView questionText;
    public final LinearLayout downloadLayout;
    public final TextView declarationText;
    public final RadioButton yesButton;
    public final RadioButton noButton;
    public final RadioGroup answerGroup;

    /**
     * Zero, matching the count the constructor passes to the base class.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeW8benViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeW8benViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeW8benViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeW8benViewBinding>inflateInternal(inflater, R.layout.merge_w8ben_view, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeW8benViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned views are not attached.
    return ViewDataBinding.<MergeW8benViewBinding>inflateInternal(inflater, R.layout.merge_w8ben_view, null, false, component);
  }

  public static MergeW8benViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeW8benViewBinding bind(View view, Object component) {
    // Builds a binding over an existing view using the layout id and casts it to this type.
    return (MergeW8benViewBinding)bind(component, view, R.layout.merge_w8ben_view);
  }
}
