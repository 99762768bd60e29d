/*
 * Defines a call that sets a count for an Android component and may throw BadgeException.
 */
package e.i.g4;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {
    List<String> a();

    void setBadgeCount(Context context, ComponentName componentName, int count) throws BadgeException;
}
