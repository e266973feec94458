// Stand-in for the Yandex ads SDK's km1.
package yads

class km1
