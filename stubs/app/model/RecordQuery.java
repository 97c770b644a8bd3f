// Declaration for app/task/RecordStore.java (library-internal).
package app.model;

public class RecordQuery {

    public interface RecordFilter {
    }
}
