package com.jallario.kegel;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
