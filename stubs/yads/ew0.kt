// Stand-in for the Yandex ads SDK's ew0.
package yads

class ew0
