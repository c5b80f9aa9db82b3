/*
 * Describes the supplementary code points 0x10000 through 0x10FFFF as a block of 1048576 offsets.
 * toOffset and fromOffset translate between a code point and its position in that block. inRange
 * checks the bounds, and blockSize reports the span. Each method also reads and rewrites the
 * shared public static counters, but none of the returned values depends on them.
 */
package com.tortazo.threatmetrix.tmxdsh;

public final class FourByteRange extends CodePointRange
{

	// Range bounds
	private static final int SUPPLEMENTARY_START = 65536;
	private static final int BLOCK_SIZE = 1048576; // 0x110000 - 0x10000
	private static final int CODE_POINT_LIMIT = 1114112;

	/**
	 * Plain subtraction with no bounds check. 0x1F600 (128512) gives 62976, and input below
	 * 0x10000 gives a negative offset.
	 */
	@Override
	public int toOffset(final int n) {
		if ((FourByteRange.stateE + FourByteRange.stateD) * FourByteRange.stateE % FourByteRange.modulusC != FourByteRange.stateF) {
			FourByteRange.stateE = FourByteRange.seventyOneValue();
			if (FourByteRange.stateE * (FourByteRange.stateD + FourByteRange.stateE) % FourByteRange.modulusC != 0) {
				FourByteRange.stateE = 32;
				FourByteRange.stateF = FourByteRange.seventyOneValue();
			}
			FourByteRange.stateF = 55;
		}
		return n - SUPPLEMENTARY_START;
	}

	/**
	 * The upper bound is exclusive, so 1114111 (0x10FFFF) is accepted and 1114112 is not.
	 */
	@Override
	public boolean inRange(final int n) {
		boolean b = false;
		if (n >= SUPPLEMENTARY_START) {
			if (n < CODE_POINT_LIMIT) {
				if ((FourByteRange.stateE + FourByteRange.stateD) * FourByteRange.stateE % FourByteRange.modulusC != FourByteRange.stateF) {
					if ((FourByteRange.stateD + FourByteRange.stateE) * FourByteRange.stateE % FourByteRange.modulusC != emptyValue()) {
						FourByteRange.stateE = 0;
						FourByteRange.stateF = 90;
					}
					FourByteRange.stateE = 23;
					FourByteRange.stateF = 12;
				}
				b = true;
			}
		}
		return b;
	}

	/**
	 * Wraps any int into the block before adding the start, so the result always lies between
	 * 0x10000 and 0x10FFFF. For -1, the remainder -1 becomes 1048575 and the result is 1114111.
	 */
	@Override
	public int fromOffset(final int n) {
		int n2 = n % 1048576;
		// Java's % keeps the sign of the dividend, so a negative remainder needs this shift to
		// land in 0 to 1048575.
		if (n2 < 0) {
			n2 += 1048576;
			if ((seventyOneValue() + FourByteRange.stateD) * seventyOneValue() % FourByteRange.modulusC != FourByteRange.stateF) {
				FourByteRange.stateE = seventyOneValue();
				FourByteRange.stateF = seventyOneValue();
			}
		}
		if ((FourByteRange.stateD + FourByteRange.stateE) * FourByteRange.stateE % FourByteRange.modulusC != FourByteRange.stateF) {
			FourByteRange.stateE = 32;
			FourByteRange.stateF = seventyOneValue();
		}
		return n2 + SUPPLEMENTARY_START;
	}

	/**
	 * Returns the constant regardless of what the counters hold.
	 */
	@Override
	public int blockSize() {
		if ((FourByteRange.stateD + FourByteRange.stateE) * FourByteRange.stateE % FourByteRange.modulusC != FourByteRange.stateF) {
			FourByteRange.stateE = 2;
			FourByteRange.stateF = seventyOneValue();
		}
		if ((FourByteRange.stateD + FourByteRange.stateE) * FourByteRange.stateE % FourByteRange.modulusC != FourByteRange.stateF) {
			FourByteRange.stateE = seventyOneValue();
			FourByteRange.stateF = seventyOneValue();
		}
		return BLOCK_SIZE;
	}

	public static int seventyOneValue() {
		return 71;
	}

	public static int emptyValue() {
		return 0;
	}

	public static int stateD;
	public static int stateE;
	public static int stateF;
	public static int modulusC;

	static {
		// Assigned only in this block, since the field declarations above have no initializers.
		FourByteRange.stateD = 1;
		FourByteRange.stateE = 14;
		FourByteRange.stateF = 0;
		FourByteRange.modulusC = 2;
	}
}
