// A stand-in for the Crowdin SDK's NetworkType (not served).
package com.crowdin.platform.data.remote;

public enum NetworkType {
    ALL, CELLULAR, WIFI
}
