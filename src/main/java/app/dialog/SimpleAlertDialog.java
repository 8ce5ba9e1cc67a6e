/*
 * Alert dialog base whose no-argument constructor passes a null context to its parent.
 */
package app.dialog;

public abstract class SimpleAlertDialog extends BaseAlertDialog {
   protected SimpleAlertDialog() {
      super(null);
   }
}
