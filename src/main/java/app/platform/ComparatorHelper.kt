package app.platform

/** The default helper of ComparatorReporterFactory. */
class ComparatorHelper
