package com.tortazo.threatmetrix.tmxdevicesecurityhealthmodule;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.tortazo.threatmetrix.tmxdsh.cacacca;
import com.tortazo.threatmetrix.tmxdsh.ccaacca;
import com.tortazo.threatmetrix.tmxdsh.ccccaca;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93aed), (char) (cacacca.yyy0079y00790079() ^ 0x98c30cb), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45));
    public static final int BUILD_ID = 6;
    public static final String BUILD_TYPE = StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93ab0), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967));
    public static final String FULL_VERSION_NAME = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a95a), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967));
    public static final String JNI_FILENAME = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9eb), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47));
    public static final String THIRDPARTY_CUSTOMER = "";

    // Each step below throws; the exceptions are ignored.
    static {
        int i = 0;
        int[] iArr;
        try {
            iArr = new int[-1];
        } catch (Exception e2) {
            try {
                throw null;
            } catch (Exception e4) {
                try {
                    while (true) {
                        i /= 0;
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
