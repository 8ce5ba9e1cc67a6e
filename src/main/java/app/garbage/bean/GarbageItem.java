package app.garbage.bean;

import android.graphics.drawable.Drawable;

import com.torsavio.library.function.clean.garbage.CleanItemType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One cleanable entry of a scan: an app's cache, an ad folder, a left-over folder or an installer
 * file, with the files that go when it is cleaned.
 */
public final class GarbageItem {
    public final CleanItemType type;
    public final String name;
    public final Drawable icon;
    public final List<File> files = new ArrayList<>();
    public long size;
    public boolean selected = true;

    public GarbageItem(CleanItemType type, String name, Drawable icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public CleanItemType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public List<File> getFiles() {
        return files;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
