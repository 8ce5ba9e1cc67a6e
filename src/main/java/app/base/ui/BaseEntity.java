/*
 * Abstract base that builds its BaseAlertDialog parent with a null argument.
 */
package app.base.ui;

import app.dialog.BaseAlertDialog;

import kotlin.Metadata;

public abstract class BaseEntity extends BaseAlertDialog {
    protected BaseEntity() {
        super(null);
    }
}
