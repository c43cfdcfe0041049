/*
 * Applies a fetched account to an existing UserModel and reports analytics along the way. The body
 * is parsed into a UserAccount with the client's Gson; for a Live user the validation outcome may
 * be tracked, first-deposit tracking gets the new balance, and only then is the account written
 * into the model. A failure goes to the XmSubscriber's onError; a successful body updates the
 * model and does not call the subscriber.
 */
package com.xm.webTrader.managers;

import com.xm.analytics.AnalyticsManager;
import com.xm.webTrader.ExtensionsKt;
import com.xm.webTrader.models.external.user.UserModel;
import com.xm.webTrader.models.external.user.UserType;
import com.xm.webTrader.models.internal.user.UserAccount;
import com.xm.webTrader.models.internal.user.ValidationStatus;
import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

class FetchUserAccountSubscriber extends XmHttpSubscriber {
    public final XmSubscriber subscriber;
    public final HttpClient client;
    public final UserModel userModel;

    public FetchUserAccountSubscriber( HttpClient client, CompositeDisposable compositeDisposable, UserModel userModel, XmSubscriber xmSubscriber) {
        super(compositeDisposable);
        this.client = client;
        this.userModel = userModel;
        this.subscriber = xmSubscriber;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        subscriber.onError(e);
    }

    @Override
    public final void onBody(String body) {
        UserAccount userAccount = client.gson.fromJson(body, UserAccount.class);
        boolean success;
        UserModel userModel = this.userModel;
        UserType userType = userModel.getUserType();
        // Validation analytics need a Live user, validation data and a non-null static
        // account-live value; otherwise only deposit tracking and the update run.
        if (userType instanceof UserType.Live) {
            if (userModel.getValidation() != null) {
                if (UserModel.getAccountLive().getValue() != null) {
                    success = userModel.getValidation().getValidationStatus() == ValidationStatus.VALIDATED;
                    String email = userModel.getEmail();
                    ExtensionsKt.trackUserValidated(AnalyticsManager.Companion.getInstance(), userModel, success);
                    if (!success) {
                        AnalyticsManager.Companion.getInstance().markUserNotValidated(email);
                    }
                }
            }
        }
        // Runs before updateFromAccount, so tracking sees the model before this account is
        // applied.
        ExtensionsKt.trackFirstDeposit(AnalyticsManager.Companion.getInstance(), userModel, userAccount.getBalance());
        userModel.updateFromAccount(userAccount);
    }
}
