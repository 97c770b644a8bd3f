// Stand-in for Firebase Auth's sign-in-anonymously request.
package o4;

public class jc_2 extends qd<Object, r6.w_2> {
    public final String tenantId;

    public jc_2(String tenantId) {
        this.tenantId = tenantId;
    }
}
