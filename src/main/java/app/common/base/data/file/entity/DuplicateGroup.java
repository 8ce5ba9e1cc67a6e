package app.common.base.data.file.entity;

import java.util.ArrayList;

/**
 * Files with the same MD5. The key is that MD5; the first file is the one kept by default, and the
 * icon, name and path shown for the group are the first file's. The size is that of all the files.
 */
public final class DuplicateGroup {
    private final String key;
    private final ArrayList<FileItem> files;
    private boolean checked;

    public DuplicateGroup(String key, ArrayList<FileItem> files) {
        this.key = key;
        this.files = files;
    }

    public String getKey() {
        return key;
    }

    public ArrayList<FileItem> getFiles() {
        return files;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getSize() {
        long size = 0L;
        for (FileItem item : files) {
            size += item.getFileInfo().getSize();
        }
        return size;
    }

    public int getType() {
        return files.get(0).getFileInfo().getType();
    }

    public String getPath() {
        return files.get(0).getFileInfo().getPath();
    }

    public String getName() {
        return files.get(0).getFileInfo().getName();
    }
}
