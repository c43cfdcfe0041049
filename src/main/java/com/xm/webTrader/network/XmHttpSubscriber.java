/*
 * Turns each raw Retrofit response into either the body text or a WebTraderException. onNext sends
 * a successful status to onBody, as an empty string for 204 and as the read text otherwise. A null
 * response, an empty or unreadable body and any non-2xx status all go through onError, which
 * converts them with ExceptionHelper and hands the result to onFailure. Each subscription is added
 * to the given CompositeDisposable, so disposing that container cancels it.
 */
package com.xm.webTrader.network;

import com.xm.webtraderutils.helpers.ExceptionHelper;
import com.xm.webtraderutils.helpers.TextUtils;
import com.xm.webtraderutils.models.WebTraderException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class XmHttpSubscriber implements Observer<Response<ResponseBody>> {

    public final CompositeDisposable disposables;

    public XmHttpSubscriber(CompositeDisposable compositeDisposable) {
        disposables = compositeDisposable;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable t) {
        onFailure(ExceptionHelper.handleException(t));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // A null container is allowed; the subscription is then simply not tracked.
        if (disposables == null) {
            return;
        }

        disposables.add(disposable);
    }

    @Override
    public final void onNext(Response<ResponseBody> response) {
        if (response == null) {
            onError(new Exception(""));
            return;
        }

        okhttp3.Response rawResponse = response.raw();
        if (rawResponse.isSuccessful()) {
            try {
                // 204 No Content carries no body
                if (rawResponse.code() == 204) {
                    onBody("");
                } else {
                    // A ResponseBody can be read only once, so the text is kept in body; a null
                    // body throws here and is caught below.
                    final String body = response.body().string();

                    if (!TextUtils.isEmpty(body))
                        onBody(body);
                    else
                        throw new Exception("");
                }
            } catch (Exception e) {
                onError(new Exception(e));
            }
        } else {
            // Any status outside 200 to 299, for example 404, becomes an HttpException that keeps
            // the response for ExceptionHelper.
            onError(new HttpException(response));
        }
    }

    public abstract void onFailure(WebTraderException e);
    public abstract void onBody(String body);
}
