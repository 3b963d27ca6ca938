/*
 * Declares a class with no members, constructor arguments or behaviour.
 */
package me.dm7.barcodescanner.core

class IViewFinder
