/*
 * Handles a failure by reporting an engine-unavailable error to the listener, then running the
 * cleanup task.
 */
package javascript.engine;

public final class FailureHandler implements FailureCallback {

    public final ResultListener callback;
    public final Cleaner        task;

    public FailureHandler(ResultListener callback, Cleaner task) {
        this.callback = callback;
        this.task     = task;
    }

    @Override
    public final void fail() {
        callback.reportError(new EngineException("Unable to obtain a JavascriptEngine."));
        // Runs after the report, so an exception from reportError skips cleanup.
        task.clean();
    }
}
