package com.cyvomex.az.yj;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
