/*
 * Request with a body whose content type is always application/json.
 */
package com.meltelin.sdk;

import java.util.HashMap;

class PostRequest extends Request {
    public final String body;
    public final String contentType;

    public PostRequest(String str, RequestMethod requestMethod, HashMap hashMap, String str2) {
        this.headers = new HashMap();
        this.url = str;
        this.method = requestMethod;
        // The map passed in replaces the empty map created above, so the caller's map is kept by
        // reference and a null argument leaves headers null.
        this.headers = hashMap;
        this.contentType = "application/json";
        this.body = str2;
    }
}
