package app.library.antivirus;

/**
 * One item the virus scan walks through: its label, and whether it is the item being scanned now.
 */
public final class PrivacyItem {
    private final String label;
    private boolean selected;

    public PrivacyItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
