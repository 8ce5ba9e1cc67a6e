package app.garbage.bean;

import com.torsavio.library.function.clean.garbage.CleanItemType;

import app.util.DeviceUtils;

/**
 * One group row of the junk list. State 0 is still scanning, 1 found junk of this type, 2 found
 * none.
 */
public final class CleanItemBean {
    public final CleanItemType type;
    public int state;
    public long sizeBytes;
    public boolean selected = true;

    public CleanItemBean(CleanItemType type) {
        this.type = type;
    }

    public CleanItemType getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    /**
     * The junk size of this group as shown, e.g. "12.5MB".
     */
    public String getSize() {
        return DeviceUtils.formatSize(sizeBytes, false);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The row's check box shows the group's selection.
     */
    public boolean isChecked() {
        return selected;
    }
}
