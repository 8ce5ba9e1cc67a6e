/*
 * Runs the weather panel against a local HTTP server that returns one serialized WeatherResponse
 * with a city, a condition, a temperature, a wind speed and one suggestion. The test clears the
 * helper's static cacheTime and builds both views, then polls until the data appears. It checks
 * how each field is formatted in the expanded view and that the temperature appears in the
 * collapsed view. The finally block stops the server and removes the base-URL property even on
 * failure.
 */
package com.zalsarix.server.ctselves;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;
import com.zalsarix.server.ctselves.function.weather.WeatherApiHelper;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import lib.popup.core.ExpandablePopup;
import model.WeatherResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weather panel inflates both views and fills them from the weather service. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPopupTest {

    /**
     * Depth-first list of every TextView text under a view, in the same way as the news test.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void panelsShowCityTemperatureConditionWindAndSuggestions() throws Exception {
        WeatherResponse answer = new WeatherResponse();
        answer.location = new WeatherResponse.Location();
        answer.location.name = "杭州";
        answer.condition = new WeatherResponse.Condition();
        answer.condition.code = "01";
        answer.condition.text = "晴";
        // 25.4 is expected to appear as 25°, so the temperature is shown with no decimals.
        answer.condition.temperature = 25.4f;
        answer.wind = new WeatherResponse.Wind();
        answer.wind.speed = "3级";
        WeatherResponse.Suggestion suggestion = new WeatherResponse.Suggestion();
        suggestion.title = "穿衣";
        suggestion.detail = "短袖";
        answer.suggestions = new WeatherResponse.Suggestion[] {suggestion};
        byte[] body = MessageNano.toByteArray(answer);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served, so a request to any other path gets no weather data.
        server.createContext("/weather/get_weather", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.http.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // The static cacheTime is set to 0 before the popup exists, so the popup's request
            // starts from a zeroed cache time and reaches the local server.
            Field cacheTime = WeatherApiHelper.class.getDeclaredField("cacheTime");
            cacheTime.setAccessible(true);
            cacheTime.setLong(null, 0);
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            FrameLayout root = new FrameLayout(activity);
            activity.setContentView(root);
            // The two views come back unattached and are added under root before polling.
            ExpandablePopup.Views views = new WeatherPopup(activity).onCreateView(root);
            root.addView(views.expand);
            root.addView(views.collapse);
            List<String> expanded = new ArrayList<>();
            List<String> collapsed = new ArrayList<>();
            // Polls up to 200 times at 20 ms, about 4 s, idling the main looper each round. It
            // stops once the city is in the expanded view and the temperature is in the collapsed
            // view.
            for (int i = 0; i < 200 && !(expanded.contains("杭州") && collapsed.contains("25°")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                expanded.clear();
                collapsed.clear();
                texts(views.expand, expanded);
                texts(views.collapse, collapsed);
            }
            // The expected strings fix the formatting: condition and wind speed are joined by
            // three spaces, and a suggestion's title and detail are joined by a newline.
            assertTrue(expanded.toString(), expanded.containsAll(List.of("杭州", "25°", "晴   3级", "穿衣\n短袖")));
            assertTrue(collapsed.toString(), collapsed.contains("25°"));
        } finally {
            server.stop(0);
            System.clearProperty("app.http.base");
        }
    }
}
