/*
 * Adds no members of its own and uses BaseAdViewModel's behaviour unchanged.
 */
package device.scan;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;

import kotlin.Metadata;

public final class ResultAdViewModel extends BaseAdViewModel {
}
