/*
 * Boolean constants. defaultFlag and verifyModeFlag both alias trueFlag, so both are TRUE.
 */
package app.privacy;

public final class BooleanFlags {
    public static final Boolean trueFlag = Boolean.TRUE;
    public static final Boolean falseFlag = Boolean.FALSE;
    public static final Boolean defaultFlag = trueFlag;
    public static final Boolean verifyModeFlag = defaultFlag;
}
