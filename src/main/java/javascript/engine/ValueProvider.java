/*
 * Supplies the holder's current value, read on each get call rather than captured at construction.
 */
package javascript.engine;

import java.util.function.Supplier;

public final class ValueProvider implements Supplier {

    public final ValueHolder holder;

    public ValueProvider(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.value;
    }
}
