package com.applovin.sdk;

/** Stand-in for the AppLovin SDK (an outside ad service): it initialises and does nothing more. */
public class AppLovinSdkConfiguration {
}
