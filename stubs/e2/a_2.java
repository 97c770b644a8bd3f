// Stand-in for MPAndroidChart's DefaultValueFormatter.
package e2;

public class a_2 {
    public final int digits;

    public a_2(int digits) {
        this.digits = digits;
    }
}
