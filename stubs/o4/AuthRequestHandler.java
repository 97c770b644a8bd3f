// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

import i4.BufferRequest;

public abstract class AuthRequestHandler {

    public Object bridge;

    public abstract void dispatch(String key, Object task);

    public abstract void submit(BufferRequest request, CallbackWrapper callback);
}
