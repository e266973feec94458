// Stand-in for the app-set ID SDK's client, with the fallback it switches to.
package appset

class AppSetClient(@JvmField val fallback: AppSetFallback)
