package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestRecipeByIngr extends UMBaseParam {
}
