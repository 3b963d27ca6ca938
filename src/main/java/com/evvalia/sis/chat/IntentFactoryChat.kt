/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.evvalia.sis.chat

object IntentFactoryChat
