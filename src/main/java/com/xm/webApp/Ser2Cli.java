/*
 * Holds one server-to-client message: an enum tag naming its kind, plus one message-typed field
 * per kind, each left null unless it was parsed or set. Readers call parseFrom, then
 * getMessageType, then the matching getter. Every payload getter falls back to its type's default
 * instance, so reading the wrong one returns an empty message rather than null. As in the other
 * messages, the default instance is built at class load, and dynamicMethod serves the runtime's
 * requests for instances, field layout, builder, parser and cached validation.
 */
package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Envelope of every message the server sends on the trading websocket: messageType (field 1) names the
 * message carried; the message of type number N is field N + 2.
 */
public final class Ser2Cli extends GeneratedMessageLite<Ser2Cli, Ser2Cli.Builder> implements Ser2CliOrBuilder {
    private static final Ser2Cli DEFAULT_INSTANCE;
    private static volatile Parser<Ser2Cli> PARSER;
    /**
     * Field 1 is the tag. Fields 2 to 16, 18 to 21, 23 and 24 carry the payloads; numbers 17 and
     * 22 map to no member here.
     */
    public static final int MESSAGETYPE_FIELD_NUMBER = 1;
    public static final int ONQUOTE_FIELD_NUMBER = 2;
    public static final int ADDOPENTRADE_FIELD_NUMBER = 3;
    public static final int REMOVEOPENTRADE_FIELD_NUMBER = 4;
    public static final int ADDCLOSEDTRADE_FIELD_NUMBER = 5;
    public static final int MODIFYOPENTRADE_FIELD_NUMBER = 6;
    public static final int MODIFYCLOSEDTRADE_FIELD_NUMBER = 7;
    public static final int ADDTRANSACTION_FIELD_NUMBER = 8;
    public static final int ADDPENDINGTRADE_FIELD_NUMBER = 9;
    public static final int MODIFYPENDINGTRADE_FIELD_NUMBER = 10;
    public static final int REMOVEPENDINGTRADE_FIELD_NUMBER = 11;
    public static final int ONACCOUNTUPDATED_FIELD_NUMBER = 12;
    public static final int OBSERVESYMBOLSRESPONSE_FIELD_NUMBER = 13;
    public static final int GETTICKSRESPONSE_FIELD_NUMBER = 14;
    public static final int GETOPENANDPENDINGORDERSRESPONSE_FIELD_NUMBER = 15;
    public static final int ONWATCHLISTSUPDATED_FIELD_NUMBER = 16;
    public static final int COMMANDERROR_FIELD_NUMBER = 18;
    public static final int CHANGESERVER_FIELD_NUMBER = 19;
    public static final int APIHEALTHSTATUS_FIELD_NUMBER = 20;
    public static final int ONWATCHLISTSYMBOLSUPDATEDWITHDETAILS_FIELD_NUMBER = 21;
    public static final int ORDERCONFIRMATION_FIELD_NUMBER = 23;
    public static final int ORDERREJECTION_FIELD_NUMBER = 24;
    /**
     * Presence bits filled in by the runtime while parsing; it is listed first in the message-info
     * array.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    /**
     * Kept as the raw wire number rather than the enum, and converted on each getMessageType call.
     */
    private int messageType_;
    /**
     * Every payload field stays null until parsed or set; the getters below turn null into the
     * type's default instance.
     */
    private OnQuote onQuote_;
    private AddOpenTrade addOpenTrade_;
    private RemoveOpenTrade removeOpenTrade_;
    private AddClosedTrade addClosedTrade_;
    private ModifyOpenTrade modifyOpenTrade_;
    private ModifyClosedTrade modifyClosedTrade_;
    private AddTransaction addTransaction_;
    private AddPendingTrade addPendingTrade_;
    private ModifyPendingTrade modifyPendingTrade_;
    private RemovePendingTrade removePendingTrade_;
    private OnAccountUpdated onAccountUpdated_;
    private ObserveSymbolsResponse observeSymbolsResponse_;
    private GetTicksResponse getTicksResponse_;
    private GetOpenAndPendingOrdersResponse getOpenAndPendingOrdersResponse_;
    private OnWatchlistsUpdated onWatchlistsUpdated_;
    private CommandError commandError_;
    private ChangeServer changeServer_;
    private ApiHealthStatus apiHealthStatus_;
    private OnWatchlistSymbolsUpdatedWithDetails onWatchlistSymbolsUpdatedWithDetails_;
    private OrderConfirmation orderConfirmation_;
    private OrderRejection orderRejection_;

