/*
 * Test helpers that render an activity's whole window to a PNG file and dump its view hierarchy as
 * indented text. Both work from the decor view, so they cover everything attached to the window.
 */
package com.smoothandroid.server.ctslink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** PNG of an activity's window (needs @GraphicsMode(NATIVE)) and a text dump of its views. */
public final class Screenshots {
    /**
     * Holds only static helpers, so it cannot be instantiated.
     */
    private Screenshots() {}

    public static File png(Activity activity, String path) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();           // let pending layout/draw passes run
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of zero, so the activity must already be
        // laid out.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(path);
        // Creates missing folders such as target/preview so that the stream can open.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless and Android ignores the quality argument for it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    public static String tree(View v) {
        StringBuilder sb = new StringBuilder();
        tree(v, "", sb);
        return sb.toString();
    }

    /**
     * Writes one line per view, indented two spaces per depth level, for example `  TextView
     * #title "Hi" [0,40 360x48]`: the class name, the id's entry name, the text for a TextView,
     * the left and top position, and the size. Children follow their parent in order.
     */
    private static void tree(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids made at runtime have no resource entry, so the lookup throws and the name is
            // left out.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ", sb);
        }
    }
}
