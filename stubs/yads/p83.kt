// Stand-in for the Yandex ads SDK's p83.
package yads

class p83
