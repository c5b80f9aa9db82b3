/*
 * Converts ClearKey license request and response bodies between standard base64 and the URL-safe
 * alphabet on devices below API 27. On 27 and later it passes them through unchanged. Requests
 * have '+' and '/' swapped to '-' and '_'. Responses are parsed as JSON and rebuilt key by key
 * with the reverse swap.
 */
package com.google.android.exoplayer2.drm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.CommonUtil;
import util.DebugLog;

/* package */ abstract class ClearKeyUtil {

    public static byte[] adjustRequestData(byte[] requestData) {
        if (CommonUtil.sdkInt >= 27) {
            return requestData;
        }
        // The bytes go to a string, through c, and back again, so only the alphabet changes and
        // the length is kept.
        return CommonUtil.stringToBytes(c(CommonUtil.bytesToString(requestData)));
    }

    public static byte[] adjustResponseData(byte[] response) {
        if (CommonUtil.sdkInt >= 27) {
            return response;
        }
        try {
            JSONObject responseObject = new JSONObject(CommonUtil.bytesToString(response));
            StringBuilder adjustedResponseBuilder = new StringBuilder("{\"keys\":[");
            JSONArray keysArray = responseObject.getJSONArray("keys");
            // Commas go only between entries, so an empty keys array yields just the opening and
            // closing brackets.
            for (int i = 0; i < keysArray.length(); i++) {
                if (i != 0) {
                    adjustedResponseBuilder.append(",");
                }
                JSONObject key = keysArray.getJSONObject(i);
                adjustedResponseBuilder.append("");
                adjustedResponseBuilder.append(d(key.getString("")));
                adjustedResponseBuilder.append("");
                adjustedResponseBuilder.append(d(key.getString("")));
                adjustedResponseBuilder.append("");
                adjustedResponseBuilder.append(key.getString(""));
                adjustedResponseBuilder.append("\"}");
            }
            adjustedResponseBuilder.append("]}");
            return CommonUtil.stringToBytes(adjustedResponseBuilder.toString());
        } catch (JSONException e) {
            DebugLog.log("ClearKeyUtil", "Failed to adjust response data: " + CommonUtil.bytesToString(response), e);
            return response;
        }
    }

    /**
     * For example "ab+/cd" becomes "ab-_cd". Padding characters are left as they are.
     */
    private static String c(String base64) {
        return base64.replace('+', '-').replace('/', '_');
    }

    private static String d(String base64) {
        return base64.replace('-', '+').replace('_', '/');
    }
}
