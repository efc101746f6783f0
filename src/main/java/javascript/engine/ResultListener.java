/*
 * Callback that receives an EngineException when the engine reports an error.
 */
package javascript.engine;

public interface ResultListener {

    void reportError(EngineException error);
}
