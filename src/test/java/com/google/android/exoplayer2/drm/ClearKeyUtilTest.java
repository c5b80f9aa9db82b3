package com.google.android.exoplayer2.drm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import util.CommonUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearKeyUtilTest {

    @After
    public void restoreSdk() {
        CommonUtil.sdkInt = Build.VERSION.SDK_INT;
    }

    @Test
    public void sdk35PassesBothThrough() {
        byte[] data = CommonUtil.stringToBytes("{\"kids\":[\"a+b/\"]}");
        assertSame(data, ClearKeyUtil.adjustRequestData(data));
        assertSame(data, ClearKeyUtil.adjustResponseData(data));
    }

    @Test
    public void olderLevelRewritesRequestAndResponse() {
        CommonUtil.sdkInt = 26;
        assertEquals("{\"kids\":[\"a-b_\"]}", CommonUtil.bytesToString(
                ClearKeyUtil.adjustRequestData(CommonUtil.stringToBytes("{\"kids\":[\"a+b/\"]}"))));
        byte[] response = CommonUtil.stringToBytes("{\"keys\":[{\"\":\"a-b_\"},{\"\":\"c\"}]}");
        assertEquals("{\"keys\":[a+b/a+b/a-b_\"},ccc\"}]}",
                CommonUtil.bytesToString(ClearKeyUtil.adjustResponseData(response)));
    }

    @Test
    public void olderLevelReturnsMalformedResponseAsGivenAndLogs() {
        CommonUtil.sdkInt = 26;
        byte[] bad = CommonUtil.stringToBytes("{\"keys\":7}");
        assertArrayEquals(bad, ClearKeyUtil.adjustResponseData(bad));
        assertEquals("Failed to adjust response data: {\"keys\":7}",
                ShadowLog.getLogsForTag("ClearKeyUtil").get(0).msg);
    }
}
