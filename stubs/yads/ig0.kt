// Stand-in for the Yandex ads SDK's ig0.
package yads

class ig0
