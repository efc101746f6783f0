/*
 * Immutable holder of one record; EngineTest shows IndexedSetter passing it to writeAt.
 */
package javascript.engine;

/**
 * Holds the record that an IndexedSetter hands to the writers it receives.
 */
public class BatchWriter {

    public final Object record;

    public BatchWriter(Object record) {
        this.record = record;
    }
}
