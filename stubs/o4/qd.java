// Stand-in for a Firebase Auth API request.
package o4;

public abstract class qd<A, B> {
    public com.google.firebase.FirebaseApp app;
    public Object callback;

    public void e(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    public void c(Object callback) {
        this.callback = callback;
    }
}
