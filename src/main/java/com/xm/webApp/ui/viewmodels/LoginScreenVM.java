/*
 * Backs the login screen with two-way bound username and password fields, and text watchers clear
 * each field's error as the user edits it. onLoginClick validates both fields and, if neither
 * error remains, emits a login event carrying the credentials. The constructor pre-fills the
 * username from stored preferences, and fills the password only when the login manager's saved
 * credentials name the same user. The screen observes the LiveData fields in Events. performLogin
 * runs the trading login and posts a message event, and onCleared clears its subscription.
 */
package com.xm.webapp.ui.viewmodels;


import com.xm.webapp.R;
import javax.inject.Inject;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.trading.core.streams.Event;
import com.xm.logger.BugTracker;
import com.xm.webTrader.XmWebTrader;
import com.xm.webTrader.managers.BiometricsPreferences;
import com.xm.webTrader.managers.LoginType;
import com.xm.webTrader.models.external.user.LoginCredentials;
import com.xm.webapp.managers.LoginManager;
import com.xm.webapp.managers.XmSharedPreference;
import com.xm.webapp.ui.presenters.LoginScreenPresenter;
import com.xm.webtraderutils.helpers.TextUtils;
import com.xm.webtraderutils.models.WebTraderException;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

@HiltViewModel
public class LoginScreenVM extends AndroidViewModel implements LoginScreenPresenter {
    public static @interface FieldType {}

    public final XmWebTrader webTrader;
    public final XmSharedPreference preferences;
    public final com.xm.security.managers.SecurityManager securityManager;
    public final LoginManager loginManager;
    public final BiometricsPreferences biometricsPreferences;

    /**
     * Holds the performLogin subscription; onCleared clears it so a login still running doesn't
     * call back into a ViewModel that is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The screen observes these LiveData fields; each is set with setValue, which LiveData
     * requires on the main thread.
     */
    public final Events events = new Events();
    public class Events extends ActivityEvents {
        public final MutableLiveData<Event<LoginCredentials>> loginEvent = new MutableLiveData<>();
        public final MutableLiveData forgotPasswordEvent = new MutableLiveData<>();
        public final MutableLiveData navigationEvent = new MutableLiveData<>();
        public final MutableLiveData registerEvent = new MutableLiveData<>();
        public final MutableLiveData messageEvent = new MutableLiveData<>();
        // read by LoginScreen
        public final MutableLiveData<Event<Event.Trigger>> moneyRelatedDialog = new MutableLiveData<>();
        public final MutableLiveData<Event<String>> registerPushToken = new MutableLiveData<>();
        public final MutableLiveData<Event<Event.Trigger>> biometricDialog = new MutableLiveData<>();
        public final MutableLiveData<Event<Event.Trigger>> openSplash = new MutableLiveData<>();
        public final MutableLiveData<Event<WebTraderException>> error = new MutableLiveData<>();
    }

    public final ObservableField<String> username = new ObservableField<>();
    /**
     * An empty string, not null, means no error; onLoginClick checks these error fields for
     * emptiness to decide whether to emit the login event.
     */
    public final ObservableField<String> usernameError = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> passwordError = new ObservableField<>("");
    public final ObservableBoolean rememberMe = new ObservableBoolean(false);
    public final ObservableBoolean biometricEnabled = new ObservableBoolean(false);
    public final ObservableInt loginButtonVisibility = new ObservableInt(View.GONE);
    /**
     * Held in an ObservableField so the layout can bind the watcher to its input; clearing the
     * error after every edit removes a stale message as soon as the user changes the text.
     */
    public final ObservableField<TextWatcher> usernameWatcher = new ObservableField<>();
    public final ObservableField<TextWatcher> passwordWatcher = new ObservableField<>();

