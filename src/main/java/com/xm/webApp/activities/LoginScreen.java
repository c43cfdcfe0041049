/*
 * Login activity. onCreate resets xmWebTrader, gets LoginScreenVM and observes its events:
 * loading, login, two bottom sheets, push-token registration, splash and errors. For a login
 * request a root warning dialog is tried first; only when there is none is a Firebase "login"
 * trace started and performLogin called. Intent extras either forward registration data to
 * RegistrationConfirmEmailScreen in a fresh task, or show a message and prefill the username. A
 * VersionManagerObserver built from the injected factory watches the lifecycle and also receives
 * permission results.
 */
package com.xm.webapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.trading.core.streams.Event;
import com.trading.core.streams.EventObserver;
import com.xm.data.PushTokenProvider;
import com.xm.logger.BugTracker;
import com.xm.version_manager.utils.VersionManagerObserver;
import com.xm.webTrader.managers.RegistrationType;
import com.xm.webTrader.models.external.remoteform.FormItem;
import com.xm.webTrader.models.external.user.LoginCredentials;
import com.xm.webapp.R;
import com.xm.webapp.debug.utils.LoginScreenSetup;
import com.xm.webapp.dialogs.BottomLoginActions;
import com.xm.webapp.dialogs.BottomSheetMessagesFragment;
import com.xm.webapp.dialogs.BottomSheetMessagesProvider;
import com.xm.webapp.helpers.ExceptionHelper;
import com.xm.webapp.managers.PerformanceManager;
import com.xm.webapp.ui.viewmodels.LoginScreenVM;
import com.xm.webapp.utils.LocaleHelper;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webtraderutils.helpers.TextUtils;
import com.xm.webtraderutils.models.WebTraderException;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.Disposable;

@AndroidEntryPoint
public class LoginScreen extends Hilt_LoginScreen {

    /**
     * Keys are prefixed with the simple class name, e.g. "LoginScreen.ARG_MESSAGE".
     */
    public static final String ARG_MESSAGE = LoginScreen.class.getSimpleName() + ".ARG_MESSAGE";
    public static final String ARG_MESSAGE_REGISTRATION_EMAIL = LoginScreen.class.getSimpleName() + ".ARG_MESSAGE_REGISTRATION_EMAIL";
    /**
     * This key is "LoginScreenARG_REGISTRATION_FORM_DATA", with no dot, so senders must use this
     * constant rather than retyping the string.
     */
    public static final String ARG_REGISTRATION_FORM_DATA = LoginScreen.class.getSimpleName() + "ARG_REGISTRATION_FORM_DATA";
    public static final String ARG_REGISTRATION_EMAIL_FIELD = LoginScreen.class.getSimpleName() + ".ARG_REGISTRATION_EMAIL_FIELD";
    public static final String ARG_REGISTRATION_TYPE = LoginScreen.class.getSimpleName() + ".ARG_REGISTRATION_TYPE";
    public static final String ARG_USERNAME = LoginScreen.class.getSimpleName() + ".ARG_USERNAME";
    public static final String ARG_BACK_BUTTON = LoginScreen.class.getSimpleName() + ".ARG_BACK_BUTTON";

    public LoginScreenVM viewModel;
    // helper to check for app updates
    public VersionManagerObserver versionManagerObserver;
    /**
     * Set through LoginScreen_MembersInjector; onCreate uses observerFactory right after
     * super.onCreate, so injection must already have run.
     */
    @Inject public VersionManagerObserver.Factory observerFactory;
    // helper to generate push notification token
    @Inject public PushTokenProvider pushTokenProvider2;
    @Inject public LoginScreenSetup setup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final BugTracker.ScreenTag getScreenTag() {
        return BugTracker.ScreenTag.LOGIN;
    }

