package app.util;

import core.AppContextHolder;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisplayMetricsTask implements Runnable {
    /** The DisplayMetrics fields of the system resources' classes, found on the first xdpi sync. */
    private static List<Field> metricsFields;

    public final int action;

    public DisplayMetricsTask(int action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object metrics;
        // The action chosen at construction picks the branch: 0 reloads the app context holder, 1
        // syncs xdpi, anything else cancels the last toast.
        switch (action) {
            case 0:
                try {
                    // Failures are only printed, never rethrown, so the caller's thread keeps
                    // running.
                    AppContextHolder.apply(AppContextHolder.load());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                Resources system = Resources.getSystem();
                float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
                system.getDisplayMetrics().xdpi = xdpi;
                // The system xdpi is copied into the app's own resources so both report the same
                // density.
                Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
                // The first run scans the class hierarchy and caches matching fields in
                // metricsFields; later runs only rewrite xdpi through that cache.
                if (metricsFields == null) {
                    // Collect every DisplayMetrics field of the resources class hierarchy once.
                    metricsFields = new ArrayList<>();
                    for (Class<?> cls = system.getClass(); cls != null; cls = cls.getSuperclass()) {
                        Field[] declaredFields = cls.getDeclaredFields();
                        // A class with no declared fields ends the scan there, so fields of its
                        // superclasses are never collected.
                        if (declaredFields == null || declaredFields.length <= 0) {
                            return;
                        }
                        for (Field field : declaredFields) {
                            // A field declared as a supertype such as Object also matches; if it
                            // holds something else, the cast throws and the field is skipped.
                            if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                                field.setAccessible(true);
                                try {
                                    metrics = (DisplayMetrics) field.get(system);
                                } catch (Exception e) {
                                    metrics = null;
                                }
                                if (metrics != null) {
                                    metricsFields.add(field);
                                    ((DisplayMetrics) metrics).xdpi = xdpi;
                                }
                            }
                        }
                    }
                    return;
                }
                Iterator it = metricsFields.iterator();
                while (it.hasNext()) {
                    try {
                        DisplayMetrics displayMetrics = (DisplayMetrics) ((Field) it.next()).get(system);
                        if (displayMetrics != null) {
                            displayMetrics.xdpi = xdpi;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                ToastUtils.cancel();
                return;
        }
    }
}
