/*
 * Fetches text over HTTP from a base address. submitRequest is a hand-built suspend function whose
 * state lives in a ServiceSuspendContinuation frame, and it runs the blocking get on
 * Dispatchers.IO through withContext. get opens base + "/" + path, rejects any status but 200,
 * reads the body as UTF-8 and disconnects in a finally block.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The online cheat source's client. */
public final class ServiceController {
    /**
     * Joined to each path with one slash, so base "b" and path "x" give "b/x".
     */
    private final String base;

    public ServiceController(String base) {
        this.base = base;
    }

    /** Suspends; a GET of path under the base address on Dispatchers.IO, answering the body text. */
    public final Object submitRequest(String path, boolean useCaches, boolean followRedirects, Continuation<Object> continuation) {
        ServiceSuspendContinuation frame;
        // A frame with the top bit of label set is this function's own frame being resumed, so the
        // bit is cleared and its label is reused; any other continuation belongs to the caller and
        // gets wrapped in a new frame.
        if (continuation instanceof ServiceSuspendContinuation && (((ServiceSuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceSuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceSuspendContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext, so a resume after suspension lands in case 1.
                frame.label = 1;
                // withContext returns either the body or the suspended marker, and both go
                // straight back to the caller.
                return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
                    try {
                        return get(path, useCaches, followRedirects);
                    } catch (IOException e) {
                        // IOException is checked and cannot leave the lambda, so it is rethrown
                        // unchecked with the same message and cause.
                        throw new IllegalStateException(e.getMessage(), e);
                    }
                }, frame);
            // Resumed after suspension: result holds the body text, or a failure that
            // throwOnFailure rethrows.
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private String get(String path, boolean useCaches, boolean followRedirects) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path).openConnection();
        connection.setUseCaches(useCaches);
        connection.setInstanceFollowRedirects(followRedirects);
        try {
            int code = connection.getResponseCode();
            // Any status but 200, other 2xx codes such as 204 included, becomes an IOException
            // naming the code and path.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs whether the read succeeded or threw, so the connection is released on both
            // paths.
            connection.disconnect();
        }
    }
}
