package unnamed;

/**
 * Callback pair that receives either a Reference2 result or an AuthRequest error.
 */
public interface ResultHandler {

    void onResult(Reference2 result);

    void onError(AuthRequest error);
}
