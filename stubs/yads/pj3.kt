// Stand-in for the Yandex ads SDK's pj3.
package yads

class pj3
