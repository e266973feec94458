package app.platform

/** The comparator reporter that ComparatorReporterFactory picks by SDK level. */
interface ComparatorReporter
