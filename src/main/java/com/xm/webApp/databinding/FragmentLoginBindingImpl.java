/*
 * Binds the login layout's ten views to a LoginScreenVM and a LoginScreenPresenter. Nine
 * observable fields of the view model are registered under local ids 0–8. A change to one of them
 * reaches onFieldChange, which sets one bit in mDirtyFlags, and the next executeBindings pass
 * pushes only the values whose masks match those bits into the views. In the other direction, the
 * four inverse listeners copy switch states and edited text back into the view model. The click
 * and checked-change callbacks carry a source id that _internalCallbackOnClick or onCheckedChange
 * turns into a presenter call.
 */
package com.xm.webapp.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.R;
import com.xm.webapp.generated.callback.OnCheckedChangeListener;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.LoginScreenPresenter;
import com.xm.webapp.ui.viewmodels.LoginScreenVM;
import com.xm.webapp.views.custom.XmButtonV2;
import com.xm.webapp.views.custom.XmConstrainLayout;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmSwitch;
import com.xm.webapp.views.custom.XmTextInputLayout;

/**
 * Implements both callback listener interfaces so that the OnClickListener and
 * OnCheckedChangeListener objects built in the constructor can route every event back here,
 * identified by the source id they were created with.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    // Inverse of viewModel.rememberMe.get(): writes the first switch's state back
    public final InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the switch's current state when the inverse listener fires, not a value handed
            // in by the event.
            boolean callbackArg = firstSwitch.isChecked();
            // The view model is looked up at call time. A toggle before BR.viewModel is set, or
            // after it is set to null, changes nothing.
            LoginScreenVM viewModel = FragmentLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelRememberMe = viewModel.rememberMe;
                if (viewModelRememberMe != null) {
                    viewModelRememberMe.set(callbackArg);
                }
            }
        }
    };
    // Inverse of viewModel.biometricEnabled.get(): writes the second switch's state back
    public final InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean callbackArg = secondSwitch.isChecked();
            LoginScreenVM viewModel = FragmentLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelBiometricEnabled = viewModel.biometricEnabled;
                if (viewModelBiometricEnabled != null) {
                    viewModelBiometricEnabled.set(callbackArg);
                }
            }
        }
    };
    // Inverse of viewModel.password.get(): writes the password text back
    public final InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString turns the EditText's current text into a String before it is stored in
            // password. Note that this listener reads secondEditText.
            String callbackArg = TextViewBindingAdapter.getTextString(secondEditText);
            LoginScreenVM viewModel = FragmentLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg);
                }
            }
        }
    };
    // Inverse of viewModel.username.get(): writes the username text back
    public final InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(firstEditText);
            LoginScreenVM viewModel = FragmentLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    viewModelUsername.set(callbackArg);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Each callback is created once in the constructor with a fixed source id: sign-up 4,
     * show-password 1, forgot-password 5, login 3 and remember-me 2. The switch statements in
     * _internalCallbackOnClick and onCheckedChange must use the same ids.
     */
    public final OnClickListener signUpClickCallback;
    public final OnCheckedChangeListener showPasswordCheckedCallback;
    public final OnClickListener forgotPasswordClickCallback;
    public final OnClickListener loginClickCallback;
    public final OnCheckedChangeListener rememberMeCheckedCallback;

    /**
     * mapBindings walks root and collects the 10 tagged views into an array indexed 0–9. The
     * private constructor then casts that array to the exact view types, so the indexes must match
     * the layout.
     */
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1–9 become the superclass fields in the order the superclass constructor
        // expects. Index 0 is the root XmConstrainLayout, which is only untagged below.
        super(bindingComponent, root
            , (XmButtonV2) bindings[8]
            , (XmButtonV2) bindings[9]
            , (XmButtonV2) bindings[7]
            , (XmTextInputLayout) bindings[3]
            , (XmSwitch) bindings[5]
            , (XmSwitch) bindings[6]
            , (XmTextInputLayout) bindings[1]
            , (XmEditText) bindings[4]
            , (XmEditText) bindings[2]
            );
        // Clearing the tags removes the markers the layout used to locate these views. setRootTag
        // then ties this binding to root.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((XmConstrainLayout) bindings[0]).setTag(null);
        this.secondInputLayout.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondEditText.setTag(null);
        this.firstEditText.setTag(null);
        setRootTag(root);
        // listeners
        signUpClickCallback = new OnClickListener(this, 4);
        showPasswordCheckedCallback = new OnCheckedChangeListener(this, 1);
        forgotPasswordClickCallback = new OnClickListener(this, 5);
        loginClickCallback = new OnClickListener(this, 3);
        rememberMeCheckedCallback = new OnCheckedChangeListener(this, 2);
        // Must run after the callbacks are assigned, because the first executeBindings pass
        // installs them on the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replacing the flags instead of OR-ing them is enough here. 0x800 is part of every mask
        // executeBindings checks, so the next pass re-reads every field and installs all
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x200 from a presenter change, even though
            // no view reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // BR.presenter sets the presenter and BR.viewModel the view model. Any other id returns
            // false, so the caller knows this layout has no such variable. Null is accepted for
            // both and handled where they are read.
            if (com.xm.webapp.BR.presenter == variableId) {
                this.presenter = (LoginScreenPresenter) variable;
                synchronized(this) {
                    // 0x200 is outside every mask in executeBindings. Callbacks read presenter
                    // when they fire, so a new presenter needs no view update.
                    mDirtyFlags |= 0x200L;
                }
                // Lets observers of this binding object learn that the variable changed.
                notifyPropertyChanged(com.xm.webapp.BR.presenter);
                super.requestRebind();
            }
            else if (com.xm.webapp.BR.viewModel == variableId) {
                // A value of any other type fails this cast with ClassCastException.
                this.viewModel = (LoginScreenVM) variable;
                synchronized(this) {
                    // 0x400 is part of every per-field mask. A new view model therefore makes the
                    // next pass re-read all nine observables and move their registrations to the
                    // new instances. With a null view model, nothing is registered and the views
                    // receive defaults: false, 0 or null.
                    mDirtyFlags |= 0x400L;
                }
                notifyPropertyChanged(com.xm.webapp.BR.viewModel);
                super.requestRebind();
            }
            else {
                return false;
            }
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, in the order of
        // the flag mapping. Returning true asks the base class to schedule a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBiometricEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoginButtonVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelRememberMe((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordWatcher((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelUsernameWatcher((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelUsernameError((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelUsername((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBiometricEnabled(ObservableBoolean ViewModelBiometricEnabled, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // is ignored and returns false. The same rule holds for every handler below, each with its
        // own bit.
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonVisibility(ObservableInt ViewModelLoginButtonVisibility, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField ViewModelPassword, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRememberMe(ObservableBoolean ViewModelRememberMe, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordWatcher(ObservableField ViewModelPasswordWatcher, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(ObservableField ViewModelPasswordError, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameWatcher(ObservableField ViewModelUsernameWatcher, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(ObservableField ViewModelUsernameError, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(ObservableField ViewModelUsername, int fieldId) {
        if (fieldId == com.xm.webapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing happen in one locked step. A notification that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginScreenVM viewModel = this.viewModel;
        long invalidateAllFlag = dirtyFlags & 0x800L;
        int labelFontRes = 0;
        // The label font resource is only chosen on a full invalidation, and it is applied in the
        // same branch further down.
        if (invalidateAllFlag != 0) {
            labelFontRes = R.font.poppins_regular;
        }
        // viewModel.biometricEnabled
        ObservableBoolean ViewModelBiometricEnabled = null;
        boolean ViewModelBiometricEnabledGet = false;
        // viewModel.loginButtonVisibility
        ObservableInt ViewModelLoginButtonVisibility = null;
        int ViewModelLoginButtonVisibilityGet = 0;
        // viewModel.password
        ObservableField ViewModelPassword = null;
        String ViewModelPasswordGet = null;
        // viewModel.rememberMe
        ObservableBoolean ViewModelRememberMe = null;
        boolean ViewModelRememberMeGet = false;
        // viewModel.passwordWatcher
        ObservableField ViewModelPasswordWatcher = null;
        TextWatcher ViewModelPasswordWatcherGet = null;
        // viewModel.passwordError
        ObservableField ViewModelPasswordError = null;
        String ViewModelPasswordErrorGet = null;
        // viewModel.usernameWatcher
        ObservableField ViewModelUsernameWatcher = null;
        TextWatcher ViewModelUsernameWatcherGet = null;
        // viewModel.usernameError
        ObservableField ViewModelUsernameError = null;
        String ViewModelUsernameErrorGet = null;
        // viewModel.username
        ObservableField ViewModelUsername = null;
        String ViewModelUsernameGet = null;

        // 0xdff covers every bit except 0x200, so a presenter-only change skips all view model
        // reads.
        if ((dirtyFlags & 0xdffL) != 0) {
            // Each block's mask is 0x800 | 0x400 | its own bit, so it runs on a full invalidation,
            // on a new view model, or when that one field changes. Example: rememberMe.set(true)
            // leads to onFieldChange(3), which sets 0x8. Since 0x8 & 0xc08 is non-zero, this pass
            // reads true and later checks firstSwitch, while every other block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        ViewModelBiometricEnabled = viewModel.biometricEnabled;
                    }
                    // Moves the listener for local id 0 onto the current observable and drops the
                    // one on a previous view model's field. Passing null only unregisters.
                    updateRegistration(0, ViewModelBiometricEnabled);
                    if (ViewModelBiometricEnabled != null) {
                        ViewModelBiometricEnabledGet = ViewModelBiometricEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        ViewModelLoginButtonVisibility = viewModel.loginButtonVisibility;
                    }
                    updateRegistration(1, ViewModelLoginButtonVisibility);
                    if (ViewModelLoginButtonVisibility != null) {
                        ViewModelLoginButtonVisibilityGet = ViewModelLoginButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        ViewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, ViewModelPassword);
                    if (ViewModelPassword != null) {
                        // The raw ObservableField value is cast to String here, so a value of
                        // another type throws ClassCastException.
                        ViewModelPasswordGet = (String) ViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        ViewModelRememberMe = viewModel.rememberMe;
                    }
                    updateRegistration(3, ViewModelRememberMe);
                    if (ViewModelRememberMe != null) {
                        ViewModelRememberMeGet = ViewModelRememberMe.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        ViewModelPasswordWatcher = viewModel.passwordWatcher;
                    }
                    updateRegistration(4, ViewModelPasswordWatcher);
                    if (ViewModelPasswordWatcher != null) {
                        ViewModelPasswordWatcherGet = (TextWatcher) ViewModelPasswordWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        ViewModelPasswordError = viewModel.passwordError;
                    }
                    updateRegistration(5, ViewModelPasswordError);
                    if (ViewModelPasswordError != null) {
                        ViewModelPasswordErrorGet = (String) ViewModelPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        ViewModelUsernameWatcher = viewModel.usernameWatcher;
                    }
                    updateRegistration(6, ViewModelUsernameWatcher);
                    if (ViewModelUsernameWatcher != null) {
                        ViewModelUsernameWatcherGet = (TextWatcher) ViewModelUsernameWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        ViewModelUsernameError = viewModel.usernameError;
                    }
                    updateRegistration(7, ViewModelUsernameError);
                    if (ViewModelUsernameError != null) {
                        ViewModelUsernameErrorGet = (String) ViewModelUsernameError.get();
                    }
            }
            // Username's own bit is 0x100, so its mask is 0x800 | 0x400 | 0x100, which is 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        ViewModelUsername = viewModel.username;
                    }
                    updateRegistration(8, ViewModelUsername);
                    if (ViewModelUsername != null) {
                        ViewModelUsernameGet = (String) ViewModelUsername.get();
                    }
            }
        }
        // batch finished
        if (invalidateAllFlag != 0) {
            // Click listeners, fonts, checked listeners and text watchers are installed only on a
            // full invalidation. They stay on the views afterwards and read presenter or viewModel
            // when they fire.
            this.firstButton.setOnClickListener(signUpClickCallback);
            this.secondButton.setOnClickListener(forgotPasswordClickCallback);
            this.thirdButton.setOnClickListener(loginClickCallback);
            this.firstSwitch.setLabelFont(labelFontRes);
            // setListeners combines the presenter callback with the inverse listener. A single
            // toggle therefore both notifies the presenter and writes the state back into the view
            // model.
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, showPasswordCheckedCallback, firstSwitchListener);
            this.secondSwitch.setLabelFont(labelFontRes);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, rememberMeCheckedCallback, secondSwitchListener);
            // Only the text-changed inverse listener is supplied and the three watcher slots are
            // null, so every edit copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, secondTextListener);
        }
        // Each view update is guarded by the same mask used when its value was read above, so a
        // view only receives a value that was actually read in this pass.
        if ((dirtyFlags & 0xc20L) != 0) {
            XmTextInputLayout.setErrorMessage(this.secondInputLayout, ViewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The adapter skips the write when the switch already has that state. As a result, the
            // inverse listener's write-back does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, ViewModelRememberMeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, ViewModelBiometricEnabledGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.secondSwitch.setVisibility(ViewModelLoginButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            XmTextInputLayout.setErrorMessage(this.firstInputLayout, ViewModelUsernameErrorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The adapter leaves the text unchanged when it already matches. This keeps the user's
            // own edit, echoed back through password, from resetting the field.
            TextViewBindingAdapter.setText(this.secondEditText, ViewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Each pass with 0x10 set adds the watcher read in that pass to the EditText.
            this.secondEditText.addTextChangedListener(ViewModelPasswordWatcherGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, ViewModelUsernameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.firstEditText.addTextChangedListener(ViewModelUsernameWatcherGet);
        }
    }

    /**
     * The presenter is read when the click happens, so a presenter set after binding is still
     * used, and a null presenter makes the click do nothing. Ids without a case are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // presenter
        LoginScreenPresenter presenter = this.presenter;

        switch(sourceId) {
            case 4: {
                if (presenter != null) {
                    presenter.onSignUpClick();
                }
                break;
            }
            case 5: {
                if (presenter != null) {
                    presenter.onForgotPassword();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.onLoginClick();
                }
                break;
            }
        }
    }

    /**
     * Routes the two switch callbacks in the same way: id 1 passes the new state to
     * setShowPassword and id 2 passes it to setRememberMe.
     */
    @Override
    public final void onCheckedChange(int sourceId, CompoundButton button, boolean checked) {
        // presenter
        LoginScreenPresenter presenter = this.presenter;

        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.setShowPassword(checked);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.setRememberMe(checked);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.biometricEnabled
        flag 1 (0x2L): viewModel.loginButtonVisibility
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.rememberMe
        flag 4 (0x10L): viewModel.passwordWatcher
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): viewModel.usernameWatcher
        flag 7 (0x80L): viewModel.usernameError
        flag 8 (0x100L): viewModel.username
        flag 9 (0x200L): presenter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
