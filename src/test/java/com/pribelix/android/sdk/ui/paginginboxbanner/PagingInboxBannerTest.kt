package com.pribelix.android.sdk.ui.paginginboxbanner

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.pribelix.android.sdk.inbox.InboxMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingInboxBannerTest {

    @Test
    fun showsFirstOfThreeMessagesAndHandsItToOnClick() {
        val messages = listOf("first", "second", "third").map(::InboxMessage)
        var clicked: InboxMessage? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val banner = PagingInboxBanner(activity, Robolectric.buildAttributeSet().build())
        banner.setMessages(messages)
        banner.setOnClick { clicked = it }
        activity.setContentView(banner)
        shadowOf(Looper.getMainLooper()).idle()

        val root = (banner.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val shown = generateSequence(listOf(root)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().filter { SemanticsProperties.Text in it.config }.toList()
        assertEquals(listOf("first"), shown.map { it.config[SemanticsProperties.Text].joinToString() })

        val centre = shown[0].boundsInRoot.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            banner.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertSame(messages[0], clicked)
    }
}
