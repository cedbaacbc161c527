package com.examples.Dictionary;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
