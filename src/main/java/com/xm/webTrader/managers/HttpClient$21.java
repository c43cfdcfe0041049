package com.xm.webTrader.managers;

import java.util.HashMap;

/**
 * Plain HashMap subclass used as the getServerList query map.
 */
class HttpClient$21 extends HashMap<String, String> {
    public HttpClient$21() {}
}
