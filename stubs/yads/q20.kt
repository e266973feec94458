// Stand-in for the Yandex ads SDK's q20.
package yads

class q20
