// Declaration for app/task/PairTask.java (library-internal).
package app.event;

public class ScanEvent {
}
