/*
 * Shows inbox messages in a Compose horizontal pager wrapped in a classic Android view, configured
 * through its setters. The message list is snapshot state, so replacing it recomposes the pager.
 * With paging enabled, two effects share a counter: one waits five seconds and scrolls a page
 * forward, or back to the start from the last page, and the other changes the counter when
 * scrolling settles, which restarts the wait.
 */
package com.pribelix.android.sdk.ui.paginginboxbanner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.pribelix.android.sdk.inbox.InboxMessage
import kotlinx.coroutines.delay
import ui.InboxItem
import kotlin.math.abs

@OptIn(ExperimentalPagerApi::class)
class PagingInboxBanner(context: Context, attrs: AttributeSet) : AbstractComposeView(context, attrs) {
    private val messages = mutableStateListOf<InboxMessage>()
    private var showIndicators = true
    private var userScrollEnabled = true
    private var isPagingEnabled = true
    private var onClick: (InboxMessage) -> Unit = {}

    @Composable
    override fun Content() {
        val pagerState = rememberPagerState()
        // Holds the latest measured item size; its width is the scroll distance for one page and
        // stays zero until an item is measured.
        var totalSpacing by remember { mutableStateOf(IntSize.Zero) }

        // With an empty list lastIndex is -1, so this is false; rebuilt whenever the current page
        // changes.
        val isLastPage: Boolean by remember(pagerState.currentPage) {
            derivedStateOf { pagerState.currentPage == messages.lastIndex }
        }

        if (isPagingEnabled) {
            var index by remember { mutableStateOf(1) }

            // Advances one page after 5 s; on the last page scrolls back to the first one.
            LaunchedEffect(index) {
                delay(5000)

                if (!pagerState.isScrollInProgress) {
                    // Example with three messages and a 1080 px item width: from page 0 it scrolls
                    // 1080 px in 1 s; on page 2 it scrolls back 3240 px in 2 s, more than the two
                    // pages needed, so the pager stops at page 0.
                    pagerState.animateScrollBy(
                        value = if (isLastPage) -(totalSpacing.width.toFloat() * messages.size) else totalSpacing.width.toFloat(),
                        animationSpec = tween(
                            durationMillis = if (isLastPage) 2000 else 1000,
                        ),
                    )
                }
                // Changing the key cancels and relaunches this effect, which starts the next
                // five-second wait.
                index++
            }

            LaunchedEffect(key1 = pagerState.currentPage, key2 = pagerState.isScrollInProgress) {
                if (!pagerState.isScrollInProgress) {
                    // Any change of index relaunches the timer effect; adding the settled page
                    // number changes it whenever that page is not 0, and once it reaches 100 it is
                    // set back to 0.
                    if (index < 100) {
                        index += pagerState.currentPage
                    } else {
                        index = 0
                    }
                }
            }
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            HorizontalPager(
                count = messages.size,
                state = pagerState,
                userScrollEnabled = userScrollEnabled,
                modifier = Modifier
                    .fillMaxWidth(),
                content = {
                    InboxItem(
                        message = messages[it],
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Scales width from 0.99 when the page is a full page or more from
                                // centre up to 1 when settled; at an offset of 0.5 the fraction is
                                // 0.5 and the scale 0.995.
                                lerp(
                                    start = 0.99f,
                                    stop = 1f,
                                    fraction = 1f - abs(calculateCurrentOffsetForPage(it)).coerceIn(0f, 1f),
                                ).let { scale -> scaleX = scale }
                            }
                            .onSizeChanged { size ->
                                totalSpacing = size
                            },
                        onClick = onClick,
                    )
                }
            )

            if (showIndicators) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                )
            }
        }
    }

    fun setIsPagingEnabled(isPagingEnabled: Boolean) {
        this.isPagingEnabled = isPagingEnabled
    }

    /**
     * Keeps the same state list instance, so Content observes the new contents.
     */
    fun setMessages(messages: List<InboxMessage>) {
        this.messages.clear()
        this.messages.addAll(messages)
    }

    fun setOnClick(function: (InboxMessage) -> Unit) {
        onClick = function
    }

    fun setShowIndicators(showIndicators: Boolean) {
        this.showIndicators = showIndicators
    }

    fun setUserScrollEnabled(userScrollEnabled: Boolean) {
        this.userScrollEnabled = userScrollEnabled
    }
}
