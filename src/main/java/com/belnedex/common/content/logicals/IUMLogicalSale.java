/*
 * Declares an empty public class that extends IUMLogical and adds no members.
 */
package com.belnedex.common.content.logicals;

public class IUMLogicalSale extends IUMLogical{
}
