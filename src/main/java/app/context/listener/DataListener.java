/*
 * Callback that receives a list of items and a list of names as two separate notifications.
 */
package app.context.listener;

import java.util.List;

public interface DataListener {
    void onItems(List<Object> items);

    void onNames(List<String> names);
}
