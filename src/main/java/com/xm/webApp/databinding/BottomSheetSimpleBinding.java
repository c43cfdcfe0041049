/*
 * Declares the binding base for the bottom_sheet_simple layout. It has seven named views (a title,
 * the container ConstraintLayout, left and right XmButtonV2 buttons, a subtitle, a RecyclerView
 * subtitle list and a tertiary subtitle) plus view-model and presenter slots. It declares no
 * setters and reserves no observable slots. The static inflate overloads inflate the layout either
 * attached to a parent or detached, and the bind overloads wrap an already inflated view.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.ui.presenters.XmBottomSheetPresenter;
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM;
import com.xm.webapp.views.custom.XmButtonV2;

public abstract class BottomSheetSimpleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public XmBottomSheetVM mViewModel;
    public XmBottomSheetPresenter mPresenter;

    public final TextView bottomSheetSimpleTitle;
    public final ConstraintLayout bottomSheetSimpleView;
    public final XmButtonV2 dialogButtonLeft;
    public final XmButtonV2 dialogButtonRight;
    public final TextView dialogSubtitle;
    public final RecyclerView dialogSubtitleList;
    public final TextView dialogSubtitleTertiary;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view arrives already looked up by the caller and is kept in a final field, so the
     * binding never searches the tree for it again.
     */
    public BottomSheetSimpleBinding(Object _bindingComponent, View _root
        , TextView bottomSheetSimpleTitle
        , ConstraintLayout bottomSheetSimpleView
        , XmButtonV2 dialogButtonLeft
        , XmButtonV2 dialogButtonRight
        , TextView dialogSubtitle
        , RecyclerView dialogSubtitleList
        , TextView dialogSubtitleTertiary
        ) {
        // Reserves 0 observable slots, so this base tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.bottomSheetSimpleTitle = bottomSheetSimpleTitle;
        this.bottomSheetSimpleView = bottomSheetSimpleView;
        this.dialogButtonLeft = dialogButtonLeft;
        this.dialogButtonRight = dialogButtonRight;
        this.dialogSubtitle = dialogSubtitle;
        this.dialogSubtitleList = dialogSubtitleList;
        this.dialogSubtitleTertiary = dialogSubtitleTertiary;
    }

  @NonNull
  public static BottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this call and the four-argument overload give the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomSheetSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_simple, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view is detached until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<BottomSheetSimpleBinding>inflateInternal(inflater, com.xm.webapp.R.layout.bottom_sheet_simple, null, false, component);
  }

  public static BottomSheetSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_simple. A view from another layout does not
    // produce this binding type.
    return (BottomSheetSimpleBinding) bind(component, view, com.xm.webapp.R.layout.bottom_sheet_simple);
  }
}
