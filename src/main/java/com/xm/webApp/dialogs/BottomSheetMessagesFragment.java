/*
 * Shows a short message bottom sheet that closes itself. onCreate copies the title, subtitle,
 * highlighted text, icon id and delay from the arguments. setupDialog binds them through a
 * BottomSheetMessagesUiModel and picks a warning or success style. onStart starts a timer that
 * calls onClose, and onStop disposes that timer, so a stopped sheet never tries to dismiss itself.
 * Each restart begins the full delay again, and pendingAction, when a caller sets it, runs once on
 * the next stop.
 */
package com.xm.webapp.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.trading.core.provider.SchedulerProvider;
import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.BottomSheetMessagesUiModel;
import com.xm.webapp.ui.presenters.BottomSheetPresenter;
import com.xm.webapp.utils.views.TextUi;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Bottom sheet that shows a message with an icon and closes itself after a delay.
 */
@AndroidEntryPoint
public class BottomSheetMessagesFragment extends Hilt_BottomSheetMessagesFragment implements BottomSheetPresenter {

  /**
   * Supplies the computation scheduler that the auto-close timer runs on. It is set during attach,
   * so it is ready by onStart.
   */
  @Inject
  public SchedulerProvider schedulerProvider;
  public ViewDataBinding binding;
  public Disposable delayDisposable;
  public String title;
  public String subTitle;
  public String highlightedText;
  public int imageResId;
  /**
   * Auto-close delay in milliseconds. It stays 2500 when there are no arguments, and 2500 is also
   * the fallback when the arguments lack the delay key.
   */
  public long delayMillis = 2500;
  /**
   * Kept so the style step in setupDialog can set the icon and message after the model is bound.
   * It is only assigned in the branch where the binding inflated.
   */
  public BottomSheetMessagesUiModel uiModel;
  /**
   * Set from outside the fragment. onStop runs it and then clears it, so it fires at most once per
   * stop.
   */
  public Runnable pendingAction;

  @Override
  public final void onClose() {
    BugTracker.getInstance().logToCrashlytics(0, "BottomSheetMessagesFragment", "onClose");
    // Dismisses only while the host activity is neither finishing nor destroyed; otherwise the
    // call is skipped. Any exception from dismiss is logged instead of thrown.
    try {
      Activity activity = getActivity();
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
        dismiss();
      }
    } catch (Exception e) {
      BugTracker.getInstance().logException(2, "BottomSheetMessagesFragment", e);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle bundle = getArguments();
    if (bundle != null) {
      title = bundle.getString("BottomSheetMessagesFragment.title");
      highlightedText = bundle.getString("BottomSheetMessagesFragment.highlighted_text");
      subTitle = bundle.getString("BottomSheetMessagesFragment.sub_title");
      imageResId = bundle.getInt("BottomSheetMessagesFragment.image");
      // getLong falls back to 2500 when the key is missing, matching the field default. Missing
      // string keys come back null, and a missing image key gives 0.
      delayMillis = bundle.getLong("BottomSheetMessagesFragment.delay", 2500);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Runs on every start, so with the default delay onClose fires 2500 ms after each onStart
    // unless onStop disposes the timer first.
    delayDisposable = Single.timer(
      delayMillis, TimeUnit.MILLISECONDS, schedulerProvider.computation()
    ).subscribe(delay -> onClose());
  }

  @Override
  public final void onStop() {
    super.onStop();
    try {
      // pendingAction runs before the timer is disposed. An exception from either step is caught
      // and logged with the activity-state message.
      if (pendingAction != null) {
        pendingAction.run();
      }
      pendingAction = null;
      // Without this dispose the timer could still call onClose after the sheet has stopped.
      if (delayDisposable != null) {
        delayDisposable.dispose();
      }
    } catch (Exception e) {
      BugTracker.getInstance().logAsync(2, "BottomSheetMessagesFragment", "the state of activity is not valid", e, null);
    }
  }

  @Override
  public final void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    Context context = dialog.getContext();
    // Inflated with no parent because the root becomes the dialog's whole content view.
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.fragment_in_application_notification,
      null,
      false,
      null
    );
    if (binding == null) {
      // fallback to just a regular layout
      dialog.setContentView(
        View.inflate(context, R.layout.fragment_in_application_notification, null)
      );
    } else {
      dialog.setContentView(
        binding.getRoot()
      );
      // The drawable named in the arguments becomes the secondary icon; the main icon is chosen
      // further down from the same id.
      Drawable image = ContextCompat.getDrawable(context, imageResId);
      // property and variable ids come from the generated BR class
      BottomSheetMessagesUiModel model = new BottomSheetMessagesUiModel();
      // Each field is followed by its own change notification. The ids do not always follow the
      // field names: subtitle pairs with BR.subTitle and secondaryIcon with BR.image.
      model.title = title;
      model.notifyPropertyChanged(BR.title);
      model.subtitle = subTitle;
      model.notifyPropertyChanged(BR.subTitle);
      model.secondaryIcon = image;
      model.notifyPropertyChanged(BR.image);
      uiModel = model;
      // The model is bound, then this fragment is bound as presenter, and executePendingBindings
      // applies both at once instead of waiting for the next frame.
      binding.setVariable(BR.value, model);
      binding.setVariable(BR.presenter, this);
      binding.executePendingBindings();
    }
    // ic_warning_triangle selects the ic_warning_in_app icon and a red highlight. Any other id,
    // including 0, selects ic_check and a green highlight. icon is notified as BR.bgImage and
    // message as BR.highlightedText.
    if (imageResId == R.drawable.ic_warning_triangle) {
      uiModel.icon = ContextCompat.getDrawable(context, R.drawable.ic_warning_in_app);
      uiModel.notifyPropertyChanged(BR.bgImage);
      // With no highlighted text the message stays unset. Otherwise the same string is passed both
      // as the text and as the part to colour.
      if (highlightedText != null) {
        TextUi textUi = TextUi.create(highlightedText);
        textUi.colorMatches(R.color.xm_red_translucent, highlightedText);
        uiModel.message = textUi.text;
        uiModel.notifyPropertyChanged(BR.highlightedText);
      }
    } else {
      uiModel.icon = ContextCompat.getDrawable(context, R.drawable.ic_check);
      uiModel.notifyPropertyChanged(BR.bgImage);
      if (highlightedText != null) {
        TextUi textUi = TextUi.create(highlightedText);
        textUi.colorMatches(R.color.xm_green_translucent, highlightedText);
        uiModel.message = textUi.text;
        uiModel.notifyPropertyChanged(BR.highlightedText);
      }
    }
  }

  @Override
  public final void show(FragmentManager manager, String tag) {
    // only show when the manager can still commit transactions
    if (manager != null && !manager.isStateSaved() && !manager.isDestroyed()) {
      super.show(manager, tag);
    } else {
      // A null, state-saved or destroyed manager only produces a log line: the sheet is not shown
      // and nothing is thrown.
      BugTracker.getInstance().logWithTag(0, "BottomSheetMessagesFragment", "FragmentManager not in valid state, will not show bottomsheet");
    }
  }
}
