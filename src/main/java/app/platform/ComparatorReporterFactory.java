package app.platform;

import app.astronaut.ModernAstronaut;
import app.os.BuildInfo;

public abstract class ComparatorReporterFactory {
    public static final Scope defaultHelper = new Scope();
    /**
     * Assigned once in the static block when the class loads, so later changes to BuildInfo.sdkInt
     * do not swap it.
     */
    public static final Astronaut comparatorReporter;

    static {
        Integer sdkInt = BuildInfo.sdkInt;
        // A known level below 34 gets the pool; otherwise the modern implementation.
        if (sdkInt != null && sdkInt.intValue() < 34) {
            comparatorReporter = new AstronautPool();
        } else {
            comparatorReporter = new ModernAstronaut();
        }
    }

    public ComparatorReporterFactory() {}

    public ComparatorReporterFactory(int i) {}
}
