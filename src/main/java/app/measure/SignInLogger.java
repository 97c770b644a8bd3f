/*
 * Stateless completion listener shared through INSTANCE. Both outcomes are logged at debug level
 * under USER_TAG.
 */
package app.measure;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Logs the outcome of the anonymous sign-in started by RemoteConfigHelper: the new user's uid, or
 * the task's exception.
 */
public final class SignInLogger implements OnCompleteListener {

    public static final SignInLogger INSTANCE = new SignInLogger();

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because on a failed task it throws
            // instead of returning.
            Log.d("USER_TAG", "signed in: " + ((AuthResult) task.getResult()).getUser().getUid());
        } else {
            Log.d("USER_TAG", "sign in failed", task.getException());
        }
    }
}