    @Override
    public final String getScreenName() {
        return "login_screen";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme has to come before super.onCreate inflates views, because views created earlier
        // keep the old styling.
        setTheme(2132149063); // run it before doing anything else
        super.onCreate(savedInstanceState);
        // lifecycle observer
        versionManagerObserver = observerFactory.create(this);
        xmWebTrader.reset();
        viewModel = new ViewModelProvider(this).get(LoginScreenVM.class);
        // Loading state comes from the view model as a Boolean and goes straight to setLoading.
        viewModel.events.initialEvents.observe(this, new EventObserver<Boolean>() {
            @Override public final void onEventUnhandled(Boolean isLoading) { // progress
                setLoading(isLoading);
            }
        });
        viewModel.events.loginEvent.observe(this, new EventObserver<LoginCredentials>() {
            @Override public final void onEventUnhandled(@NonNull LoginCredentials data) {
                // A non-null dialog delays the login: the credentials go to the dismiss listener
                // instead of performLogin.
                final Dialog dialog = dialogManager.createRootWarningDialog(LoginScreen.this, getString(2132083786), null, sharedPreference.getApplicationModel(), securityManager);
                if (dialog != null) {
                    dialog.setOnDismissListener(new VideoHolderCallback(LoginScreen.this, data));
                    dialog.show();
                } else { // login
                    final PerformanceManager performanceManager = PerformanceManager.getInstance();
                    // The started trace is stored under "login" in PerformanceManager.traces, so
                    // it can be looked up by that key once login finishes.
                    final Trace trace = FirebasePerformance.getInstance().newTrace("login");
                    trace.start();
                    performanceManager.traces.put("login", trace);
                    viewModel.performLogin(data);
                }
            }
        });
        viewModel.events.moneyRelatedDialog.observe(this, new EventObserver<Event.Trigger>() {
            @Override public final void onEventUnhandled(Event.Trigger intent) {
                final BottomLoginActions bottomSheetFragment = BottomLoginActions.newInstance(1, getString(2132084418));
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
            }
        });
        viewModel.events.registerPushToken.observe(this, new EventObserver<String>() {
            @Override public final void onEventUnhandled(String mt4Server) { // push token
                // Each token subscription goes into disposables with the server name from the
                // event, so it can be disposed with the activity's other subscriptions.
                final Disposable disposable = pushTokenProvider2.getToken().subscribe(new PushTokenConsumer(LoginScreen.this, mt4Server));
                disposables.add(disposable);
            }
        });
        viewModel.events.biometricDialog.observe(this, new EventObserver<Event.Trigger>() {
            @Override public final void onEventUnhandled(Event.Trigger intent) {
                final BottomLoginActions bottomSheetFragment2 = BottomLoginActions.newInstance(2, getString(2132084422));
                bottomSheetFragment2.show(getSupportFragmentManager(), bottomSheetFragment2.getTag());
            }
        });
        viewModel.events.openSplash.observe(this, new EventObserver<Event.Trigger>() {
            @Override public final void onEventUnhandled(Event.Trigger intent) {
                router.openSplashScreen(LoginScreen.this);
            }
        });
        viewModel.events.error.observe(this, new EventObserver<WebTraderException>() {
            @Override public final void onEventUnhandled(WebTraderException errorMessage) { // common error
                BottomSheetMessagesProvider.INSTANCE.showError(getSupportFragmentManager(), LoginScreen.this, errorMessage);
            }
        });

        final XmImageView imgLogo = findViewById(R.id.img_logo);
        final Locale selectedLocale = LocaleHelper.getSelectedLocale(this);
        imgLogo.setImageResource(R.drawable.logo_main);
        imgLogo.setOnLongClickListener(new TextHolderCallback(this));
        //
        setSupportActionBar(getToolbar());
        final ActionBar supportActionBar = getSupportActionBar();
        // The back arrow appears only when the caller passed ARG_BACK_BUTTON as true; a missing
        // extra defaults to false.
        if ((supportActionBar != null) && getIntent().getBooleanExtra(ARG_BACK_BUTTON, false)) {
            supportActionBar.setDisplayHomeAsUpEnabled(true); // show back button
        }
        //
        final Intent intent = getIntent();
        if (intent != null) {
            // When registration form data is present, that branch runs alone, and any message or
            // username extras are ignored.
            if (intent.hasExtra(ARG_REGISTRATION_FORM_DATA)) {
                final HashMap formData = (HashMap) intent.getSerializableExtra(ARG_REGISTRATION_FORM_DATA);
                final FormItem.Field.Text emailField = intent.getParcelableExtra(ARG_REGISTRATION_EMAIL_FIELD);
                final String emailAddress = intent.getStringExtra(ARG_MESSAGE_REGISTRATION_EMAIL);
                final RegistrationType registrationType = (RegistrationType) intent.getSerializableExtra(ARG_REGISTRATION_TYPE);
                // Both formData and registrationType must be present. The email field and address
                // are forwarded even if null. NEW_TASK with CLEAR_TASK starts the confirm screen
                // in a cleared task.
                if ((formData != null) && (registrationType != null)) {
                    // prepare data for RegistrationConfirmEmailScreen
                    final Bundle b = new Bundle();
                    b.putSerializable(ARG_REGISTRATION_FORM_DATA, formData);
                    b.putParcelable(ARG_REGISTRATION_EMAIL_FIELD, emailField);
                    b.putString(ARG_MESSAGE_REGISTRATION_EMAIL, emailAddress);
                    b.putSerializable(ARG_REGISTRATION_TYPE, registrationType);
                    // open
                    router.startActivity(this, RegistrationConfirmEmailScreen.class, b, Integer.MIN_VALUE, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            } else {
                final String message;
                // Priority: an exception message first, then an ARG_MESSAGE of 401 for session
                // expiry. The Integer.MIN_VALUE default means a missing extra never equals 401.
                if (intent.hasExtra("$TAG.ARG_EXCEPTION_MESSAGE")) {
                    message = ExceptionHelper.getErrorMessage(this, intent.getStringExtra("$TAG.ARG_EXCEPTION_MESSAGE"));
                } else if (intent.getIntExtra(ARG_MESSAGE, Integer.MIN_VALUE) == 401) {
                    message = getString(R.string.binding_error_session_expired);
                } else {
                    message = null;
                }
                // A null or empty message shows no sheet.
                if (!TextUtils.isEmpty(message)) {
                    final BottomSheetMessagesFragment fragment = BottomSheetMessagesProvider.INSTANCE.create(message, "");
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
                if (intent.hasExtra(ARG_USERNAME)) {
                    // getExtras() is non-null here because hasExtra just succeeded; a null value
                    // becomes "".
                    final String username = intent.getExtras().getString(ARG_USERNAME, "");
                    viewModel.username.set(username);
                }
            }
        }
        // Runs after the intent is handled, so setup sees any username already placed in the view
        // model.
        setup.setupLoginScreen(this, viewModel);

        // The observer is added last, after all view model observers and intent handling in
        // onCreate.
        getLifecycle().addObserver(versionManagerObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on after the superclass has handled them.
        versionManagerObserver.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
