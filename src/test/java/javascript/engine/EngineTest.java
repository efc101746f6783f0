/*
 * Checks three engine helpers. FailureHandler reports its error before cleaning, IndexedSetter
 * passes a BatchWriter's record and index to a writer, and ValueProvider reads its holder lazily.
 */
package javascript.engine;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EngineTest {

    @Test
    public void failureIsReportedBeforeCleaning() {
        List<String> calls = new ArrayList<>();
        // The first lambda receives the error and the second cleans; the list records their order.
        new FailureHandler(error -> calls.add(error.getMessage()), () -> calls.add("clean")).fail();
        assertEquals(Arrays.asList("Unable to obtain a JavascriptEngine.", "clean"), calls);
    }

    @Test
    public void setterHandsTheRecordAndItsIndexToTheWriter() {
        List<Object> calls = new ArrayList<>();
        // The cast gives the lambda its RecordWriter type.
        new IndexedSetter(new BatchWriter("row"), 7).accept((RecordWriter) (record, index) -> {
            calls.add(record);
            calls.add(index);
        });
        assertEquals(Arrays.asList("row", 7), calls);
    }

    @Test
    public void providerReadsTheValueAtEachCall() {
        ValueHolder holder = new ValueHolder();
        ValueProvider provider = new ValueProvider(holder);
        holder.value = "later";
        assertEquals("later", provider.get());
    }
}
