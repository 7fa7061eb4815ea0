package e.d.f.b.b.d;

import java.util.Comparator;
import java.util.Map;

public final class h_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ((Integer) entry.getValue()).compareTo((Integer) entry2.getValue());
    }

    public static final h_2 n = new h_2();
}
