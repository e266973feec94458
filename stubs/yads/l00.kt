// Stand-in for the Yandex ads SDK's l00.
package yads

class l00
