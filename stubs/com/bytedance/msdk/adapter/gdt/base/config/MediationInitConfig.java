/* Stand-in for an ad service SDK (not rebuilt): it loads no ad, so every show is a no-op. */
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationInitConfig {
}
