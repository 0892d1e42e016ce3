/*
 * Holds the permission string constant for the pangolin ad SDK.
 */
package com.torsavex.gasbhsb.m4399;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.torsavex.gasbhsb.m4399.openadsdk.permission.TT_PANGOLIN";
    }
}
