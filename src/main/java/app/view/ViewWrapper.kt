package app.view

import android.view.View

/**
 * [ViewBinder] backed by a [View].
 *
 * @param view The wrapped view.
 */
class ViewWrapper(private val view: View) : ViewBinder
