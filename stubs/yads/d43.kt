// Stand-in for the Yandex ads SDK's d43.
package yads

class d43
