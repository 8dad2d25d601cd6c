/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.belnedex.common.content.logicals;

public class IUMLogicalFridgeFood {
}
