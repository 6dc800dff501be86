/*
 * Rebuilds an AdManagerAdViewOptions from a Parcel. It reads a header whose result marks where the
 * object ends, then reads tagged fields until that position, with tag 1 as a boolean and tag 2 as
 * a binder; unknown tags are skipped so later fields stay aligned.
 */
package ads.compat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

import parcel.ParcelReader;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      boolean z = false;
      IBinder binder = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting the header to char keeps only its low 16 bits, which select the field; fields
         // that are absent leave the defaults false and null.
         switch((char)header) {
         case 1:
            z = ParcelReader.readBoolean(parcel, header);
            break;
         case 2:
            binder = ParcelReader.readBinder(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.checkEnd(parcel, end);
      return new AdManagerAdViewOptions(z, binder);
   }

   public final Object[] newArray(int i) {
      return new AdManagerAdViewOptions[i];
   }
}
