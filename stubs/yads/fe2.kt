// Stand-in for the Yandex ads SDK's fe2.
package yads

class fe2
