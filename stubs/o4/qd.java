// Stand-in for a Firebase Auth API request.
package o4;

public abstract class qd<A, B> {
    public h6.d_2 app;
    public Object callback;

    public void e(h6.d_2 app) {
        this.app = app;
    }

    public void c(Object callback) {
        this.callback = callback;
    }
}
