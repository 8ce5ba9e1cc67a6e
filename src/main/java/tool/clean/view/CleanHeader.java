package tool.clean.view;

import app.base.ui.BaseEntity;

import kotlin.Metadata;

/**
 * Declares no members beyond those inherited from BaseEntity.
 */
public final class CleanHeader extends BaseEntity {
}
