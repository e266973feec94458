// Stand-in for the Yandex ads SDK's me2.
package yads

class me2
