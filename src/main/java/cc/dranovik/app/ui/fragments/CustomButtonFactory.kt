/*
 * A stateless singleton view factory that builds a new CustomUberButton for each Context it is
 * given.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context
import android.view.View
import cc.dranovik.app.ui.views.CustomUberButton

internal object CustomButtonFactory : Function1<Context, View> {

    override fun invoke(context: Context): View {
        return CustomUberButton(context)
    }
}
