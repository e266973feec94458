package app.astronaut

import app.platform.ComparatorReporter

/** The reporter from SDK level 34 on, and where the level is unknown. */
class ModernComparatorReporter : ComparatorReporter
