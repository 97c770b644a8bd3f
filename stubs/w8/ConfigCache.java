// Stand-in for Firebase Remote Config's container cache: keeps one container in memory.
package w8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    public e_2 container;

    /**
     * put
     */
    public synchronized Task<e_2> c(e_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
