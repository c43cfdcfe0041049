/*
 * Defines three message types, each with a fixed wire number. getNumber returns that number, and
 * forNumber maps it back to the constant. The nested verifier accepts a number only when forNumber
 * recognises it.
 */
package com.xm.webApp;

import com.google.protobuf.Internal;

public enum Cli2SerMsgType implements Internal.EnumLite {
    ObserveSymbolsMsgType(0),
    GetTicksMsgType(1),
    GetOpenOrdersMsgType(2);

    public final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number other than 0, 1 or 2 returns null instead of throwing; for example, 3 or -1 gives
     * null.
     */
    public static Cli2SerMsgType forNumber(int value2) {
        if (value2 == 0) {
            return ObserveSymbolsMsgType;
        }
        if (value2 == 1) {
            return GetTicksMsgType;
        }
        if (value2 != 2) {
            return null;
        }
        return GetOpenOrdersMsgType;
    }

    public static final class Cli2SerMsgTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Cli2SerMsgTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public final boolean isInRange(int number) {
            return Cli2SerMsgType.forNumber(number) != null;
        }
    }

    private Cli2SerMsgType(int value2) {
        this.value = value2;
    }
}
