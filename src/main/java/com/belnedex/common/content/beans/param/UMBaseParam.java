/*
 * Empty serializable base type that the request parameter classes here extend.
 */
package com.belnedex.common.content.beans.param;

import java.io.Serializable;

public class UMBaseParam implements Serializable {
}
