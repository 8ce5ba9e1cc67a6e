package app.common.base.data.file.entity;

import com.torsavio.library.function.filemanager.models.Medium;

/**
 * A row of the file lists: the file and whether the user has checked it.
 */
public final class FileItem {
    private final Medium fileInfo;
    private boolean selected;

    public FileItem(Medium fileInfo) {
        this.fileInfo = fileInfo;
    }

    public Medium getFileInfo() {
        return fileInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "FileItem(fileInfo=" + fileInfo + ", selected=" + selected + ')';
    }
}
