/*
 * Checks that WeatherApiHelper reuses its last answer for an hour. A local HTTP server returns one
 * encoded WeatherResponse and counts the requests it receives. The helper's cacheTime field is set
 * back by reflection to place the answer inside or outside that hour.
 */
package com.zalsarix.server.ctselves.function.weather;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import model.WeatherResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weather answer is kept for an hour. */
@RunWith(RobolectricTestRunner.class)
public class WeatherApiHelperTest {

    /**
     * Writes the private static cacheTime directly; the target is null because the field is
     * static.
     */
    private static void setCacheTime(long time) throws Exception {
        Field field = WeatherApiHelper.class.getDeclaredField("cacheTime");
        field.setAccessible(true);
        field.setLong(null, time);
    }

    @Test
    public void answerIsReusedWithinTheHourAndFetchedAgainAfter() throws Exception {
        WeatherResponse answer = new WeatherResponse();
        answer.location = new WeatherResponse.Location();
        answer.location.name = "杭州";
        byte[] body = MessageNano.toByteArray(answer);
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weather/get_weather", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Points the app's HTTP base at the local server; port 0 above lets the OS pick a free
        // port.
        System.setProperty("app.http.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // Time 0 is far in the past, so the first call must fetch and the second must reuse
            // the answer, for one request in all.
            setCacheTime(0);
            assertEquals("杭州", WeatherApiHelper.INSTANCE.getWeather().location.name);
            assertEquals("杭州", WeatherApiHelper.INSTANCE.getWeather().location.name);
            assertEquals(1, requests.get());
            // An answer 59 minutes old is still inside the hour, so no new request is made.
            setCacheTime(System.currentTimeMillis() - 59 * 60_000L);
            WeatherApiHelper.INSTANCE.getWeather();
            assertEquals(1, requests.get());
            // At 61 minutes old the answer is past the hour, so the request count rises to 2.
            setCacheTime(System.currentTimeMillis() - 61 * 60_000L);
            WeatherApiHelper.INSTANCE.getWeather();
            assertEquals(2, requests.get());
        } finally {
            server.stop(0);
            System.clearProperty("app.http.base");
        }
    }
}
