/*
 * ConstraintHelper that reads two boolean attributes from Styleable.HELPER and stores a progress
 * value. setProgress resolves each referenced id from ConstraintHelper's mIds and mCount to a
 * child of the parent ConstraintLayout. It caches them in mViews and exposes the same array
 * through mappedViews. With no referenced ids, it iterates over the parent's children instead.
 * Both transition callbacks have empty bodies.
 */
package motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.Styleable;

public class PlaceholderLayout extends ConstraintHelper implements TransitionLayout.MotionListener {

    public View[] mappedViews;
    public View[] mViews;
    public boolean flagAttrZero;
    public boolean flagAttrOne;

    public float progress;
    public float getProgress() {
        return progress;
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.HELPER);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // getIndex gives the attribute's position within Styleable.HELPER. Position 1 sets
                // flagAttrOne and position 0 sets flagAttrZero, and absent attributes keep their
                // current values.
                if (attr == 1) {
                    flagAttrOne = a.getBoolean(attr, flagAttrOne);
                } else if (attr == 0) {
                    flagAttrZero = a.getBoolean(attr, flagAttrZero);
                }
            }
            // Returns the TypedArray to the framework, so it must not be read after this.
            a.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (mCount > 0) {
            // Assumes the parent is a ConstraintLayout; any other parent throws ClassCastException
            // here.
            ConstraintLayout parentLayout = ((ConstraintLayout) getParent());
            // Reallocates only when the id count changed, so repeated progress updates reuse the
            // array. For example, going from 2 ids to 3 builds a new array of length 3.
            if (mViews == null || mViews.length != mCount) {
                mViews = new View[mCount];
            }
            for (int i = 0; i < mCount; i++) {
                int id = mIds[i];
                // The entry is null when the parent has no child with this id.
                View view = parentLayout.getViewById(id);
                mViews[i] = view;
            }
            mappedViews = mViews;
            for (View view : mappedViews) {

            }
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0, N = parent.getChildCount(); i < N; i++) {
                View view = parent.getChildAt(i);
                if (view instanceof PlaceholderLayout) {
                    continue;
                }
            }
        }
    }
    @Override
    public void onTransitionStart(TransitionLayout motion, int startId, int endId) {
    }

    @Override
    public void onTransitionProgress(TransitionLayout motion, int startId, int endId, float progress) {
    }

    protected PlaceholderLayout() {
        super(null);
    }

}
