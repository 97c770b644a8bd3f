// Stand-in for the AdMob AdRequest and its builder.
package d3;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
