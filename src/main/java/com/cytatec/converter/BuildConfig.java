package com.cytatec.converter;

public final class BuildConfig {
}
