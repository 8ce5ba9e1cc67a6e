package app.sdk.http;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the maker's HTTP SDK: POSTs a protobuf-nano message and reads the answer as
 * another. The host the code names is never contacted: the request goes to the same path and
 * query on the server named by the system property "app.http.base" (default
 * http://127.0.0.1:8080/, this machine), e.g. the small local server a run or a test starts.
 */
public final class HttpClient {
    public static final String BASE_URL_PROPERTY = "app.http.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    private static final OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();

    private HttpClient() {
    }

    /** A prepared request; execute() sends it and blocks for the answer. */
    public static final class Call<T extends MessageNano> {
        private final okhttp3.Call call;
        private final Class<T> responseClass;

        Call(okhttp3.Call call, Class<T> responseClass) {
            this.call = call;
            this.responseClass = responseClass;
        }

        /** Throws when the server cannot be reached, answers with an error status or sends no valid message. */
        public T execute() throws IOException {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + response.request().url());
                }
                T message;
                try {
                    message = responseClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(responseClass + " has no public no-argument constructor", e);
                }
                return MessageNano.mergeFrom(message, response.body().bytes());
            }
        }
    }

    public static <T extends MessageNano> Call<T> post(Context context, String url, MessageNano payload, Class<T> responseClass) {
        RequestBody body = RequestBody.create(MessageNano.toByteArray(payload), PROTOBUF);
        Request request = new Request.Builder().url(localUrl(url)).post(body).build();
        return new Call<>(client.newCall(request), responseClass);
    }

    /** The code's URL with its scheme, host and port replaced by the configured base. */
    static HttpUrl localUrl(String url) {
        HttpUrl original = HttpUrl.get(url);
        HttpUrl base = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        return base.newBuilder().encodedPath(original.encodedPath()).encodedQuery(original.encodedQuery()).build();
    }
}
