// Stand-in for the AdMob object wrapper.
package g4;

public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
