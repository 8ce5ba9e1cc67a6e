/*
 * Contract for any type that supplies a display title as a CharSequence.
 */
package app.ui.speed.label;

public interface SpeedLabel {

    public abstract java.lang.CharSequence getTitle();
}
