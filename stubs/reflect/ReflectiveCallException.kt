// Stand-in for the engine's reflection exception.
package reflect

class ReflectiveCallException(message: String, cause: Throwable) : Exception(message, cause)
