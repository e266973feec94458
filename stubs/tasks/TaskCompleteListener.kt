// Stand-in for Play services' OnCompleteListener, under the name app/dispatch gives it.
package tasks

typealias TaskCompleteListener = OnTaskCompleteListener
