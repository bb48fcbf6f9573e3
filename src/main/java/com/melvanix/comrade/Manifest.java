package com.melvanix.comrade;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Full permission name built from the app package; receivers and senders must match it
     * exactly.
     */
    public static final String JPUSH_MESSAGE="com.melvanix.comrade.permission.JPUSH_MESSAGE";
  }
}
