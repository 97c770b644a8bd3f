// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import android.os.Parcelable;

public class Request122 {

    /**
     * CREATOR is null in this stub, while a real Parcelable class must supply a non-null creator.
     */
    public static final Parcelable.Creator<Request122> CREATOR = null;

    public EventRecord id;
}
