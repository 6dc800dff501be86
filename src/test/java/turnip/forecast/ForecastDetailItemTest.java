/*
 * Checks two behaviours of ForecastDetailItem: how it picks the best price and the entries that
 * share the highest maximum, and that the best price is still right after the item goes through
 * Java serialization and is read back.
 */
package turnip.forecast;

import static org.junit.Assert.assertEquals;

import at.welvenex.turnipcalculator.data.Pattern;
import kotlin.Pair;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import org.junit.Test;
import prediction.PriceRange;

public class ForecastDetailItemTest {

    @Test
    public void bestPriceStartsAtTheLastKnownPriceAndMaxEntriesKeepTies() {
        PriceRange before = new PriceRange(50, 200);
        PriceRange last = new PriceRange(70, 200);
        ForecastDetailItem item = new ForecastDetailItem(Pattern.SMALL_SPIKE, new PriceRange[]{
                before, new PriceRange(90, 90), new PriceRange(80, 120), last}, 10f);
        // The last known price is at index 1, so index 0's 50 is not reachable any more
        assertEquals(new PriceRange(70, 200), item.getBestPrice());
        // Indices 0 and 3 both appear because both ranges reach the top value 200, so ties are all
        // kept even though index 0 no longer counts toward the best price.
        assertEquals(Arrays.asList(new Pair<>(0, before), new Pair<>(3, last)), item.getMaxPriceEntries());
    }

    @Test
    public void aDeserializedItemComputesItsBestPriceAgain() throws Exception {
        ForecastDetailItem item = new ForecastDetailItem(Pattern.DECREASING, new PriceRange[]{new PriceRange(80, 90)}, 5f);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        // The bytes written above are read back into a new object, so the assertion below checks
        // the deserialized copy and not the original instance.
        ForecastDetailItem read = (ForecastDetailItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(new PriceRange(80, 90), read.getBestPrice());
    }
}
