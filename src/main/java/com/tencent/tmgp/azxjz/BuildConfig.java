package com.tencent.tmgp.azxjz;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