    static {
        Ser2Cli instance = new Ser2Cli();
        DEFAULT_INSTANCE = instance;
        // Registration lets the runtime find this default by class, as the payload classes do for
        // theirs.
        GeneratedMessageLite.registerDefaultInstance(Ser2Cli.class, instance);
    }

    private Ser2Cli() {
    }

    public static Ser2Cli getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Ser2CliMsgType getMessageType() {
        // The null check covers a stored number that has no Ser2CliMsgType constant.
        Ser2CliMsgType result = Ser2CliMsgType.fromNumber(messageType_);
        // Example: if messageType_ holds a number that fromNumber does not map, this returns
        // OnQuoteMsgType while onQuote_ may still be null, so getOnQuote() then gives the empty
        // default quote. An unmapped type therefore looks like a quote to this getter alone.
        return result == null ? Ser2CliMsgType.OnQuoteMsgType : result;
    }

    public OnQuote getOnQuote() {
        // Never null: an absent quote reads as symbol "" with zero bid, ask and timestamp.
        return onQuote_ == null ? OnQuote.getDefaultInstance() : onQuote_;
    }

    public AddOpenTrade getAddOpenTrade() {
        return addOpenTrade_ == null ? AddOpenTrade.getDefaultInstance() : addOpenTrade_;
    }

    public RemoveOpenTrade getRemoveOpenTrade() {
        return removeOpenTrade_ == null ? RemoveOpenTrade.getDefaultInstance() : removeOpenTrade_;
    }

    public AddClosedTrade getAddClosedTrade() {
        return addClosedTrade_ == null ? AddClosedTrade.getDefaultInstance() : addClosedTrade_;
    }

    public ModifyOpenTrade getModifyOpenTrade() {
        return modifyOpenTrade_ == null ? ModifyOpenTrade.getDefaultInstance() : modifyOpenTrade_;
    }

    public ModifyClosedTrade getModifyClosedTrade() {
        return modifyClosedTrade_ == null ? ModifyClosedTrade.getDefaultInstance() : modifyClosedTrade_;
    }

    public AddTransaction getAddTransaction() {
        return addTransaction_ == null ? AddTransaction.getDefaultInstance() : addTransaction_;
    }

    public AddPendingTrade getAddPendingTrade() {
        return addPendingTrade_ == null ? AddPendingTrade.getDefaultInstance() : addPendingTrade_;
    }

    public ModifyPendingTrade getModifyPendingTrade() {
        return modifyPendingTrade_ == null ? ModifyPendingTrade.getDefaultInstance() : modifyPendingTrade_;
    }

    public RemovePendingTrade getRemovePendingTrade() {
        return removePendingTrade_ == null ? RemovePendingTrade.getDefaultInstance() : removePendingTrade_;
    }

    public OnAccountUpdated getOnAccountUpdated() {
        return onAccountUpdated_ == null ? OnAccountUpdated.getDefaultInstance() : onAccountUpdated_;
    }

    public ObserveSymbolsResponse getObserveSymbolsResponse() {
        return observeSymbolsResponse_ == null ? ObserveSymbolsResponse.getDefaultInstance() : observeSymbolsResponse_;
    }

    public GetTicksResponse getGetTicksResponse() {
        return getTicksResponse_ == null ? GetTicksResponse.getDefaultInstance() : getTicksResponse_;
    }

    public GetOpenAndPendingOrdersResponse getGetOpenAndPendingOrdersResponse() {
        // Same fallback: an absent reply reads as empty open and pending lists, the same as a real
        // reply with no orders.
        return getOpenAndPendingOrdersResponse_ == null ? GetOpenAndPendingOrdersResponse.getDefaultInstance() : getOpenAndPendingOrdersResponse_;
    }

