/*
 * Looks up Ser2CliMsgType constants by wire number through fromNumber, so unknown numbers yield
 * null.
 */
package com.xm.webApp;

import com.google.protobuf.Internal;

class Ser2CliMsgTypeValueMap implements Internal.EnumLiteMap {
    Ser2CliMsgTypeValueMap() {
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Ser2CliMsgType.fromNumber(number);
    }
}
