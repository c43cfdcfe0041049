package com.xm.xmkit;

public final class R {
    private R() {}
}
