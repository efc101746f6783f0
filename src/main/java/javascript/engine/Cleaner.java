/*
 * No-argument cleanup callback; implementations decide what clean() releases or resets.
 */
package javascript.engine;

public interface Cleaner {

    void clean();
}
