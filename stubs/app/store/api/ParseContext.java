// Stand-in for Firestore's parse context: holds the accumulator the parsed fields go to.
package app.store.api;

import androidx.fragment.app.h0_2;

public class ParseContext {
    public final h0_2 accumulator;

    public ParseContext(h0_2 accumulator) {
        this.accumulator = accumulator;
    }
}
