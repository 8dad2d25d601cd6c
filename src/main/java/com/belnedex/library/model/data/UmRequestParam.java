/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.belnedex.library.model.data;

import java.io.Serializable;

public class UmRequestParam implements Serializable {

}
