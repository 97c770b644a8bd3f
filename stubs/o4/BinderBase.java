// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import android.os.Parcel;

public abstract class BinderBase {

    public final String descriptor;

    public BinderBase(String descriptor) {
        this.descriptor = descriptor;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
