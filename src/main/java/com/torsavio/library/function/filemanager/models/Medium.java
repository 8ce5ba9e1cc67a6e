package com.torsavio.library.function.filemanager.models;

/**
 * One file on storage as the file manager lists it. The type is one of the TYPE_ constants, taken
 * from the file's extension. parentPath is kept apart from path, so it still names the folder after
 * a deleted file's path is cleared.
 */
public final class Medium {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 8;
    public static final int TYPE_DOC = 16;
    public static final int TYPE_OTHER = 32;

    private final String name;
    private String path;
    private final String parentPath;
    private final long size;
    private long modified;
    private final int type;

    public Medium(String name, String path, String parentPath, long size, long modified, int type) {
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.size = size;
        this.modified = modified;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentPath() {
        return parentPath;
    }

    public long getSize() {
        return size;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public int getType() {
        return type;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public boolean isAudio() {
        return type == TYPE_AUDIO;
    }

    public boolean isDoc() {
        return type == TYPE_DOC;
    }

    @Override
    public String toString() {
        return "Medium(name=" + name + ", path=" + path + ", size=" + size + ", type=" + type + ')';
    }
}
