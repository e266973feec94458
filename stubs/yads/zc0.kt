// Stand-in for the Yandex ads SDK's zc0.
package yads

class zc0
