// Stand-in for the Yandex ads SDK's pe2.
package yads

class pe2
