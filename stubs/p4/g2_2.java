// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package p4;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class g2_2 {

    public Executor a;

    public abstract int c(String str);

    public abstract long d();

    public abstract List h(String str, String str2);

    public abstract Map i(String str, String str2, boolean flag);

    public abstract String g();

    public abstract void b(String str, String str2, Bundle bundle, boolean flag, boolean flag2, Long time);
}
