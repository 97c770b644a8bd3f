// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import android.os.IBinder;

public class FirebaseAuthCallbacksProxy implements FirebaseAuthCallbacks {

    public final IBinder remote;

    public FirebaseAuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }
}
