/*
 * Holds what a location section shows and does: two address lines, a title, Compose State for
 * visibility, map URL and map error, callbacks for map taps and the error action, and an optional
 * embedded view.
 */
package cc.dranovik.app.compose.features.eventhome

import android.net.Uri
import android.view.View

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import cc.dranovik.app.compose.BaseAndroidViewWithComposable
import cc.dranovik.app.compose.Section

/**
 * The State-backed fields let composables that read them recompose when they change. The lambdas
 * default to doing nothing and uberButton defaults to null, so callers need to pass only the parts
 * they use.
 */
class EventLocationSectionModel(
    val mainAddress: String,
    val subAddress: String,
    override var sectionVisible: State<Boolean> = mutableStateOf(true),
    override var sectionTitle: String,
    val mapUrl: State<Uri> = mutableStateOf(Uri.parse("")),
    val mapErrorMessage: State<String> = mutableStateOf(""),
    val mapError: State<Boolean> = mutableStateOf(false),
    val mapErrorActionText: State<String> = mutableStateOf(""),
    val mapErrorAction: () -> Unit = {},
    val uberButton: BaseAndroidViewWithComposable<View>? = null,
    val onMapClicked: () -> Unit = { },
) : Section
