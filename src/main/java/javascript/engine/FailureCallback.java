/*
 * Single no-argument hook for signalling that an operation has failed.
 */
package javascript.engine;

public interface FailureCallback {

    void fail();
}
