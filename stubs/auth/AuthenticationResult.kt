// Stand-in for the Play Games SDK's authentication result.
package auth

class AuthenticationResult(val isAuthenticated: Boolean)
