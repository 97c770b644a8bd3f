// Declaration for measurement/MeasurementApiAdapter.java (library-internal).
package u4;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface w3_2 {

    int q(String str);

    long a();

    void b(String str);

    void c(String str, String str2, Bundle bundle);

    List d(String str, String str2);

    Map e(String str, String str2, boolean flag);

    void f(String str);

    String g();

    String h();

    String i();

    String j();

    void k(Bundle bundle);

    void l(String str, String str2, Bundle bundle);
}
