package app.clean.expand;

/**
 * Calls fail on the given instance, so it always throws.
 */
public final class Placeholder {
    public static final void invokeStub(Placeholder placeholder) {
        placeholder.fail();
    }

    // Unimplemented stub: always fails with a NullPointerException.
    public final void fail() {
        throw null;
    }
}
