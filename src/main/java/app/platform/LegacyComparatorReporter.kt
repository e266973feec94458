package app.platform

/** The reporter for SDK levels below 34. */
class LegacyComparatorReporter : ComparatorReporter
