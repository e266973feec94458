// Stand-in for the Yandex ads SDK's ye.
package yads

class ye
