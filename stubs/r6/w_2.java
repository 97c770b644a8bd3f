// Stand-in for a Firebase Auth result type with no members used.
package r6;

public interface w_2 {
}
