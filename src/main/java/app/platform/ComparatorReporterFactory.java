/*
 * Picks one ComparatorReporter by SDK level when the class initializes and exposes it, with a
 * default ComparatorHelper, as shared static constants.
 */
package app.platform;

import app.astronaut.ModernComparatorReporter;
import app.os.BuildInfo;

public abstract class ComparatorReporterFactory {
    public static final ComparatorHelper defaultHelper = new ComparatorHelper();
    /**
     * Assigned exactly once in the static block, so every caller gets the same instance, for
     * example legacy on level 33.
     */
    public static final ComparatorReporter comparatorReporter;

    static {
        Integer sdkInt = BuildInfo.sdkInt;
        // A known level below 34 gets the legacy reporter; otherwise the modern implementation.
        if (sdkInt != null && sdkInt.intValue() < 34) {
            comparatorReporter = new LegacyComparatorReporter();
        } else {
            comparatorReporter = new ModernComparatorReporter();
        }
    }

    public ComparatorReporterFactory() {}

    public ComparatorReporterFactory(int i) {}
}
