package com.xm.webApp;

import com.google.protobuf.Internal;

/**
 * Lookup that delegates to fromNumber; unknown numbers give null.
 */
class Ser2CliMsgType$1 implements Internal.EnumLiteMap {
    Ser2CliMsgType$1() {
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Ser2CliMsgType.fromNumber(number);
    }
}
