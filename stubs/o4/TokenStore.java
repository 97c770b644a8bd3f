// Declaration for o4/FirebaseAuthServiceStub.java (library-internal).
package o4;

public interface TokenStore {

    boolean contains(String id);

    void attach(CallbackWrapper callback, String id);

    void reset(String id);

    Object snapshot();

    void register(String id, CallbackWrapper callback, long detail, boolean mode);
}
