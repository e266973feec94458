// Stand-in for the Yandex ads SDK's i73.
package yads

class i73
