/*
 * Holds mode codes and size limits as compile-time constants. The chunk sizes derive from
 * CHUNK_SIZE, giving 8192 for LARGE_CHUNK_SIZE and 12288 for TOTAL_CHUNK_SIZE.
 */
package com.tortazo.threatmetrix.tmxdsh;

final public class CipherConstants {
  public static final int MODE_ENCRYPT = 1;
  public static final int MODE_DECRYPT = 2;
  public static final int IV_LENGTH = 16;
  public static final int KEY_LENGTH = 32;
  public static final int BLOCK_SIZE = 64;
  public static final long CHUNK_SIZE = 4096L;
  public static final long LARGE_CHUNK_SIZE = 2 * CHUNK_SIZE;
  public static final long TOTAL_CHUNK_SIZE = CHUNK_SIZE + LARGE_CHUNK_SIZE;
  /**
   * 128 units of 4096 bytes, which is 524288.
   */
  public static final long MAX_BUFFER_BYTES = 128 * 4096L;

  private CipherConstants() {}
}
