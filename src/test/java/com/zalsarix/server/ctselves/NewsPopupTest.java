/*
 * Runs the news panel against a local HTTP server that returns one serialized NewsResponse item.
 * The test polls until the list and the collapsed headline show the item. It then lays out the
 * list to get its row, checks the relative-time label, and taps the row to check that the article
 * page opens with the item's URL. The finally block stops the server and removes the base-URL
 * property even when an assertion fails.
 */
package com.zalsarix.server.ctselves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.protobuf.nano.MessageNano;
import com.smoothandroid.server.ctslink.R;
import com.sun.net.httpserver.HttpServer;
import com.zalsarix.server.ctselves.function.outside.NewsWebActivity;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import lib.popup.core.ExpandablePopup;
import model.NewsItem;
import model.NewsResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news panel lists the service's news, runs the headlines and opens a tapped article. */
@RunWith(RobolectricTestRunner.class)
public class NewsPopupTest {

    /**
     * Collects the text of every TextView, including subclasses such as Button, in depth-first
     * order. Other leaf views add nothing.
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
    public void panelsListTheNewsAndATapOpensTheArticle() throws Exception {
        NewsItem item = new NewsItem();
        item.title = "今日头条";
        item.url = "http://127.0.0.1/article";
        item.source = "新闻社";
        // The item is set two hours and 500 ms in the past, and the row is expected to show the
        // two-hours-ago label checked at 632.
        item.time = System.currentTimeMillis() - 2 * 3_600_000L - 500;
        item.type = 1;
        NewsResponse answer = new NewsResponse();
        answer.items = new NewsItem[] {item};
        byte[] body = MessageNano.toByteArray(answer);
        // Port 0 makes the system pick a free port, which is read back at 607.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/news/get_news", exchange -> {
            // The declared length equals the body length, so the client reads exactly the
            // serialized message.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The service base URL is taken from this property, so the popup's request reaches the
        // local server. It is cleared in the finally block so that no later test uses the stopped
        // server.
        System.setProperty("app.http.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            FrameLayout root = new FrameLayout(activity);
            activity.setContentView(root);
            // onCreateView returns the expanded and collapsed views unattached, and both are added
            // under root so that they can be searched.
            ExpandablePopup.Views views = new NewsPopup(activity).onCreateView(root);
            root.addView(views.expand);
            root.addView(views.collapse);
            RecyclerView list = views.expand.findViewById(R.id.recycler_view);
            List<String> collapsed = new ArrayList<>();
            // The reply arrives off the main thread, so the loop polls up to 200 times at 20 ms,
            // about 4 s. Each round it idles the looper to run posted UI updates and then collects
            // the texts again. If time runs out, the asserts below report what was seen.
            for (int i = 0; i < 200 && !(list.getAdapter().getItemCount() == 1 && collapsed.contains("今日头条")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                collapsed.clear();
                texts(views.collapse, collapsed);
            }
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(collapsed.toString(), collapsed.contains("今日头条"));
            // Once data arrives, the loading layout must be gone.
            assertEquals(View.GONE, views.expand.findViewById(R.id.loading_layout).getVisibility());
            // A RecyclerView creates no view holders until it is measured and laid out, so a fixed
            // 1000x2000 pass is forced before position 0 is fetched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            List<String> rowTexts = new ArrayList<>();
            texts(row, rowTexts);
            assertTrue(rowTexts.toString(), rowTexts.containsAll(List.of("今日头条", "2小时前")));
            // The tap must start NewsWebActivity with the item's url extra.
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(NewsWebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("http://127.0.0.1/article", started.getStringExtra("url"));
        } finally {
            server.stop(0);
            System.clearProperty("app.http.base");
        }
    }
}
