package com.belnedex.common.content.beans.free_buy.evaluation;

import java.io.Serializable;

/**
 * 评价中的标签
 */
public class GoodsEvaTag implements Serializable {
}
