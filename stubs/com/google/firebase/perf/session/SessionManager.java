// Stand-in for Firebase Performance's SessionManager: only the static hook RunnableTask calls, which does nothing.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void b(SessionManager manager, Context context, app.tasks.Action action) {
    }
}
