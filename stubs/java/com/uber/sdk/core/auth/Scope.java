// A stand-in for the Uber rides SDK's Scope (not served).
package com.uber.sdk.core.auth;

public enum Scope {
    RIDE_WIDGETS
}
