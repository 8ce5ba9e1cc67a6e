/*
 * Checks that NewsListAdapter picks the picture-grid row for items of type 3 and the text row for
 * others. It also checks that the relative-time text uses the largest unit the elapsed time
 * reaches.
 */
package app.news.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import model.NewsItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Row type by the item's type; the "time ago" text by elapsed time. */
@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    @Test
    public void picturesItemGetsTheGridRowAndOthersTheTextRow() {
        NewsListAdapter adapter = new NewsListAdapter(RuntimeEnvironment.getApplication());
        NewsItem grid = new NewsItem();
        grid.type = 3;
        NewsItem text = new NewsItem();
        text.type = 1;
        adapter.setItems(Arrays.asList(grid, text));
        // Item type 3 maps to view type 6 and type 1 to view type 4; onCreateViewHolder then
        // builds the matching holder.
        assertEquals(6, adapter.getItemViewType(0));
        assertEquals(4, adapter.getItemViewType(1));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertTrue(adapter.onCreateViewHolder(parent, 6) instanceof NewsListAdapter.ImageNewsViewHolder);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 4);
        assertTrue(holder instanceof NewsListAdapter.TextNewsViewHolder);
    }

    @Test
    public void timeAgoText() {
        NewsListAdapter adapter = new NewsListAdapter(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        assertEquals("刚刚", adapter.getRelateStr(now));
        assertEquals("30秒前", adapter.getRelateStr(now - 30_000));
        // The extra 500 ms puts the elapsed time just past the whole unit, so the count is 5
        // without sitting on a boundary.
        assertEquals("5分前", adapter.getRelateStr(now - 5 * 60_000 - 500));
        assertEquals("2小时前", adapter.getRelateStr(now - 2 * 3_600_000L - 500));
        assertEquals("3天前", adapter.getRelateStr(now - 3 * 86_400_000L - 500));
        // 366 days counts as one year.
        assertEquals("1年前", adapter.getRelateStr(now - 366 * 86_400_000L));
    }
}
