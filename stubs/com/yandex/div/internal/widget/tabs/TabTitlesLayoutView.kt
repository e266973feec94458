// Stand-in for DivKit's tab titles layout view and its scroll listener.
package com.yandex.div.internal.widget.tabs

class TabTitlesLayoutView {
    interface OnScrollChangedListener
}
