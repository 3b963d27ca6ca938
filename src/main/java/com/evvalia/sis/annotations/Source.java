/*
 * Declares an enum whose only two constants are JAVA and KOTLIN.
 */
package com.evvalia.sis.annotations;

@SuppressWarnings("unused")
public enum Source {

    JAVA,

    KOTLIN
}
