/*
 * Holds a dialog's cancelable flag, gravity and dim amount, with equality, hashing and text form
 * over all three fields. The no-argument constructor gets its values from the bit-mask
 * constructor.
 */
package app.traffic.dialog;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfig {
    public float dimAmount;
    public int gravity;
    public boolean isCancelable;

    public DialogConfig(boolean isCancelable, int gravity, float dimAmount) {
        this.isCancelable = isCancelable;
        this.gravity = gravity;
        this.dimAmount = dimAmount;
    }

    public DialogConfig(boolean isCancelable, int gravity, float dimAmount, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for its default: bit 1 sets cancelable to false, bit 2
        // sets gravity to 17, bit 4 sets dimAmount to -1.0f.
        this((mask & 1) != 0 ? false : isCancelable, (mask & 2) != 0 ? 17 : gravity, (mask & 4) != 0 ? -1.0f : dimAmount);
    }

    public DialogConfig() {
        // Mask 7 sets all three bits, so the zeros passed here are discarded and the result is
        // (false, 17, -1.0f).
        this(false, 0, 0.0f, 7, null);
    }

    public final float getDimAmount() {
        return this.dimAmount;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final boolean isCancelable() {
        return this.isCancelable;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) other;
        if (this.isCancelable != dialogConfig.isCancelable) {
            return false;
        }
        if (this.gravity != dialogConfig.gravity) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This
        // matches floatToIntBits in hashCode.
        if (Float.compare(this.dimAmount, dialogConfig.dimAmount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int cancelable = this.isCancelable ? 1 : 0;
        // Fields are folded in the order cancelable, gravity, dimAmount bits: cancelable true and
        // gravity 17 give (31 + 17) * 31 = 1488, before the dim bits are added.
        return (((cancelable * 31) + this.gravity) * 31) + Float.floatToIntBits(this.dimAmount);
    }

    @Override
    public String toString() {
        return "DialogConfig(isCancelable=" + this.isCancelable + ", gravity=" + this.gravity + ", dimAmount=" + this.dimAmount + ")";
    }
}
