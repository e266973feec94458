// Stand-in for the Yandex ads SDK's v41.
package yads

class v41
