/*
 * Checked exception carrying only a message, with no cause or extra fields.
 */
package javascript.engine;

public final class EngineException extends Exception {

    public EngineException(String message) {
        super(message);
    }
}
