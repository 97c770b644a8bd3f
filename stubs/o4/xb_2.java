// Stand-in for the Firebase Auth API: an anonymous sign-in makes a local user with a random uid.
package o4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class xb_2 {
    public Task<r6.a0_2> a(qd<?, ?> request) {
        // Firebase creates anonymous accounts on its server; this stub creates the user locally
        // with a random UUID.
        r6.f0_2 user = new r6.f0_2(UUID.randomUUID().toString());
        user.B = true;
        ((p6.n0_2) request.callback).signedIn(user);
        return Tasks.forResult(new r6.a0_2(user));
    }
}
