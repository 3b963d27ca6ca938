/*
 * Qualifier for a fragment's child FragmentManager, kept apart from the activity's support
 * FragmentManager.
 */
package cc.dranovik.app.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentManagerQualifier
