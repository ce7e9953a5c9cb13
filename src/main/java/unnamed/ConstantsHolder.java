/*
 * Holds one shared IndexedLambda, constructed with the argument 26.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final IndexedLambda LETTER_TABLE = new IndexedLambda(26);
}
