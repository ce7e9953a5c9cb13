/*
 * Contract for turning serialized key data plus access parameters into a key object, and for
 * naming the classes involved.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeHandler {

    Class primitiveClass();

    Object createKey(SerializedKey keyData, KeyAccess keyParams) throws GeneralSecurityException;

    Class keyClass();
}
