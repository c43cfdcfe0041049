/*
 * Looks up a Cli2SerMsgType by wire number through forNumber, so an unknown number gives null.
 */
package com.xm.webApp;

import com.google.protobuf.Internal;

class Cli2SerMsgTypeValueMap implements Internal.EnumLiteMap<Cli2SerMsgType> {
    Cli2SerMsgTypeValueMap() {
    }

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Cli2SerMsgType findValueByNumber(int number) {
        return Cli2SerMsgType.forNumber(number);
    }
}
