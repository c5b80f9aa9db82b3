package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pribelix.android.sdk.inbox.InboxMessage

/**
 * One page of the inbox banner: the message's text; a click hands the message to onClick.
 */
@Composable
fun InboxItem(message: InboxMessage, modifier: Modifier, onClick: (InboxMessage) -> Unit) {
    Box(modifier = modifier.clickable { onClick(message) }) {
        BasicText(text = message.text)
    }
}
