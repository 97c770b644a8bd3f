// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHelper {

    public static <T> T readParcelable(Parcel p, Parcelable.Creator<T> c) {
        return p.readInt() == 0 ? null : c.createFromParcel(p);
    }
}
