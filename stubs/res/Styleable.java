// Declaration for motion/PlaceholderLayout.java (library-internal).
package res;

public final class Styleable {

    /**
     * Empty in this stub, whereas a real styleable array holds attribute ids.
     */
    public static final int[] HELPER = {};
}
