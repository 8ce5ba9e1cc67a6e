package ru.noties.scrollable;

/**
 * Stand-in for ru.noties scrollable's CanScrollVerticallyDelegate (also imported as
 * widget.scrollable.delegate.CanScrollVerticallyDelegate): tells ScrollableLayout whether the
 * content under its header can still scroll in a direction (negative: up, positive: down).
 */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
