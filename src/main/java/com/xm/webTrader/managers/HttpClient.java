/*
 * Holds the Retrofit services for the web trader backend and sends the watchlist, user,
 * registration, push-notification, chat and maintenance calls through api, and the order calls
 * through ordersApi. Most callback-style calls first pass checkConnectionAndAuthorization, then
 * run on an io thread, deliver on the main thread and subscribe one of the small XmHttpSubscriber
 * classes in this package, all sharing the disposables container. Rx-style calls return a Single
 * or Completable, most subscribed on io, and several map errors to WebTraderException through
 * toWebTraderError. The volatile state field gates authorized calls. onUnauthorized moves it to
 * UNAUTHORIZED once and notifies statusCallback, and a saved session moves it back to OK.
 * rebuildClient, run by the constructor and by logUrlInformation, is what assigns api and
 * ordersApi.
 */
package com.xm.webTrader.managers;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.ArrayMap;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.trading.common.net.interceptor.ApiErrorLoggingInterceptor;
import com.trading.model.AuthTokens;
import com.xm.contract.feature_push_notifications.PushNotificationsRepository;
import com.xm.contract.feature_push_notifications.model.FetchSettingsModel;
import com.xm.contract.feature_push_notifications.model.LoginDeviceModel;
import com.xm.contract.feature_push_notifications.model.LogoutDeviceModel;
import com.xm.contract.feature_push_notifications.model.RegisterDeviceModel;
import com.xm.contract.feature_push_notifications.model.UpdateDeviceModel;
import com.xm.contract.feature_push_notifications.model.UpdateSettingsModel;
import com.xm.feature.attribution.appsflyer.AppsFlyerManager;
import com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl;
import com.xm.logger.BugTracker;
import com.xm.security.helper.PinningHelper;
import com.xm.webTrader.Environment;
import com.xm.webTrader.managers.config.ConfigManager;
import com.xm.webTrader.models.external.MaintenanceMode;
import com.xm.webTrader.models.external.register.RegisterRequest;
import com.xm.webTrader.models.external.user.LoginCredentials;
import com.xm.webTrader.models.external.user.UserModel;
import com.xm.webTrader.models.internal.GetHomeServerTimeResponse;
import com.xm.webTrader.models.internal.LoginResponse;
import com.xm.webTrader.models.internal.UserSymbolsTuple;
import com.xm.webTrader.models.internal.url.UrlInformation;
import com.xm.webTrader.models.internal.user.UserAccountValidation;
import com.xm.webTrader.models.internal.user.UserDetails;
import com.xm.webTrader.models.internal.user.UserServerUri;
import com.xm.webTrader.models.internal.watchlist.WatchlistsList;
import com.xm.webtraderutils.helpers.ExceptionHelper;
import com.xm.webtraderutils.models.external.ErrorModel;
import com.trading.core.util.MapKtKt;
import com.xm.webTrader.network.LiveChatAPI;
import com.xm.webTrader.network.MaintenanceModeAPI;
import com.xm.webTrader.network.CloseByOrderRequest;
import com.xm.webTrader.network.CloseOrderRequest;
import com.xm.webTrader.network.CloseOrderResponse;
import com.xm.webTrader.network.ModifyOrderRequest;
import com.xm.webTrader.network.ModifyOrderResponse;
import com.xm.webTrader.network.OpenOrderRequest;
import com.xm.webTrader.network.OpenOrderResponse;
import com.xm.webTrader.network.OrdersWebTraderApi;
import com.xm.webTrader.network.RegistrationApi;
import com.xm.webTrader.network.ServerInfoApi;
import com.xm.webTrader.network.SsoAPI;
import io.reactivex.rxjava3.core.Single;
import com.xm.webTrader.models.internal.user.SsoTokenResponse;
import com.xm.webTrader.network.UrlInformationAPI;
import com.xm.webTrader.network.UserAPI;
import com.xm.webTrader.network.ValidationAPI;
import com.xm.webTrader.network.WatchlistAPI;
import com.xm.webTrader.network.WebTraderApiService;
import com.xm.webTrader.network.XmSubscriber;
import com.xm.webTrader.network.interceptors.AkamaiHeaderInterceptor;
import com.xm.webTrader.network.interceptors.AuthenticationInterceptorCallback;
import com.xm.webTrader.network.interceptors.HeadersInterceptor;
import com.xm.webTrader.network.interceptors.MT4Interceptor;
import com.xm.webTrader.network.interceptors.MaintenanceInterceptorCallback;
import com.xm.webtraderutils.helpers.TextUtils;
import com.xm.webtraderutils.models.external.exception.GeneralException;
import com.xm.webtraderutils.network.XmCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.CookieManager;
import java.net.CookieStore;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("OverlyCoupledClass")
public class HttpClient implements
        PinningHelper,
        WatchlistAPI,
        MaintenanceModeAPI,
        LiveChatAPI,
        UrlInformationAPI,
        UserAPI,
        ServerInfoApi,
        RegistrationApi,
        MaintenanceInterceptorCallback,
        AuthenticationInterceptorCallback,
        StateChecker,
        SsoAPI,
        ValidationAPI,
        PushNotificationsRepository,
        OrdersWebTraderApi {

    /**
     * Only OK lets the gated calls run. updateState tests ordinals, so OK must stay first (0) and
     * UNAUTHORIZED second (1); reordering the constants changes its branches.
     */
    public enum State {
        OK,
        UNAUTHORIZED
    }

    /**
     * Lenient Gson shared by the subscriber classes through client.gson, by the error-logging
     * interceptor and by fetchMaintenanceMode; bodies that Retrofit converts go through the
     * separate Gson built in createRetrofitBuilder.
     */
    public final Gson gson = new GsonBuilder().setStrictness(Strictness.LENIENT).create();
    public final ConnectivityManager connectivityManager;
    /**
     * A single container passed to the constructor of every subscriber created in this class.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final HeadersInterceptor headersInterceptor;
    public final MT4Interceptor mt4Interceptor;
    public final AkamaiHeaderInterceptor akamaiHeaderInterceptor;
    public final ChuckerInterceptor chuckerInterceptor;
    public final FlipperHelper flipperHelper;
    public final AppsFlyerManager appsFlyerManager;
    public final ApiErrorLoggingInterceptor apiErrorLoggingInterceptor;
    /**
     * Not set by the constructor. updateState and onMaintenance dereference it, so it must be
     * assigned before an unauthorized or maintenance event arrives.
     */
    public HttpStatusCallback statusCallback;
    /**
     * current state of HTTP client, used to stop parallel chains of error callbacks
     */
    public volatile State state = State.OK;
    /**
     * Recreated on each rebuildClient; every network call in this class except the order calls
     * goes through it.
     */
    public WebTraderApiService api;
    /** The web trader's order calls, created on the same Retrofit as api. */
    public OrdersWebTraderApi ordersApi;
    /**
     * Built from the builder before the logging interceptors are added, so it is a separate
     * instance from the client Retrofit uses.
     */
    public OkHttpClient okHttpClient;
    public final ConfigManager configManager;

    /**
     * Stores its collaborators and creates the error-logging interceptor, then builds the first
     * client and services with rebuildClient, passing this client twice to the OkHttp builder
     * factory.
     */
    public HttpClient(ConnectivityManager connectivityManager,
                      HeadersInterceptor headersInterceptor,
                      MT4Interceptor mt4Interceptor,
                      AkamaiHeaderInterceptor akamaiHeaderInterceptor,
                      ChuckerInterceptor chuckerInterceptor,
                      ConfigManager configManager,
                      FlipperHelper flipperHelper,
                      AppsFlyerManagerImpl appsFlyerManager) {
        this.connectivityManager = connectivityManager;
        this.headersInterceptor = headersInterceptor;
        this.mt4Interceptor = mt4Interceptor;
        this.akamaiHeaderInterceptor = akamaiHeaderInterceptor;
        this.chuckerInterceptor = chuckerInterceptor;
        this.configManager = configManager;
        this.flipperHelper = flipperHelper;
        this.appsFlyerManager = appsFlyerManager;
        // Must exist before rebuildClient runs below, because rebuildClient reads this field to
        // add the logging interceptors.
        // The error text of a failed call is the legacy body's mErrorMessage; each failure is logged
        // to the bug tracker with the interceptor's data (path, status, body).
        apiErrorLoggingInterceptor = new ApiErrorLoggingInterceptor(
                source -> gson.fromJson(source, ErrorModel.class).errorMessage(),
                (message, data) -> {
                    // The interceptor's data is copied into a HashMap<String, Object> for the bug
                    // tracker.
                    BugTracker.getInstance().logAsync(2, "HttpClient", message, null, new HashMap<String, Object>(data));
                    // The Kotlin function type expects a Unit result.
                    return Unit.INSTANCE;
                });
        // logUrlInformation later repeats this with a fresh builder plus certificate pins.
        rebuildClient(
                HttpClientBuilder.createHttpClientBuilder(
                        headersInterceptor,
                        mt4Interceptor,
                        akamaiHeaderInterceptor,
                        this,
                        this,
                        flipperHelper)
        );
    }

    /**
     * Static and read on each rebuild, so the base URL is whatever Environment returns at that
     * moment. The Gson built here is used only for Retrofit's converter.
     */
    public static Retrofit.Builder createRetrofitBuilder() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        final String url = Environment.getInstance().getApiUrl();
        retrofitBuilder.baseUrl(url);
        GsonBuilder builder = new GsonBuilder();
        // Every double in a response body is decoded here: an empty value ("") reads as 0.0; any other value as Gson reads a double.
        builder.registerTypeAdapter(double.class, (com.google.gson.JsonDeserializer<Double>) (json, typeOfT, context) -> {
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().isEmpty()) {
                return 0.0;
            }
            // Any other value goes through getAsDouble: a number or a numeric string such as "1.5"
            // gives 1.5, while a non-numeric string makes it throw NumberFormatException.
            return json.getAsDouble();
        });
        // Request bodies are serialized without extra whitespace.
        builder.setFormattingStyle(FormattingStyle.COMPACT);

        GsonConverterFactory create = GsonConverterFactory.create(builder.create());
        retrofitBuilder.addConverterFactory(create);

        // With the synchronous adapter the HTTP call runs on whichever thread subscribes, which is
        // why most methods add subscribeOn(Schedulers.io()).
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous());

        return retrofitBuilder;
    }

    @Override
    public final Single<UrlInformation> getUrlInformation(String url, String domain) {
        String project;
        // The project argument is xm2023 only when that config flag is on, and null otherwise; the
        // brand argument is always xm.
        if (configManager.isXm2023Enabled()) {
            project = "xm2023";
        } else {
            project = null;
        }
        return api.getUrlInformation(url, domain, "xm", project)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void fetchUserAccount(String url, UserModel user, XmSubscriber subscriber) {
        // Needs a connection and OK state; on success FetchUserAccountSubscriber writes the
        // account into user rather than returning it.
        if (checkConnected("fetchUserAccount", subscriber)) {
            api.getRaw(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FetchUserAccountSubscriber(this, disposables, user, subscriber));
        }
    }

    @Override
    public final void renameWatchlist(String url, String watchlistName, XmSubscriber subscriber) {
        if (checkConnected("renameWatchlist", subscriber)) {
            Map<String, Object> body = new HashMap<>();
            // The name travels as the body's single mWatchlistName entry.
            body.put("mWatchlistName", watchlistName);
            api.patchData(url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RenameWatchlistSubscriber(disposables, subscriber));
        }
    }

    @Override
    public final void deleteWatchlist(String url, XmSubscriber subscriber) {
        if (checkConnected("deleteWatchlist", subscriber)) {
            api.deleteResource(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteWatchlistSubscriber(disposables, subscriber));
        }
    }

    @Override
    public final void addWatchlistSymbol(String url, int symbolId, XmSubscriber subscriber) {
        if (checkConnected("addWatchlistSymbol", subscriber)) {
            Map<String, Object> body = new HashMap<>();
            // The symbol id is boxed into the map as an Integer under mSymbolId; the reply is
            // parsed as WatchlistSymbols.
            body.put("mSymbolId", symbolId);
            api.postBody(url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AddWatchlistSymbolSubscriber(this, disposables, subscriber));
        }
    }

    @Override
    public final void removeWatchlistSymbol(String url, int symbol, XmSubscriber subscriber) {
        if (checkConnected("removeWatchlistSymbol", subscriber)) {
            Map<String, Object> body = new HashMap<>();
            body.put("mSymbolId", symbol);
            // Same body as addWatchlistSymbol, sent through deleteWithBody; the reply string is
            // passed on unparsed.
            api.deleteWithBody(url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RemoveWatchlistSymbolSubscriber(disposables, subscriber));
        }

    }

    @Override
    public final void fetchWatchlistSymbols(String url, UUID requestId, XmSubscriber subscriber) {
        if (checkConnected("fetchWatchlistSymbols", subscriber)) {
            ArrayMap<String, String> headers = new ArrayMap<>();
            // A null requestId just leaves out the wl-request-id header.
            if (requestId != null) {
                headers.put("wl-request-id", requestId.toString());
            }

            api.getWithHeaders(url, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FetchWatchlistSymbolsSubscriber(this, disposables, subscriber));
        }
    }

    @Override
    public final void fetchWatchlists(String url, UUID requestId, XmSubscriber subscriber) {
        // Error reports from the check carry fetchAllWatchlistList as the function name, not this
        // method's name.
        if (checkConnected("fetchAllWatchlistList", subscriber)) {
            ArrayMap<String, String> headers = new ArrayMap<>();
            // requestId must be non-null here, since toString is called on it without the null
            // check made in fetchWatchlistSymbols.
            headers.put("wl-request-id", requestId.toString());
            api.getWithHeaders(url, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FetchWatchlistsSubscriber(this, disposables, subscriber));
        }
    }

    @Override
    public final void createWatchlist(String url, String watchlistName, XmSubscriber subscriber) {
        if (checkConnected("createNewWatchlist", subscriber)) {
            Map<String, Object> body = new HashMap<>();
            body.put("mWatchlistName", watchlistName);
            api.postBody(url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CreateWatchlistSubscriber(this, disposables, subscriber));
        }
    }

    @Override
    public final void saveWatchlists(String url, WatchlistsList watchlistsList, XmSubscriber subscriber) {
        if (checkConnected("reorderWatchlistList", subscriber)) {
            // The WatchlistsList is handed to postWatchlists as is, with no map wrapper; errors
            // name reorderWatchlistList.
            api.postWatchlists(url, watchlistsList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveWatchlistsSubscriber(disposables, subscriber));
        }
    }

    @Override
    public final void updateWatchlistOrder(String url, ArrayList watchlistAssets, XmSubscriber subscriber) {
        if (checkConnected("changeWatchlistSymbols", subscriber)) {
            Map<String, Object> body = new HashMap<>();
            // The raw ArrayList is sent as mWatchlistSymbols; its element type is left to the
            // caller.
            body.put("mWatchlistSymbols", watchlistAssets);
            api.postBody(url, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateWatchlistOrderSubscriber(disposables, subscriber));
        }
    }

    /**
     * Swaps in a client that pins certificates for the subdomains of serverUrl. A fresh builder
     * gets the same interceptors and a pinner, then rebuildClient replaces okHttpClient, api and
     * ordersApi.
     */
    @Override
    public final void logUrlInformation(String serverUrl) {
        OkHttpClient.Builder builder = HttpClientBuilder.createHttpClientBuilder(
                headersInterceptor,
                mt4Interceptor,
                akamaiHeaderInterceptor,
                this,
                this,
                flipperHelper);
        String.valueOf(true).equals(System.getProperty("ssl_pinning"));
        // For a serverUrl s the pattern is *.s, which OkHttp matches against exactly one subdomain
        // level, such as api.s, and not against s itself.
        String hostname = "*." + serverUrl;

        // pin the certificates for every subdomain of the server
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
        pinnerBuilder.add(hostname, "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
                "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",
                "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=");
        builder.certificatePinner(pinnerBuilder.build());
        // Calls made after this go through the pinned client.
        rebuildClient(builder);
    }

    @Override
    public final Completable getUserSettings(String fetchSettingsUrl) {
        // Only completion or error reaches the caller; ignoreElements discards every raw response.
        return this.api.getRaw(fetchSettingsUrl)
                .ignoreElements()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<SsoTokenResponse> fetchSsoToken(String url) {
        // The state is checked on subscribe, so a call in a bad state fails before it starts.
        return api.getSsoToken(url)
                .doOnSubscribe(new StateCheckConsumer(this))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable subscribe(String url) {
        // Same request as logout: a POST through postCompletable, subscribed on io.
        return api.postCompletable(url).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable deleteUser(String url) {
        // There is no subscribeOn here, so with the synchronous adapter the delete runs on the
        // subscriber's thread.
        return api.deleteResource(url).ignoreElements();
    }

    @Override
    public final Completable logout(String url) {
        return api.postCompletable(url).subscribeOn(Schedulers.io());
    }

    public final void fetchServerTime(String serverUrl, XmSubscriber subscriber) {
        // requireAuth is false, so only connectivity is checked, and the call still runs while the
        // state is UNAUTHORIZED.
        if (checkConnectionAndAuthorization(false, "fetchServerTime", XmSubscriber.toCallback(subscriber))) {
            api.getRaw(serverUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FetchServerTimeSubscriber(this, disposables, subscriber));
        }
    }

    @Override
    public final Single<GetHomeServerTimeResponse> getServerInfo(String url) {
        // There is no subscribeOn. Inside prepareRegistration it is subscribed from the io thread
        // that emits the server list.
        return api.getHomeServerTime(url)
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    /**
     * The server's addresses and time from its home address; runs on io.
     */
    @Override
    public final Single<GetHomeServerTimeResponse> getHomeServerTime(String uri) {
        // Unlike getServerInfo it subscribes on io itself; both map failures to
        // WebTraderException.
        return api.getHomeServerTime(uri)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    /**
     * A failed call ends as the WebTraderException its error stands for.
     */
    public static <T> Single<T> toWebTraderError(Throwable throwable) {
        return Single.error(ExceptionHelper.handleException(throwable));
    }

    @Override
    public final Single<UserServerUri> getServerInfoForLogin(LoginCredentials account, String baseUrl) {
        // mVersion is fixed to v3 in every server lookup built here.
        Map<String, String> map = new HashMap<>();
        map.put("mLogin", account.getUserName());
        map.put("mVersion", "v3");
        CookieManager instance = XmCookieManager.getInstance();
        CookieStore cookieStore = instance.getCookieStore();
        // Every cookie in XmCookieManager's store is removed when this method is called, before
        // the returned Single is even subscribed.
        cookieStore.removeAll();
        return api.postServerUri(baseUrl, map)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    /**
     * Same lookup as getServerInfoForLogin, but without clearing cookies. Results are observed on
     * the main thread, where the error mapping also runs.
     */
    public final Single<UserServerUri> requestServerInfoByLogin(String login, String url) {
        Map<String, String> map = new HashMap<>();
        map.put("mLogin", login);
        map.put("mVersion", "v3");
        return api.postServerUri(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    public final Single<UserServerUri> getServerInfoByLogin(String login, String url) {
        // Plain alias of requestServerInfoByLogin.
        return requestServerInfoByLogin(login, url);
    }

    @Override
    public final Single<UserDetails> getUserProfile(String url) {
        return api.getUserDetails(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final Single<UserAccountValidation> validationStatus(String url) {
        // There is no observeOn, so the result arrives on the io thread.
        return this.api.getAccountValidation(url)
                .subscribeOn(Schedulers.io());
    }

    /**
     * On success the returned Single fills the passed user in place through toUserSymbols and
     * hands that same user on.
     */
    @Override
    public final Single<UserSymbolsTuple> saveUserSession(String baseUrl, String installationId, AuthTokens authTokens, UserModel user, boolean save) {
        // mUseSSO is always true; the remember flag goes with the session.
        Map<String, Object> sessionPayload = new HashMap<>();
        sessionPayload.put("mUserId", user.getUserName());
        // Both tokens are read when the method is called, so the payload holds the tokens current
        // at that moment, not at subscription.
        sessionPayload.put("mIdToken", authTokens.getIdToken().getValue());
        sessionPayload.put("mAccessToken", authTokens.getAccessToken().getValue());
        sessionPayload.put("mInstallationId", installationId);
        sessionPayload.put("mUseSSO", true);
        sessionPayload.put("mNotificationsEnabled", save);
        // The symbols tree is left out of the answer when the symbols gateway serves the symbols.
        boolean excludeSymbols = configManager.isSymbolsGwApiEnabled();
        // There is no subscribeOn here. The answer fills the user, which is handed on with the
        // symbols.
        return this.api.postLogin(baseUrl, sessionPayload, excludeSymbols)
                .map(response -> toUserSymbols(response, user))
                // A saved session (a log-in, a re-log-in or a switch) lets the gated calls through again.
                .doOnSuccess(userSymbols -> updateState(State.OK))
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    /**
     * Fills the user from the login answer (details first, then the account) and resolves the
     * user's type; the symbols go with it.
     */
    public static UserSymbolsTuple toUserSymbols(LoginResponse response, UserModel user) {
        user.updateFromDetails(response.getUser());
        user.updateFromAccount(response.getAccounts());
        user.setRiskWarningPercentage(response.getRiskWarningPercentage());
        user.setXmProfileId(response.getProfileId());
        // Type resolution runs after details and account are applied, using the user's current
        // validation and the response's account type.
        user.resolveUserType(user.getValidation(), response.getAccountType());
        return new UserSymbolsTuple(user, response.getSymbols());
    }

    @Override
    public final void startChat(String server, String brandId, String languageId, String countryCode, XmCallback callback) {
        // Unlike the watchlist calls, there is no connectivity or state check; a failure reaches
        // the callback through StartChatSubscriber.
        Map<String, String> body = new HashMap<>();
        body.put("mBrandId", brandId);
        body.put("mLanguageCode", languageId);
        body.put("mCountryCode", countryCode);
        body.put("Opened Chat From", "mobile");
        body.put("Client Type", "Existing Client");
        String path = "/LiveChatGroups";
        // For server s the URL is Environment's server URL for s followed by /LiveChatGroups.
        String base = Environment.getInstance().getServerUrl(server) + path;
        api.postStringOptions(base, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartChatSubscriber(disposables, callback));
    }

    @Override
    public final Single<UserServerUri> getServerList(String brandId) {
        // The server type is always DEMO, whatever RegistrationType the caller of
        // prepareRegistration names.
        String serverType = RegistrationType.DEMO.getApiValue();
        AbstractMap<String, String> sessionPayload = new ServerListQuery();
        sessionPayload.put("mServerType", serverType);
        sessionPayload.put("mVersion", "v3");
        // prepareRegistration passes the request's URL as brandId, which becomes the first
        // argument of postServerUriWithOptions.
        return this.api.postServerUriWithOptions(brandId, sessionPayload).subscribeOn(Schedulers.io());
    }

    /**
     * Each registration variant first looks up the registration server of the brand (on an io
     * thread), then posts the request to that server's address for the step: the pre-registration
     * forms (fetch / submit, demo or real), the real account's first and second forms and the demo
     * form.
     */
    @Override
    public final Single<ResponseBody> registerWithEmail(RegisterRequest registerRequest) {
        // subscribeOn puts the lookup, the info request and the flatMapped post on io, since each
        // inner Single is subscribed from the thread that emitted.
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.REAL).subscribeOn(Schedulers.io())
                .flatMap(server -> postRegistration(server.getSubmitRealPreRegistrationFormUri(), registerRequest));
    }

    @Override
    public final Single<ResponseBody> registerWithPhone(RegisterRequest registerRequest) {
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.DEMO).subscribeOn(Schedulers.io())
                .flatMap(server -> postRegistration(server.getSubmitDemoPreRegistrationFormUri(), registerRequest));
    }

    @Override
    public final Single<ResponseBody> registerSocial(RegisterRequest registerRequest) {
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.DEMO).subscribeOn(Schedulers.io())
                .flatMap(server -> postRegistration(server.getFetchDemoPreRegistrationFormUri(), registerRequest));
    }

    @Override
    public final Single<ResponseBody> registerDemoAccount(RegisterRequest registerRequest) {
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.REAL).subscribeOn(Schedulers.io())
                .flatMap(server -> postRegistration(server.getSubmitReal1FormUri(), registerRequest));
    }

    @Override
    public final Completable completeRegistration(RegisterRequest registerRequest) {
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.DEMO)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(server -> completeRegistration(server.getSubmitDemoFormUri(), registerRequest));
    }

    @Override
    public final Completable completeRealRegistration(RegisterRequest registerRequest) {
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.REAL)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(server -> completeRegistration(server.getSubmitReal2FormUri(), registerRequest));
    }

    @Override
    public final Single<ResponseBody> registerRealAccount(RegisterRequest registerRequest) {
        return prepareRegistration(registerRequest.getUrl(), RegistrationType.REAL).subscribeOn(Schedulers.io())
                .flatMap(server -> postRegistration(server.getFetchRealPreRegistrationFormUri(), registerRequest));
    }

    /**
     * Server list lookup followed by the server's addresses.
     */
    public final Single<GetHomeServerTimeResponse> prepareRegistration(String brandId, RegistrationType type) {
        // The looked-up server URI feeds getServerInfo, whose response carries the form addresses
        // that the register methods post to.
        return getServerList(brandId)
                .flatMap(serverUri -> getServerInfo(serverUri.getServerUri()));
    }

    /**
     * Posts the registration step: the request's parameters (with the AppsFlyer data) as query,
     * the form's values as body.
     */
    @SuppressWarnings("unchecked")
    public final Single<ResponseBody> postRegistration(String url, RegisterRequest registerRequest) {
        // Failures are mapped to WebTraderException like the other Single calls.
        return api.postWithData(url, registrationQuery(registerRequest), (Map<String, Object>) registerRequest.getBody())
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    @SuppressWarnings("unchecked")
    public final Completable completeRegistration(String url, RegisterRequest registerRequest) {
        // Same query and body as postRegistration, but the reply has no body. The mapping is
        // written inline because toWebTraderError returns a Single.
        return api.postCompletableWithBody(url, registrationQuery(registerRequest), (Map<String, Object>) registerRequest.getBody())
                .onErrorResumeNext(throwable -> Completable.error(ExceptionHelper.handleException(throwable)));
    }

    private static Map<String, String> registrationQuery(RegisterRequest registerRequest) {
        // Entries with null values are dropped, so only fields that are set reach the query.
        return MapKtKt.filterNotNullValues(HttpClientExtensionKt.toRegisterRequestMap(registerRequest));
    }

    public final boolean checkConnected(String functionName, XmSubscriber subscriber) {
        // A null subscriber still gets both checks, just with no error callback.
        return checkConnectionAndAuthorization(true, functionName, subscriber != null ? XmSubscriber.toCallback(subscriber) : null);
    }

    /**
     * Returns true when the request may proceed; on false it has already reported the reason to
     * the callback, if there is one. Example: connected, with requireAuth true and state
     * UNAUTHORIZED, gives false and one GeneralException carrying only functionName.
     */
    public final boolean checkConnectionAndAuthorization(boolean requireAuth, String functionName, XmCallback callback) {
        boolean success = true;

        NetworkInfo networkInfo = null;
        // A null ConnectivityManager is treated as offline.
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            if (callback != null) {
                callback.onError(new GeneralException("ERROR.INNER.NO_INTERNET_CONNECTION", functionName));
            }
            success = false;
        }
        // The state is checked only when connected, so an offline call reports one no-internet
        // error, never two errors.
        if (success && requireAuth) {
            boolean isAuthorized = state == State.OK;
            success = isAuthorized;
            if (!success && callback != null) {
                callback.onError(new GeneralException(functionName));
            }
        }
        return success;
    }

    /**
     * The domain's server URL with /GetServerUri appended.
     */
    public static String getServerUri(String domain) {
        return Environment.getInstance().getServerUrl(domain) + "/GetServerUri";
    }

    @Override
    public final void onUnauthorized() {
        // Goes through updateState, so a burst of failures notifies statusCallback once, until a
        // saved session sets OK again.
        updateState(State.UNAUTHORIZED);
    }

    @Override
    public final void loginDevice(LoginDeviceModel loginDeviceModel, XmCallback callback) {
        // Push calls pass their callback straight to the check, so a refused call reports through
        // it; the body's mLogin is the model's user id.
        if (checkConnectionAndAuthorization(true, "pushLoginDevice", callback)) {
            Map<String, Object> body = new HashMap<>();
            body.put("mInstallationId", loginDeviceModel.getInstallationId());
            body.put("mLogin", loginDeviceModel.getUserId());
            body.put("mIsFirstLogin", loginDeviceModel.isFirstLogin());

            api.postBody(loginDeviceModel.getUrl(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginDeviceSubscriber(disposables, callback));
        }
    }

    @Override
    public final void logoutDevice(LogoutDeviceModel logoutDeviceModel, XmCallback callback) {
        if (checkConnectionAndAuthorization(true, "pushLogoutDevice", callback)) {
            Map<String, Object> body = new HashMap<>();
            body.put("mInstallationId", logoutDeviceModel.getInstallationId());
            body.put("mLogin", logoutDeviceModel.getUserId());

            api.postBody(logoutDeviceModel.getUrl(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LogoutDeviceSubscriber(disposables, callback));
        }
    }

    @Override
    public final void updateDevice(UpdateDeviceModel updateDeviceModel, XmCallback callback) {
        if (checkConnectionAndAuthorization(true, "pushUpdateDevice", callback)) {
            Map<String, Object> body = new HashMap<>();
            // Each field is added only when TextUtils.isEmpty is false for it, so unset fields are
            // left out of the body.
            if (!TextUtils.isEmpty(updateDeviceModel.getInstallationId()))
                body.put("mInstallationId", updateDeviceModel.getInstallationId());
            if (!TextUtils.isEmpty(updateDeviceModel.getToken()))
                body.put("mToken", updateDeviceModel.getToken());
            if (!TextUtils.isEmpty(updateDeviceModel.getLanguage()))
                body.put("mDeviceLanguage", updateDeviceModel.getLanguage());
            api.postBody(updateDeviceModel.getUrl(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateDeviceSubscriber(disposables, callback));
        }
    }

    @Override
    public final void registerDevice(RegisterDeviceModel registerDeviceModel, XmCallback callback) {
        if (checkConnectionAndAuthorization(true, "pushRegisterDevice", callback)) {
            // Unlike updateDevice, every field is put in the body even when it is null or empty.
            Map<String, Object> body = new HashMap<>();
            body.put("mInstallationId", registerDeviceModel.getInstallationId());
            body.put("mToken", registerDeviceModel.getToken());
            body.put("mOS", registerDeviceModel.getOs());
            body.put("mDeviceLanguage", registerDeviceModel.getLanguage());
            body.put("mIp", "1.1.1.1");
            body.put("mTimezone", registerDeviceModel.getTimezone());
            body.put("channel", registerDeviceModel.getChannel());

            api.postBody(registerDeviceModel.getUrl(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RegisterDeviceSubscriber(disposables, callback));
        }
    }

    @Override
    public final void updateSettings(UpdateSettingsModel updateSettingsModel, XmCallback callback) {
        if (checkConnectionAndAuthorization(true, "pushSettingsUpdate", callback)) {
            Map<String, Object> body = new HashMap<>();
            body.put("mNotifyOnOpenTradeClosing", updateSettingsModel.getOnTradeClosing());
            body.put("mNotifyOnPendingOrderActivation", updateSettingsModel.getOnOrderActivation());

            api.postBody(updateSettingsModel.getUrl(), body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateSettingsSubscriber(disposables, callback));
        }
    }

    @Override
    public final void fetchSettings(FetchSettingsModel fetchSettingsModel, XmCallback callback) {
        if (checkConnectionAndAuthorization(true, "pushSettingsFetch", callback)) {
            // The reply becomes PushNotificationsSettings inside FetchSettingsSubscriber, parsed
            // with this client's Gson.
            api.getRaw(fetchSettingsModel.getUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FetchSettingsSubscriber(this, disposables, callback));
        }
    }

    /**
     * Replaces the client and both Retrofit services from one builder; the constructor and
     * logUrlInformation call it.
     */
    public final void rebuildClient(OkHttpClient.Builder httpClientBuilder) {
        okHttpClient = httpClientBuilder.build();
        Retrofit.Builder retrofitBuilder = createRetrofitBuilder();
        // The same builder gets the error-logging and Chucker interceptors, and its new build is
        // the client Retrofit uses.
        OkHttpClient.Builder addLoggingInterceptors = HttpClientBuilder.addLoggingInterceptors(httpClientBuilder, apiErrorLoggingInterceptor, chuckerInterceptor);
        retrofitBuilder.client(addLoggingInterceptors.build());
        Retrofit retrofit = retrofitBuilder.build();
        // Both services come from the one Retrofit, so they share the base URL, converter and
        // client.
        api = retrofit.create(WebTraderApiService.class);
        ordersApi = retrofit.create(OrdersWebTraderApi.class);
    }

    @Override
    public final Single<OpenOrderResponse> openOrder(String url, long accountId, OpenOrderRequest request) {
        // Order calls run on io but are not mapped to WebTraderException; Retrofit's own errors
        // reach the caller.
        return ordersApi.openOrder(url, accountId, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<ModifyOrderResponse> modifyOrder(String url, long accountId, int command, ModifyOrderRequest request) {
        return ordersApi.modifyOrder(url, accountId, command, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable closeOrder(String url, long accountId, int command, CloseOrderRequest request) {
        return ordersApi.closeOrder(url, accountId, command, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<CloseOrderResponse> closeByOrder(String url, long accountId, CloseByOrderRequest request) {
        return ordersApi.closeByOrder(url, accountId, request).subscribeOn(Schedulers.io());
    }

    /**
     * Receives unauthorized and maintenance events, and is assigned through the public
     * statusCallback field.
     */
    public interface HttpStatusCallback {
        void onUnauthorized();

        void onMaintenanceMode(MaintenanceMode mode);
    }

    /**
     * Synchronized so two failing calls cannot both see a non-UNAUTHORIZED state and both notify.
     * Example: OK then UNAUTHORIZED sets the state and calls onUnauthorized once; a second
     * UNAUTHORIZED from a parallel call only logs; OK then resets, so the next UNAUTHORIZED
     * notifies again.
     */
    public final synchronized void updateState(State state) {
        if (state.ordinal() == 0) {
            this.state = state;
        } else if (state.ordinal() == 1 && this.state != State.UNAUTHORIZED) {
            this.state = state;
            // statusCallback must be set by now, or this throws NullPointerException after the
            // state has already changed.
            statusCallback.onUnauthorized();
        } else {
            // Reached only when UNAUTHORIZED arrives while the state is already UNAUTHORIZED.
            BugTracker.getInstance().log(0, "Prevented another unauthorized chain");
        }
    }

    @Override
    public final void onMaintenance(MaintenanceMode maintenanceMode) {
        // Forwarded directly, with no state change and no suppression of repeats.
        statusCallback.onMaintenanceMode(maintenanceMode);
    }

    /**
     * The maintenance state of the brand's platform, read from the brand's web trader server.
     */
    @Override
    public final Single<MaintenanceMode> fetchMaintenanceMode(String brandName, String platformName) {
        // For brand b and platform p the URL is the server URL for b plus
        // /MaintenanceMode?mPlatform=p.
        String url = Environment.getInstance().getServerUrl(brandName) + "/MaintenanceMode?mPlatform=" + platformName;
        // Only the first response is used; an empty stream fails with NoSuchElementException,
        // which toWebTraderError then maps.
        return api.getRaw(url)
                .firstOrError()
                .map(response -> {
                    // A non-2xx status or a missing body is raised as retrofit2.HttpException, so
                    // it is mapped like any other failure.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new retrofit2.HttpException(response);
                    }
                    // The body is read and parsed on the io thread chosen by subscribeOn.
                    return gson.fromJson(response.body().string(), MaintenanceMode.class);
                })
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(HttpClient::toWebTraderError);
    }

    @Override
    public final boolean isStateOk() {
        // The same test the auth gate in checkConnectionAndAuthorization uses.
        return state == State.OK;
    }

}
