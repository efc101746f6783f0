package javascript.engine;

import java.util.function.Consumer;

public final class IndexedSetter implements Consumer {

    public final BatchWriter target;
    public final int         index;

    public IndexedSetter(BatchWriter target, int index) {
        this.target = target;
        this.index  = index;
    }

    /**
     * The value must be a RecordWriter, otherwise the cast throws ClassCastException; null throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object value) {
        // Hands the target's record and the stored index to the received writer.
        ((RecordWriter) value).writeAt(target.record, index);
    }
}
