// Stand-in for Firestore's parse context: holds the accumulator the parsed fields go to.
package app.store.api;

public class ParseContext {
    public final ParseAccumulator accumulator;

    public ParseContext(ParseAccumulator accumulator) {
        this.accumulator = accumulator;
    }
}
