/*
 * Immutable value holding a content text, a state text and a boolean state, with equality, hashing
 * and a readable string over all three fields.
 */
package app.safe;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;


public final class LSafeOptSafeBean {
    public final String content;
    public final String stateContent;
    public final boolean state;

    public LSafeOptSafeBean(String content, String stateContent, boolean state) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(stateContent, "stateContent");
        this.content = content;
        this.stateContent = stateContent;
        this.state = state;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean getState() {
        return this.state;
    }

    public final String getStateContent() {
        return this.stateContent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LSafeOptSafeBean)) {
            return false;
        }
        LSafeOptSafeBean LSafeOptSafeBean = (LSafeOptSafeBean) obj;
        // Two beans are equal only when both strings and the flag match.
        if (!Intrinsics.areEqual(this.content, LSafeOptSafeBean.content) || !Intrinsics.areEqual(this.stateContent, LSafeOptSafeBean.stateContent) || this.state != LSafeOptSafeBean.state) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as (content × 31 + stateContent) × 31 + flag, with the flag as 1 or
        // 0, so beans that differ only in state differ by exactly 1 in hash.
        int hashCode = ((this.content.hashCode() * 31) + this.stateContent.hashCode()) * 31;
        boolean z = this.state;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    public String toString() {
        return "LSafeOptSafeBean(content=" + this.content + ", stateContent=" + this.stateContent + ", state=" + this.state + ')';
    }
}
