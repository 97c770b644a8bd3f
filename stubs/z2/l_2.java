// Stand-in for Firebase Remote Config's continuation after the defaults are stored.
package z2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class l_2 implements SuccessContinuation<Object, Object> {
    public static final l_2 t = new l_2();

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
