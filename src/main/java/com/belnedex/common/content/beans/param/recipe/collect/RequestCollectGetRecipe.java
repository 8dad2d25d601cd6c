package com.belnedex.common.content.beans.param.recipe.collect;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestCollectGetRecipe extends UMBaseParam {
}
