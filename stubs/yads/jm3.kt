// Stand-in for the Yandex ads SDK's jm3.
package yads

class jm3
