// Stand-in for Play Billing's BillingResult.
package z1;

public class d_2 {
    /** response code */
    public final int a;
    /** debug message */
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
