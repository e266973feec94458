// Stand-in for DivKit's error collector.
package com.yandex.div.core.view2.errors

class ErrorCollector
