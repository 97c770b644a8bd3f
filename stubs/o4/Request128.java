// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import android.os.Parcelable;

import p6.ContextData;

public class Request128 {

    /**
     * CREATOR is null in this stub, while a real Parcelable class must supply a non-null creator.
     */
    public static final Parcelable.Creator<Request128> CREATOR = null;

    public String id;
    public ContextData value;
    public String extra;
}
