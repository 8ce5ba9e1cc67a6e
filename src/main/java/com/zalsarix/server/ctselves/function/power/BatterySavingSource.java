/*
 * Gives BaseBackActivity the fixed source tag "battery_saving" through its SourceProvider
 * interface.
 */
package com.zalsarix.server.ctselves.function.power;

import com.zalsarix.server.ctselves.common.base.BaseBackActivity;

import kotlin.Metadata;

public final class BatterySavingSource implements BaseBackActivity.SourceProvider {
   @Override
   public String getSource() {
      return "battery_saving";
   }
}
