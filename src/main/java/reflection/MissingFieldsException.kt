/*
 * Serialization exception carrying a list of field names plus a message and a cause.
 */
package reflection

import kotlinx.serialization.SerializationException

internal class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : SerializationException(message, cause)
