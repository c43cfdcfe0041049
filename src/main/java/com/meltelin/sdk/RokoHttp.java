/*
 * Sends POST requests off the calling thread. post wraps its arguments in a PostRequest and queues
 * a task on a shared fixed pool. The task applies the default headers, opens the connection,
 * writes the body, connects and wraps the connection in a Response. The value read into status
 * then decides which callback method is called. Nothing is reported when that value is -1 or when
 * an IOException occurs.
 */
package com.meltelin.sdk;

import com.instabug.apm.networkinterception.URLConnectionHandler;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class RokoHttp {
    public static final RokoHeadersApplier headersApplier = new RokoHeadersApplier();

    /**
     * The pool size equals the processor count when the class loads, so up to that many posts run
     * at once.
     */
    private static final ExecutorService postExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    public static class DefaultHeadersApplier {
    }

    public static class DefaultRokoHttpConnectionFactory {
    }

    public static void post(final String str, final HashMap hashMap, final String str2, final ResponseCallback responseCallback) {
        // A null body becomes an empty string, so the PostRequest always holds a non-null body.
        final PostRequest request = new PostRequest(str, RequestMethod.POST, hashMap, str2 == null ? "" : str2);
        Runnable task = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PostRequest postRequest = request;
                Response response;
                int status;
                try {
                    if (postRequest == null) {
                        throw new RuntimeException();
                    }
                    headersApplier.applyHeaders(postRequest);
                    HttpURLConnection connection = (HttpURLConnection) URLConnectionHandler.openConnection(new URL(postRequest.url));
                    connection.setRequestMethod(postRequest.method.a);
                    String contentType = postRequest.contentType;
                    if (contentType != null) {
                        // Content-Type is set before the copied headers, and setRequestProperty
                        // replaces an existing value, so a Content-Type entry in the caller's map
                        // overrides it.
                        connection.setRequestProperty("Content-Type", contentType);
                    }
                    // headers must be non-null here, and the unchecked casts require every key and
                    // value to be a String.
                    for (Map.Entry entry : (Set<Map.Entry>) postRequest.headers.entrySet()) {
                        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    if (!RequestMethod.DELETE.equals(postRequest.method) && !RequestMethod.GET.equals(postRequest.method)) {
                        OutputStream outputStream = connection.getOutputStream();
                        if (postRequest.body != null) {
                            // The writer uses the platform default charset, and flush pushes the
                            // buffered text into the connection's stream before connect is called.
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                            writer.write(postRequest.body);
                            writer.flush();
                        }
                    }
                    connection.connect();
                    response = new Response(connection);
                    status = response.b;
                    if (status == -1) {
                        return;
                    }
                } catch (IOException e) {
                    // An IOException drops the request without calling either callback method, and
                    // other exceptions are not caught here.
                    return;
                }
                Callback callback = responseCallback;
                // Redirects (3xx) are reported to neither callback method.
                if (status != 200 && status != 201) {
                    // status / 100 groups codes by hundreds: 302 gives 3 and is skipped, 404 and
                    // 500 give 4 and 5 and are failures, and 2xx values other than 200 and 201,
                    // such as 204, also count as failures.
                    if (status / 100 != 3 && callback != null) {
                        callback.onFailure(response);
                    }
                } else if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        };
        // All calls share one multi-thread pool, so separate posts have no ordering between them.
        postExecutor.execute(task);
    }
}
