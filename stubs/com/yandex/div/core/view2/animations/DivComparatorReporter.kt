// Stands in for DivKit's comparator reporter.
package com.yandex.div.core.view2.animations

interface DivComparatorReporter
