/*
 * Declares an empty public class IUMLogical, with no members, which IUMLogicalSale extends as its
 * base class.
 */
package com.belnedex.common.content.logicals;

public class IUMLogical {
}
