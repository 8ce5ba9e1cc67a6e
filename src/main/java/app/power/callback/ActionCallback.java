/*
 * Single-method callback whose execute() runs an action without arguments or result.
 */
package app.power.callback;

public interface ActionCallback {
    void execute();
}
