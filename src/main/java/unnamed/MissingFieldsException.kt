/*
 * SerializationException carrying the serial name and the missing field names next to its message.
 */
package unnamed

import kotlinx.serialization.SerializationException

/**
 * Thrown when fields required for a type with the given serial name are missing.
 */
public class MissingFieldsException(
    message: String?,
    cause: MissingFieldsException?,
    public val missingFields: List<String>,
    public val serialName: String
) : SerializationException(message, cause) {

    /**
     * Builds the message from the list. One field gives a singular sentence naming it, and several
     * give a plural sentence printing the list, such as [a, b]. The cause is always null.
     */
    public constructor(serialName: String, missingFields: ArrayList<String>) : this(
        if (missingFields.size == 1)
            "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
        else
            "Fields $missingFields are required for type with serial name '$serialName', but they were missing",
        null,
        missingFields,
        serialName
    )
}
