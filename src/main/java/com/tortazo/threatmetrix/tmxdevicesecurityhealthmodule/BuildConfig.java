package com.tortazo.threatmetrix.tmxdevicesecurityhealthmodule;

import com.tortazo.threatmetrix.tmxdsh.StringKeySource;
import com.tortazo.threatmetrix.tmxdsh.StringMaskSource;
import com.tortazo.threatmetrix.tmxdsh.StringSaltSource;
import com.tortazo.threatmetrix.tmxdsh.TextAssembler;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = TextAssembler.assembleTriple("", (char) (StringKeySource.nextInt() ^ 0x37b93aed), (char) (StringSaltSource.getSeed() ^ 0x98c30cb), (char) (StringKeySource.nextInt() ^ 0x37b93a45));
    public static final int BUILD_ID = 6;
    public static final String BUILD_TYPE = TextAssembler.assemblePair("", (char) (StringKeySource.nextInt() ^ 0x37b93ab0), (char) (StringMaskSource.nextSeed() ^ 0x6550a967));
    public static final String FULL_VERSION_NAME = TextAssembler.assemblePair("", (char) (StringMaskSource.nextSeed() ^ 0x6550a95a), (char) (StringMaskSource.nextSeed() ^ 0x6550a967));
    public static final String JNI_FILENAME = TextAssembler.assemblePair("", (char) (StringMaskSource.nextSeed() ^ 0x6550a9eb), (char) (StringKeySource.nextInt() ^ 0x37b93a47));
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
