/*
 * Thin static wrappers around Android APIs that enqueue JobScheduler work, read a job engine's
 * binder, set a configuration's color mode and configure TextView auto-sizing and font variations.
 */
package app.util;

import android.app.job.JobInfo;
import android.app.job.JobServiceEngine;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.widget.TextView;

public abstract class CompatUtils {
    public static IBinder getEngineBinder(JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static JobWorkItem newWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueWork(JobScheduler scheduler, JobInfo info, JobWorkItem item) {
        scheduler.enqueue(info, item);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setAutoSizeUniform(TextView view, int minTextSize, int maxTextSize, int stepGranularity) {
        // The final 0 is TypedValue.COMPLEX_UNIT_PX, so the minimum, maximum and step are in
        // pixels.
        view.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepGranularity, 0);
    }

    public static void setFontVariationSettings(TextView view, String settings) {
        view.setFontVariationSettings(settings);
    }

    public static void setAutoSizePresetSizes(TextView view, int[] presetSizes) {
        // Unit 0 is COMPLEX_UNIT_PX, so the preset sizes are read as pixels.
        view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
    }
}
