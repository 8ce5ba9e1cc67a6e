/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

public final class PlaceholderViewModel extends ViewModel {
}
