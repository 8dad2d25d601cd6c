/*
 * Public string constants named as broadcast actions and data keys, for each direction between a
 * local side and a service. They fall into three name groups: two prefixed groups and a pass
 * group, plus integer-array keys. Several constants hold the same value as another one, so code
 * that compares a received value cannot tell those names apart.
 */
package com.belnedex.common.remotectrl.utils;

public class UMRemoteControlConstant {
    public static final String BROADCAST_DATA_BELNEDEX_SERVICE_TO_LOCAL = "com.broadcast.data.belnedex.service.to.local";
    public static final String BROADCAST_ACTION_BELNEDEX_SERVICE_TO_LOCAL = "com.broadcast.action.belnedex.service.to.local";
    public static final String BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE = "com.broadcast.data.belnedex.local.to.service";
    public static final String BROADCAST_ACTION_BELNEDEX_LOCAL_TO_SERVICE = "com.broadcast.action.belnedex.local.to.service";
    /**
     * These two action names have values of their own, unlike the data keys below, which reuse the
     * strings of the first prefix group.
     */
    public static final String BROADCAST_ACTION_WHIRLPOOL_LOCAL_TO_SERVICE = "com.broadcast.action.whirlpool.local.to.service";
    public static final String BROADCAST_ACTION_WHIRLPOOL_SERVICE_TO_LOCAL = "com.broadcast.action.whirlpool.service.to.local";
    /**
     * This shares its string value with BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE, so both names
     * refer to the same extra key.
     */
    public static final String BROADCAST_DATA_WHIRLPOOL_LOCAL_TO_SERVICE_ARRAY_BYTE = "com.broadcast.data.belnedex.local.to.service";
    /**
     * This shares its string value with BROADCAST_DATA_BELNEDEX_SERVICE_TO_LOCAL.
     */
    public static final String BROADCAST_DATA_WHIRLPOOL_SERVICE_TO_LOCAL_ARRAY_BYTE = "com.broadcast.data.belnedex.service.to.local";
    /**
     * Has the same value as BROADCAST_ACTION_WHIRLPOOL_SERVICE_TO_LOCAL, so a receiver that
     * filters on one action also gets broadcasts sent under the other.
     */
    public static final String BROADCAST_ACTION_WHIRLPOOL_SERVICE_SOCKET_CONNECT = "com.broadcast.action.whirlpool.service.to.local";
    public static final String BROADCAST_ACTION_PASS_LOCAL_TO_SERVICE = "com.broadcast.action.pass.local.to.service";
    public static final String BROADCAST_ACTION_PASS_SERVICE_TO_LOCAL = "com.broadcast.action.pass.service.to.local";
    /**
     * The arcode and srcode keys add a suffix to the local-to-service data key, so they differ
     * from it and from each other.
     */
    public static final String BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE_ARCODE_ARRAY_INTEGER = "com.broadcast.data.belnedex.local.to.service.arcode";
    public static final String BROADCAST_DATA_BELNEDEX_LOCAL_TO_SERVICE_SRCODE_ARRAY_INTEGER = "com.broadcast.data.belnedex.local.to.service.srcode";

    /**
     * Public constructor with no body; every member is static, so an instance carries no state.
     */
    public UMRemoteControlConstant() {
    }
}
