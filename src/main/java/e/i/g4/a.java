package e.i.g4;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface a {
    List<String> a();

    void b(Context context, ComponentName componentName, int count) throws b;
}
