package com.pridenor.ziplockscreen;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
