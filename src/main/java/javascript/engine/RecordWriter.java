/*
 * Receives a record and its index; EngineTest passes one to IndexedSetter.
 */
package javascript.engine;

public interface RecordWriter {

    void writeAt(Object record, int index);
}
