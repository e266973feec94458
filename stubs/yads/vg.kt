// Stand-in for the Yandex ads SDK's vg.
package yads

class vg
