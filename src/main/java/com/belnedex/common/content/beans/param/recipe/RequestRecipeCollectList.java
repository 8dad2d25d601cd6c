package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取收藏的菜谱
 */
public class RequestRecipeCollectList extends UMBaseParam {
}
