/*
 * Maps each server-to-client message kind to the integer it carries on the wire, and back. Each
 * constant stores its number in a field that getNumber returns. fromNumber reverses this with a
 * switch and returns null for any unlisted value. The nested verifier and Ser2CliMsgTypeValueMap
 * both go through fromNumber, so a new constant needs both an enum entry and a switch case before
 * either one recognizes it.
 */
package com.xm.webApp;

import com.google.protobuf.Internal;

public enum Ser2CliMsgType implements Internal.EnumLite {
    OnQuoteMsgType(0),
    AddOpenTradeMsgType(1),
    RemoveOpenTradeMsgType(2),
    AddClosedTradeMsgType(3),
    ModifyOpenTradeMsgType(4),
    ModifyClosedTradeMsgType(5),
    AddTransactionMsgType(6),
    AddPendingTradeMsgType(7),
    ModifyPendingTradeMsgType(8),
    RemovePendingTradeMsgType(9),
    OnAccountUpdatedMsgType(10),
    ObserveSymbolsResponseMsgType(11),
    GetTicksResponseMsgType(12),
    GetOpenAndPendingOrdersResponseMsgType(13),
    OnWatchlistsUpdatedMsgType(14),
    OnWatchlistSymbolsUpdatedMsgType(15),
    CommandErrorMsgType(16),
    ChangeServerMsgType(17),
    ApiHealthStatusMsgType(18),
    OnWatchlistSymbolsUpdatedWithDetailsMsgType(19),
    /**
     * The numbering skips 20: no constant carries it, so fromNumber(20) returns null.
     */
    OrderConfirmationMsgType(21),
    OrderRejectionMsgType(22);

    /**
     * Public and final, so it can be read directly and always equals getNumber().
     */
    public final int number;

    private Ser2CliMsgType(int number) {
        this.number = number;
    }

    public static Ser2CliMsgType fromNumber(int number) {
        switch (number) {
            case 0:
                return OnQuoteMsgType;
            case 1:
                return AddOpenTradeMsgType;
            case 2:
                return RemoveOpenTradeMsgType;
            case 3:
                return AddClosedTradeMsgType;
            case 4:
                return ModifyOpenTradeMsgType;
            case 5:
                return ModifyClosedTradeMsgType;
            case 6:
                return AddTransactionMsgType;
            case 7:
                return AddPendingTradeMsgType;
            case 8:
                return ModifyPendingTradeMsgType;
            case 9:
                return RemovePendingTradeMsgType;
            case 10:
                return OnAccountUpdatedMsgType;
            case 11:
                return ObserveSymbolsResponseMsgType;
            case 12:
                return GetTicksResponseMsgType;
            case 13:
                return GetOpenAndPendingOrdersResponseMsgType;
            case 14:
                return OnWatchlistsUpdatedMsgType;
            case 15:
                return OnWatchlistSymbolsUpdatedMsgType;
            case 16:
                return CommandErrorMsgType;
            case 17:
                return ChangeServerMsgType;
            case 18:
                return ApiHealthStatusMsgType;
            case 19:
                return OnWatchlistSymbolsUpdatedWithDetailsMsgType;
            case 21:
                return OrderConfirmationMsgType;
            case 22:
                return OrderRejectionMsgType;
            // Negative numbers, 20, and anything above 22 land here, so callers must handle a null
            // result.
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Stateless, so the single shared INSTANCE serves all callers; for example, isInRange(21) is
     * true and isInRange(20) is false.
     */
    public static final class Ser2CliMsgTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Ser2CliMsgTypeVerifier();

        @Override
        public final boolean isInRange(int number) {
            return Ser2CliMsgType.fromNumber(number) != null;
        }
    }
}
