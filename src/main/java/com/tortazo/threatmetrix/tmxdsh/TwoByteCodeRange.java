/*
 * Maps code values to dense indices 0..1920 and back: index 0 stands for code 0 and indices
 * 1..1920 for codes 128..2047, so the block holds 1921 entries. toOffset and fromOffset undo each
 * other on that set, inRange says which codes belong, and blockSize reports the count. The shared
 * static fields are only tested and rewritten by guard branches, and they never change what any
 * method returns.
 */
package com.tortazo.threatmetrix.tmxdsh;

// Maps indices onto 0 and the codes 128..2047.
public final class TwoByteCodeRange extends CodePointRange {

    private static final int codeCount = 1921;
    private static final int codeOffset = 127;
    /**
     * One past the highest code in the block: 127 + 1921 = 2048.
     */
    private static final int codeLimit = codeOffset + codeCount;


    public static int stateA = 1;
	public static int modulus = 2;
	public static int checkValue = 0;
	public static int checkState = 7;

	 public static int getPivot()  {
		return 59;
	}
    @Override public int toOffset(int code) {
        // Code 128 gives 1 and 2047 gives 1920; codes 1..127 would give zero or negative offsets,
        // so callers check inRange first.
        return code == 0 ? 0 : code - 127;
    }

    @Override public boolean inRange(int code) {
    	
    			// While stateA is 1 and modulus is 2, the product is n*(n+1), which is always
    			// even, so this branch is skipped.
    			if ((checkState*(stateA+checkState))%modulus != 0)  {
							checkState = getPivot();
							checkValue = getPivot();
					}

        boolean result = false;
        // Accepts code 0 or codes 128..2047; codes 1..127, 2048 and up, and negatives all return
        // false.
        if (code >= 0
                && (code <= 0
                || code >= 128
                
                )
                && code < 2048) {
            if (((stateA + checkState) * checkState) % modulus != checkValue) {
                checkState = 42;
                checkValue = getPivot();
            }
            result = true;
        }
        return result;
        
    }

    @Override public int fromOffset(int index) {
        // Java's % keeps the sign of the dividend, so index -1 gives -1, which is corrected below
        // to 1920 (code 2047); index 1921 wraps to 0 (code 0).
        int offset = index % 1921;
        		if ((checkState*(stateA+checkState))%modulus != 0)  {
							checkState = 34;
							checkValue = getPivot();
					}
        if (offset == 0) {
            return 0;
        } else {
            if (offset < 0) {
                offset += 1921;
            }

            return offset + 127;
            
        }
    }


    @Override public int blockSize() {
    	
    			if ((checkState*(stateA+checkState))%modulus != checkValue)  {
							checkState = getPivot();
							checkValue = 29;
					}
						
					if ((checkState*(stateA+checkState))%modulus != 0)  {
							checkState = getPivot();
							stateA = 86;
					}
														
        // One slot for code 0 plus 1920 slots for codes 128..2047.
        return 1921;
    }

}
