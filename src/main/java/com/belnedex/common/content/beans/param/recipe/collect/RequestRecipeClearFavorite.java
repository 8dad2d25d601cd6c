package com.belnedex.common.content.beans.param.recipe.collect;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 清空收藏夹
 */

public class RequestRecipeClearFavorite extends UMBaseParam{
}
