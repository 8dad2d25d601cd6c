package com.belnedex.common.content.beans.free_buy.kid;

import java.io.Serializable;

/**
 * 亿果记录
 */
public class KidHistory implements Serializable {
}
