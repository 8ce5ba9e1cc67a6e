package tool.clean.view;

import app.base.ui.BaseEntity;

import kotlin.Metadata;

/**
 * Declares no members beyond those inherited from BaseEntity; nothing builds one yet, so it stays
 * abstract.
 */
public abstract class CleanHeader extends BaseEntity {
}
