/*
 * Value holder for a text and a mutable integer state, with equality, hashing and text output
 * built from both fields.
 */
package app.ui.animation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkOptBean {
    public final String content;
    public int state;

    /**
     * A set 2 bit in the mask means state was left out and falls back to 0; for example mask 2
     * with state 5 yields state 0, while mask 0 keeps 5.
     */
    public NetworkOptBean(String content, int state, int mask, DefaultConstructorMarker marker) {
        this(content, (mask & 2) != 0 ? 0 : state);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * State takes part in equals and hashCode, so changing it while the bean is a key in a hash
     * map or set leaves it under its old hash.
     */
    public final void setState(int state) {
        this.state = state;
    }

    public NetworkOptBean(String content) {
        this(content, 0);
    }

    public NetworkOptBean(String content, int state) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkOptBean)) {
            return false;
        }
        NetworkOptBean networkOptBean = (NetworkOptBean) obj;
        return Intrinsics.areEqual(this.content, networkOptBean.content) && this.state == networkOptBean.state;
    }

    @Override
    public int hashCode() {
        // Example: content "a" (hash 97) with state 1 gives 97*31+1 = 3008.
        return (this.content.hashCode() * 31) + this.state;
    }

    @Override
    public String toString() {
        return "NetworkOptBean(content=" + this.content + ", state=" + this.state + ')';
    }
}
