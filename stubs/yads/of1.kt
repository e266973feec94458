// Stand-in for the Yandex ads SDK's of1.
package yads

interface of1
