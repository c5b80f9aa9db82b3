package com.pribelix.android.sdk.ui.paginginboxbanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.pribelix.android.sdk.inbox.InboxMessage;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The inbox banner's app-side start under Robolectric: an activity shows it with three messages.
 * Run by the README's banner command; no test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxBannerExample {

    @Test
    public void start() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PagingInboxBanner banner = new PagingInboxBanner(activity, Robolectric.buildAttributeSet().build());
        List<InboxMessage> messages = Arrays.asList(new InboxMessage("Welcome"),
                new InboxMessage("Your order shipped"), new InboxMessage("Spring sale"));
        banner.setMessages(messages);
        banner.setOnClick(message -> {
            System.out.println("clicked: " + message.getText());
            return Unit.INSTANCE;
        });
        activity.setContentView(banner);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("banner with " + messages.size() + " messages shown in "
                + activity.getClass().getSimpleName() + ": " + banner.getWidth() + "x" + banner.getHeight() + " px");
    }
}
