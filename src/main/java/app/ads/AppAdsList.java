/*
 * Holds the ads list loaded by AdsConfigLoader and is serialized as a whole into its cache file,
 * together with the day of the month on which it was built. It offers lookup by key and a lazily
 * found "focus" entry. It can also narrow the list to apps whose package is not installed on the
 * device. getUninstalledApps drops disabled entries from the shared list itself, while
 * getFilteredUninstalledApps works on a copy but still edits the priority of the shared entry
 * objects.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.vc0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AppAdsList implements Serializable {
    /**
     * This field is serialized too, so a list read back from the file keeps the focus entry it had
     * already found.
     */
    public AppAdEntry cachedFocusEntry;
    public final List<AppAdEntry> entries;
    public final int dayOfMonth;

    /**
     * Linear scan that returns the first entry with an equal key, or null when none matches.
     */
    public final AppAdEntry findByKey(String key) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).key.equals(key)) {
                return entries.get(i);
            }
        }
        return null;
    }

    /**
     * When no key contains "focus", the field stays null and every call scans the list again.
     */
    public final AppAdEntry getFocusEntry() {
        if (cachedFocusEntry == null) {
            int i = 0;
            while (i < entries.size()) {
                if (entries.get(i).key.contains("focus")) {
                    cachedFocusEntry = entries.get(i);
                    break;
                }
                i++;
            }
        }
        return cachedFocusEntry;
    }

    /**
     * Disabled entries are removed from entries itself, so they are gone for every later caller.
     * If another iteration changes the list at the same time, the method returns null instead of a
     * list.
     */
    public final ArrayList getUninstalledApps(Context context) {
        try {
            Iterator<AppAdEntry> entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                if (!entryIterator.next().enabled) entryIterator.remove();
            }
            PackageManager pm = context.getPackageManager();
            ArrayList<AppAdEntry> uninstallApps = new ArrayList<AppAdEntry>();
            for (AppAdEntry e : entries) {
                boolean isAppInstalled;
                // "focus" is stripped out of the package name before the lookup, so "com.xfocus"
                // is looked up as "com.x".
                String packageName = e.packageName.replace("focus", "");
                try {
                    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    isAppInstalled = true;
                } catch (PackageManager.NameNotFoundException ex) {
                    isAppInstalled = false;
                }
                if (!isAppInstalled) {
                    uninstallApps.add(e);
                }
            }
            return uninstallApps;
        } catch (ConcurrentModificationException e) {
            return null;
        }
    }

    public final ArrayList getFilteredUninstalledApps(Activity activity) {
        try {
            boolean isAppInstalled;
            // The copy holds the same entry objects, so the priority changes below are visible in
            // this list too. An entry changed from 3 to 1 is then kept for every caller on later
            // calls.
            ArrayList<AppAdEntry> entriesCopy = new ArrayList<>(this.entries);
            Iterator<AppAdEntry> it = entriesCopy.iterator();
            // Priorities 3 and 4 are kept only for the "vn" code, where they become 1 and 2.
            while (it.hasNext()) {
                AppAdEntry entry = it.next();
                if (entry.priority == 3) {
                    if (Objects.equals(vc0.countryCode(activity), "vn")) {
                        entry.priority = 1;
                    } else {
                        it.remove();
                    }
                }
                // An entry that was just changed from 3 to 1 no longer equals 4, so it is not
                // checked a second time.
                if (entry.priority == 4) {
                    if (Objects.equals(vc0.countryCode(activity), "vn")) {
                        entry.priority = 2;
                    } else {
                        it.remove();
                    }
                }
            }

            PackageManager pm = activity.getPackageManager();
            ArrayList<AppAdEntry> uninstallApps = new ArrayList<>();
            it = entriesCopy.iterator();
            while (it.hasNext()) {
                AppAdEntry item = it.next();
                String packageName = item.packageName.replace("focus", "");
                try {
                    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    isAppInstalled = true;
                } catch (PackageManager.NameNotFoundException ex) {
                    isAppInstalled = false;
                }
                if (!isAppInstalled) {
                    uninstallApps.add(item);
                }
            }
            return uninstallApps;
        } catch (Exception ex) {
            return null;
        }
    }

    public AppAdsList(ArrayList entries) {
        this.entries = entries;
        // The stamp is only a day of the month. A list built on the 5th therefore counts as
        // current again on the 5th of the next month.
        this.dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static final class PriorityComparator implements Comparator<AppAdEntry> {
        @Override
        public final int compare(AppAdEntry e1, AppAdEntry e2) {
            // Sorts in descending priority. With e1 at 1 and e2 at 2 the result is 1, so e2 comes
            // first.
            return e2.priority - e1.priority;
        }
    }
}
