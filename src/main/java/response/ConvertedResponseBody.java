/*
 * Response body that reports no media type and zero length, and refuses to give out its bytes.
 */
package response;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final long contentLength() {
        return 0L;
    }

    @Override
    public final BufferedSource source() {
        // Any caller that tries to stream this body fails here rather than reading empty data.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