    public OnWatchlistsUpdated getOnWatchlistsUpdated() {
        return onWatchlistsUpdated_ == null ? OnWatchlistsUpdated.getDefaultInstance() : onWatchlistsUpdated_;
    }

    public CommandError getCommandError() {
        // An absent error reads as CommandError's default instance, so getMessageType is the way
        // to tell whether an error was really sent.
        return commandError_ == null ? CommandError.getDefaultInstance() : commandError_;
    }

    public ChangeServer getChangeServer() {
        return changeServer_ == null ? ChangeServer.getDefaultInstance() : changeServer_;
    }

    public ApiHealthStatus getApiHealthStatus() {
        return apiHealthStatus_ == null ? ApiHealthStatus.getDefaultInstance() : apiHealthStatus_;
    }

    public OnWatchlistSymbolsUpdatedWithDetails getOnWatchlistSymbolsUpdatedWithDetails() {
        return onWatchlistSymbolsUpdatedWithDetails_ == null ? OnWatchlistSymbolsUpdatedWithDetails.getDefaultInstance() : onWatchlistSymbolsUpdatedWithDetails_;
    }

    public OrderConfirmation getOrderConfirmation() {
        return orderConfirmation_ == null ? OrderConfirmation.getDefaultInstance() : orderConfirmation_;
    }

    public OrderRejection getOrderRejection() {
        return orderRejection_ == null ? OrderRejection.getDefaultInstance() : orderRejection_;
    }

    public static Ser2Cli parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException; payloads missing from the input
        // stay null and read as defaults.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        // createBuilder dispatches NEW_BUILDER to dynamicMethod, so this returns the Builder
        // below, seeded with the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Ser2Cli();
            case BUILD_MESSAGE_INFO:
                // The object array follows field-number order: bitField0_, then messageType_ with
                // the Ser2CliMsgType verifier right after it, then the payloads from onQuote_
                // (field 2) to orderRejection_ (field 24). The runtime binds each entry by its
                // exact Java field name, so a field renamed without updating this array is no
                // longer matched.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\001\026\000\001\001\030\026\000\000\001\001\u150c\000\002\u1009\001\003\u1009\002\004\u1009\003\005\u1009\004\006\u1009\005\007\u1009\006\010\u1009\007\011\u1009\010\012\u1009\011\013\u1009\012\014\u1009\013\015\u1009\014\016\u1009\015\017\u1009\016\020\u1009\017\022\u1009\020\023\u1009\021\024\u1009\022\025\u1009\023\027\u1009\024\030\u1009\025", new Object[]{"bitField0_", "messageType_", Ser2CliMsgType.Ser2CliMsgTypeVerifier.INSTANCE, "onQuote_", "addOpenTrade_", "removeOpenTrade_", "addClosedTrade_", "modifyOpenTrade_", "modifyClosedTrade_", "addTransaction_", "addPendingTrade_", "modifyPendingTrade_", "removePendingTrade_", "onAccountUpdated_", "observeSymbolsResponse_", "getTicksResponse_", "getOpenAndPendingOrdersResponse_", "onWatchlistsUpdated_", "commandError_", "changeServer_", "apiHealthStatus_", "onWatchlistSymbolsUpdatedWithDetails_", "orderConfirmation_", "orderRejection_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Ser2Cli> parser = PARSER;
                if (parser == null) {
                    synchronized (Ser2Cli.class) {
                        // Second read under the lock so that racing first callers share one
                        // parser; the outer check keeps later calls lock-free.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Stores 0 when the argument is null and 1 otherwise; the initial 2 means not yet
                // cached.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                // Any MethodToInvoke not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Has no payload setters of its own; only the inherited builder methods are available.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Ser2Cli, Builder> implements Ser2CliOrBuilder {
        public Builder(Ser2Cli defaultInstance) {
            super(defaultInstance);
        }
    }
}
