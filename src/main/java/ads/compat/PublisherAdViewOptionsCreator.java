/*
 * Rebuilds a PublisherAdViewOptions from a Parcel. It reads a header whose result is the end
 * position, then reads one field header at a time and dispatches on it until the parcel position
 * reaches that end; any field that is not present keeps its default of false or null.
 */
package ads.compat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import parcel.ParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      IBinder binder = null;
      IBinder binder2 = null;
      boolean z = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Tag 1 sets the boolean, and tags 2 and 3 fill the first and second binder in that
         // order; any other tag is skipped, so unknown fields cannot shift the ones that follow.
         switch((char)header) {
         case 1:
            z = ParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            binder = ParcelReader.readBinder(parcel, header);
            break;
         case 3:
            binder2 = ParcelReader.readBinder(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.checkEnd(parcel, end);
      return new PublisherAdViewOptions(z, binder, binder2);
   }

   public final Object[] newArray(int i) {
      return new PublisherAdViewOptions[i];
   }
}
