/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package app.task;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class MediationInitializer {
    public void initUnityConfig(MediationInitConfig config) {
    }
}
