/*
 * Keeps one OkHttp client, so every caller shares its connection pool and its 20-second timeouts.
 */
package app.permission;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

//HTTP 客户端
public final class HttpClientHolder {
    public static final HttpClientHolder instance = new HttpClientHolder();
    /**
     * callTimeout bounds the whole call, including redirects and retries; the connect timeout
     * keeps the library default.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).callTimeout(20, TimeUnit.SECONDS).build();

    public final OkHttpClient getClient() {
        return client;
    }
}
