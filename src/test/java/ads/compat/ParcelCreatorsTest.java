/*
 * Builds parcels by hand in a field layout of header and size, then checks that the ad-options
 * creators read them. Fields may come in any order, unknown fields are skipped, missing fields
 * keep their defaults, and a field that runs past its object is rejected. begin and end bracket a
 * sized block: begin leaves a placeholder size and end patches in the real size once the contents
 * are written.
 */
package ads.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.ParcelReader;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /** Writes a header with the size to follow; returns where the sized part starts. */
    private static int begin(Parcel p, int id) {
        // When the high half is all ones, the real size follows in its own int, written here as 0
        // for end to patch.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int position = p.dataPosition();
        // start - 4 is the size slot that begin filled with 0. The position is restored afterwards
        // so that writing continues after the block.
        p.setDataPosition(start - 4);
        p.writeInt(position - start);
        p.setDataPosition(position);
    }

    private static void writeBoolean(Parcel p, int id, boolean value) {
        // This is the short form: the size 4 sits in the high 16 bits next to the id, so no
        // separate size int follows.
        p.writeInt((4 << 16) | id);
        p.writeInt(value ? 1 : 0);
    }

    private static void writeBinder(Parcel p, int id, IBinder binder) {
        int start = begin(p, id);
        p.writeStrongBinder(binder);
        end(p, start);
    }

    @Test
    public void readsFieldsInAnyOrderAndSkipsUnknownOnes() {
        Parcel p = Parcel.obtain();
        IBinder delegate = new Binder();
        int object = begin(p, 0x4F45);
        writeBinder(p, 3, delegate);
        // The creator does not know field 9. Its packed size of 8 covers the long that follows,
        // which the reader has to skip.
        p.writeInt((8 << 16) | 9);
        p.writeLong(42L);
        writeBoolean(p, 1, true);
        end(p, object);
        p.setDataPosition(0);

        PublisherAdViewOptions options = (PublisherAdViewOptions) new PublisherAdViewOptionsCreator().createFromParcel(p);
        assertTrue(options.manualImpressionsEnabled);
        assertNull(options.appEventListener);
        assertSame(delegate, options.delegate);
        // The reader must stop exactly at the object's end, which means it also consumed the
        // skipped field.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void absentFieldsKeepTheirDefaults() {
        Parcel p = Parcel.obtain();
        IBinder delegate = new Binder();
        int object = begin(p, 0x4F45);
        // For this creator the delegate is field 2, not field 3 as in the PublisherAdViewOptions
        // test.
        writeBinder(p, 2, delegate);
        end(p, object);
        p.setDataPosition(0);

        AdManagerAdViewOptions options = (AdManagerAdViewOptions) new AdManagerAdViewOptionsCreator().createFromParcel(p);
        assertFalse(options.manualImpressionsEnabled);
        assertSame(delegate, options.delegate);
    }

    @Test(expected = ParcelReader.ParseException.class)
    public void rejectsAFieldThatRunsPastTheObjectsEnd() {
        Parcel p = Parcel.obtain();
        p.writeInt(0xFFFF0000 | 0x4F45);
        // A declared size of 4 ends the object at byte 12, but the boolean field below occupies
        // bytes 8 to 16.
        p.writeInt(4);
        writeBoolean(p, 1, true);
        p.setDataPosition(0);
        new AdManagerAdViewOptionsCreator().createFromParcel(p);
    }
}
