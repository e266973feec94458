// Stand-in for the Yandex ads SDK's t62.
package yads

class t62
