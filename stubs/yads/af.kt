// Stand-in for the Yandex ads SDK's af.
package yads

class af
