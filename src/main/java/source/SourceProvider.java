/*
 * Nullability type whose one added method, openStream, returns a Stream.
 */
package source;

import model.Nullability;

import stream.Stream;

public interface SourceProvider extends Nullability {

    Stream openStream();
}
