/*
 * Wraps the single note text view of the merge_note_view layout and provides static inflate and
 * bind entry points. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal or the base bind with the layout id and cast the
 * result to this type.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.TextView;

public abstract class MergeNoteViewBinding extends ViewDataBinding {

    public MergeNoteViewBinding(Object _bindingComponent, View _root, TextView noteText) {
        // Registers zero observed fields with the base class, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.noteText = noteText;
    }

    public final TextView noteText;

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

  public static MergeNoteViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MergeNoteViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root before being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeNoteViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<MergeNoteViewBinding>inflateInternal(inflater, R.layout.merge_note_view, root, attachToRoot, component);
  }

  @Deprecated
  public static MergeNoteViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MergeNoteViewBinding>inflateInternal(inflater, R.layout.merge_note_view, null, false, component);
  }

  public static MergeNoteViewBinding bind(View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeNoteViewBinding bind(View view, Object component) {
    return (MergeNoteViewBinding)bind(component, view, R.layout.merge_note_view);
  }
}
