// Stand-in for DivKit's variable monitor view.
package com.yandex.div.core.view2.errors

class VariableMonitorView {
    companion object {
        fun a(view: VariableMonitorView) {}
    }
}
