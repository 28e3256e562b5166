package com.k2.games.bubblesadvanced;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
