// Stand-in for the Yandex ads SDK's us1.
package yads

class us1
