// Declaration for motion/PlaceholderLayout.java (library-internal).
package motion;

public class TransitionLayout {

    public interface MotionListener {

        void onTransitionStart(TransitionLayout motion, int startId, int endId);

        void onTransitionProgress(TransitionLayout motion, int startId, int endId, float progress);
    }
}