    @Inject
    public LoginScreenVM(Application application,
                         XmWebTrader webTrader,
                         XmSharedPreference preferences,
                         com.xm.security.managers.SecurityManager securityManager,
                         LoginManager loginManager,
                         BiometricsPreferences biometricsPreferences) {

        super(application);

            this.webTrader = webTrader;
        this.preferences = preferences;
        this.securityManager = securityManager;
        this.loginManager = loginManager;
        this.biometricsPreferences = biometricsPreferences;

        usernameWatcher.set(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                usernameError.set("");
            }
        });

        passwordWatcher.set(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordError.set("");
            }
        });

        // A stored username is shown even without a password. The password is copied only if the
        // login manager's saved credentials have an equal username (case-sensitive equals), so
        // another user's saved password is never filled in.
        LoginCredentials loginCredentials = preferences.getLoginCredentials();
        if (loginCredentials != null) {
            username.set(loginCredentials.getUserName());

            LoginCredentials savedCredentials = loginManager.getCredentials();
            if (savedCredentials != null) {
                if (savedCredentials.getUserName().equals(loginCredentials.getUserName())) {
                    password.set(savedCredentials.getPassword());
                }
            }
        }

        loginButtonVisibility.set(View.GONE);
    }

    /**
     * Sets the biometric flag to the checked state. Checking also switches remember-me on, while
     * unchecking leaves remember-me as it is.
     */
    @Override
    public void setRememberMe(boolean checked) {
        biometricEnabled.set(checked);
        if (checked) {
            updateRememberMe(true);
        }
    }

    @Override
    public void setShowPassword(boolean checked) {
        updateRememberMe(checked);
    }

    /**
     * Turning remember-me off also clears biometrics, so through these three methods
     * biometricEnabled is never left true while rememberMe is false.
     */
    public void updateRememberMe(boolean checked) {
        rememberMe.set(checked);
        if (!checked) {
            biometricEnabled.set(false);
        }
    }

    @Override
    public void onForgotPassword() {
        // Logs the tap for crash reports, then posts an empty event for the observing screen.
        BugTracker.getInstance().logToCrashlytics(0, "LoginScreenVM", "onClickForgotPassword");
        events.forgotPasswordEvent.setValue(Event.ofEmpty());
    }



    @Override
    public void onSignUpClick() {
        BugTracker.getInstance().logToCrashlytics(0, "LoginScreenVM", "onClickRegisterAccount");
        events.registerEvent.setValue(Event.ofEmpty());
    }

    @Override
    public void onLoginClick() {
        BugTracker.getInstance().logToCrashlytics(0, "LoginScreenVM", "onClickLogin");

        // Stays true only if every code point is a digit. The loop steps by Character.charCount so
        // a surrogate pair is tested as one code point; e.g. "12345" keeps it true, while "12a45"
        // stops at 'a'.
        boolean isUserNameDigitOnlyStandardic = true;
        String userName = username.get();
        if (TextUtils.isEmpty(userName)) {
            usernameError.set(getApplication().getString(R.string.binding_login_username_required));
        } else {
            for (int i = 0, len = userName.length(); i < len; ) {
                int cp = userName.codePointAt(i);
                if (!Character.isDigit(cp)) {
                    isUserNameDigitOnlyStandardic = false;
                    break;
                }

                i += Character.charCount(cp);
            }

            // a username with other characters keeps its current error
            if (isUserNameDigitOnlyStandardic) {
                usernameError.set("");
            }
        }

        // Read after the username branch, so it sees either the new required-message, an error
        // left from an earlier check, or the cleared value.
        boolean isUserNameErrorEmpty = TextUtils.isEmpty(usernameError.get());

        String passwordString = password.get();
        if (TextUtils.isEmpty(passwordString)) {
            passwordError.set(getApplication().getString(R.string.binding_login_password_required));
        } else {
            // Length is counted in UTF-16 chars and 6 to 15 inclusive passes; e.g. "abc12" (5) and
            // any 16-char string both get the invalid message.
            if (passwordString.length() < 6 || passwordString.length() > 15) {
                passwordError.set(getApplication().getString(R.string.binding_login_password_invalid));
            } else {
                passwordError.set("");
            }
        }

        boolean isPasswordErrorEmpty = TextUtils.isEmpty(passwordError.get());

        // First initialEvents (declared in ActivityEvents) gets true. Then loginEvent carries the
        // typed username and password, the customer user id from preferences, and the current
        // remember-me and biometric flags.
        if (isUserNameErrorEmpty && isPasswordErrorEmpty) {
            events.initialEvents.setValue(new Event<>(true));

            events.loginEvent.setValue(new Event<>(new LoginCredentials(userName, passwordString, preferences.getCustomerUserId(),
                    rememberMe.get(), biometricEnabled.get())));
        }
    }

    /**
     * Wraps the login Single in SingleDoOnSubscribe with an empty subscribe hook. Success and
     * error both post the same empty message event, so that event alone doesn't tell the screen
     * which one happened. The subscription goes into disposables.
     */
    public void performLogin(LoginCredentials loginCredentials) {
        LoginType.Manual.WithTradingAccountId loginType = new LoginType.Manual.WithTradingAccountId(loginCredentials);
        disposables.add(new SingleDoOnSubscribe<>(webTrader.login(loginType), disposable -> {
        }).subscribe(createAccountModel -> {
            events.messageEvent.setValue(Event.ofEmpty());
        }, throwable -> {
            events.messageEvent.setValue(Event.ofEmpty());
        }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
