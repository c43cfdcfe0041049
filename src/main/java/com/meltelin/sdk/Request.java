/*
 * Base for HTTP requests, holding a URL, a method and a raw headers map that addHeader creates on
 * demand.
 */
package com.meltelin.sdk;

import java.util.HashMap;
import java.util.Map;

class Request {
    public Map headers;
    public RequestMethod method;
    public String url;

    public final void addHeader(String str, String str2) {
        if (this.headers == null) {
            this.headers = new HashMap();
        }
        // The first value given for a header name wins, and later calls with the same name are
        // ignored.
        if (this.headers.containsKey(str)) {
            return;
        }
        this.headers.put(str, str2);
    }

    public Request() {
    }
}
