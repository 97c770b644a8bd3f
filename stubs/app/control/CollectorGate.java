// Declaration for app/task/PairTask.java (library-internal).
package app.control;

public class CollectorGate {
}
