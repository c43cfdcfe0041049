package com.garlador.plugins.ionic;

public final class R {
    private R() {
    }
}
