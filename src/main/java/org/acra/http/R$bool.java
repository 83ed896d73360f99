package org.acra.http;

/**
 * Wrapper for the generated boolean resource id's.
 */
public final class R$bool {
  private R$bool() { } // prevent instantiation
  
// aapt-generated Resources - start
  
  public static final int acra_enable_job_service = 0x7f040003;
  
  /**
   * The value is inlined into callers, so they must recompile when it changes.
   */
  public static final int acra_enable_legacy_service = 0x7f040004;
  

// aapt-generated Resources - end
}
