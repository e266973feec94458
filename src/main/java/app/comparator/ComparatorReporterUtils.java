/*
 * Static hooks, one per reporting event (start, end, cancel, pause, resume, reset, update, finish,
 * skip), each taking a DivComparatorReporter and returning at once without reading it, so passing
 * any reporter, even null, has no effect.
 */
package app.comparator;

import com.yandex.div.core.view2.animations.DivComparatorReporter;

// Reporter hooks that intentionally do nothing.
public abstract class ComparatorReporterUtils {
    public static void reportStart(DivComparatorReporter reporter) {}

    public static void reportEnd(DivComparatorReporter reporter) {}

    public static void reportCancel(DivComparatorReporter reporter) {}

    public static void reportPause(DivComparatorReporter reporter) {}

    public static void reportResume(DivComparatorReporter reporter) {}

    public static void reportReset(DivComparatorReporter reporter) {}

    public static void reportUpdate(DivComparatorReporter reporter) {}

    public static void reportFinish(DivComparatorReporter reporter) {}

    public static void reportSkip(DivComparatorReporter reporter) {}
}
