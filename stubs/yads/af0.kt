// Stand-in for the Yandex ads SDK's af0.
package yads

class af0
